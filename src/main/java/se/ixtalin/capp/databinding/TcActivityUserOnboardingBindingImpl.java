/*
 * Connects an onboarding view model to a pager of slides, a dots list and a button. Dirty flags
 * are 0x1 for the view model, 0x2 for its button text and 0x4 for a full invalidation. They are
 * set by setViewModel and by observed changes, then consumed in executeBindings. A click on the
 * button reaches _internalCallbackOnClick through an OnClickListener created with source id 1,
 * which calls onSkipClicked on whatever view model is current at that moment.
 */
package se.ixtalin.capp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import se.ixtalin.capp.generated.callback.OnClickListener;

public class TcActivityUserOnboardingBindingImpl extends TcActivityUserOnboardingBinding implements OnClickListener.Listener {

    /**
     * There are no included layouts, and no views are found by id alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Created once in the constructor and reused for the binding's whole life.
     */
    @Nullable
    private final View.OnClickListener mCallback8;

    public TcActivityUserOnboardingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 the pager, 2 the button and 3 the dots list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TcActivityUserOnboardingBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The local field count of 1 means only the view model is observed.
        super(bindingComponent, root, 1,
                (androidx.recyclerview.widget.RecyclerView) bindings[3],
                (se.ixtalin.capp.widget.TcRoundedButton) bindings[2],
                (androidx.viewpager.widget.ViewPager) bindings[1]);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.userOnboardingDots.setTag(null);
        this.userOnboardingSlideButton.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x4 is contained in every mask tested in executeBindings (0x7, 0x5, 0x4),
                // so a full invalidation re-runs every binding.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding has no included children, so only its own flags matter.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 39 is handled; any other id returns false.
        if (39 == variableId) {
            setViewModel((se.ixtalin.capp.viewmodels.onboarding.UserOnboardingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable se.ixtalin.capp.viewmodels.onboarding.UserOnboardingViewModel ViewModel) {
        // Watches the new view model as local field 0, replacing any earlier one.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((se.ixtalin.capp.viewmodels.onboarding.UserOnboardingViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(se.ixtalin.capp.viewmodels.onboarding.UserOnboardingViewModel ViewModel, int fieldId) {
        // Field id 0 marks the whole view model (0x1), and field id 6 marks only the button text
        // (0x2). Other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock, so a change during this pass
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelButtonText = null;
        androidx.viewpager.widget.ViewPager.OnPageChangeListener viewModelPageChangeListener = null;
        androidx.recyclerview.widget.RecyclerView.Adapter viewModelDotAdapter = null;
        se.ixtalin.capp.viewmodels.onboarding.UserOnboardingViewModel viewModel = mViewModel;
        androidx.viewpager.widget.PagerAdapter viewModelSlidesAdapter = null;

        // Worked example: a field-6 change leaves flags 0x2. 0x2 & 0x7 is non-zero but 0x2 & 0x5
        // is zero, so only the button text is re-read and set, and the adapters stay as they are.
        if ((dirtyFlags & 0x7L) != 0) {

                if ((dirtyFlags & 0x5L) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.getDotAdapter()
                        viewModelDotAdapter = viewModel.getDotAdapter();
                        // read ViewModel.pageChangeListener
                        viewModelPageChangeListener = viewModel.getPageChangeListener();
                        // read ViewModel.slidesAdapter
                        viewModelSlidesAdapter = viewModel.getSlidesAdapter();
                    }
                }

                // The button text is read whenever any flag is set. With a null view model it
                // stays null and is passed to setText as null.
                if (viewModel != null) {
                    // read ViewModel.buttonText
                    viewModelButtonText = viewModel.getButtonText();
                }
        }
        // The dots adapter, the slides adapter and the page listener are replaced together only
        // when the view model itself changed or everything was invalidated.
        if ((dirtyFlags & 0x5L) != 0) {

            this.userOnboardingDots.setAdapter(viewModelDotAdapter);
            this.viewPager.setAdapter(viewModelSlidesAdapter);
            se.ixtalin.capp.adapters.databinding.TcBindingAdapters.setOnPageChangeListener(this.viewPager, viewModelPageChangeListener);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on a full invalidation. The callback reads mViewModel at click time,
            // so swapping the view model needs no new listener.
            this.userOnboardingSlideButton.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userOnboardingSlideButton, viewModelButtonText);
        }
    }
    /**
     * Neither sourceId nor the clicked view is used, since this binding registers only one click
     * callback.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        se.ixtalin.capp.viewmodels.onboarding.UserOnboardingViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is copied to a local first, so the null check and the call act on the same
        // reference even if the field is replaced meanwhile.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {












            viewModel.onSkipClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.buttonText
        flag 2 (0x4L): null
    flag mapping end*/
}
