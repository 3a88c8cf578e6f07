/*
 * Drives the root TcButton of the progress button layout from an observable
 * ProgressButtonViewModel: its content description, click listener, loading state, text and
 * enabled state. setViewModel registers the model as local field 0, so each property change the
 * model announces reaches onChangeViewModel, which turns the property id into one dirty bit.
 * executeBindings takes a snapshot of the bits and, property by property, re-reads and applies
 * only those whose mask matches. Bits 0x1 (new model) and 0x20 (full invalidation) are in every
 * mask. Clicks go through a reused OnClickListenerImpl that forwards to the current model.
 */
package se.ixtalin.capp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import se.ixtalin.capp.R;
import se.ixtalin.capp.viewmodels.ProgressButtonViewModel;
import se.ixtalin.capp.widget.TcButton;
import se.ixtalin.capp.widget.TcTextView;

public class TcProgressButtonBindingImpl extends TcProgressButtonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The text and progress indicator have no bindings of their own, so mapBindings finds them
        // by id into slots 1 and 2 rather than by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text, 1);
        sViewsWithIds.put(R.id.progress_indicator, 2);
    }
    // views
    @NonNull
    private final TcButton mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewModelOnClickListener;

    public TcProgressButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots: 0 is the root TcButton, 1 the text and 2 the progress indicator.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TcProgressButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The one local field is the view model itself, observed as an Observable.
        super(bindingComponent, root, 1
            , (ProgressBar) bindings[2]
            , (TcTextView) bindings[1]
            );
        this.mboundView0 = (TcButton) bindings[0];
        // Only the root carried a binding tag; the child views were mapped by id.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is set in every mask of executeBindings, so a full invalidation
                // reapplies all five properties.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 39: viewModel
        if (39 == variableId) {
            setViewModel((ProgressButtonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ProgressButtonViewModel ViewModel) {
        // Registering before the field is stored moves the property listener from the old model to
        // the new one. A null model leaves nothing observed.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 appears in every mask, so a new model re-reads every property.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ProgressButtonViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ProgressButtonViewModel ViewModel, int fieldId) {
        // any property
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // btnContentDescription
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // progress
        else if (fieldId == 24) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // text
        else if (fieldId == 33) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // enabled
        else if (fieldId == 10) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProgressButtonViewModel viewModel = mViewModel;
        View.OnClickListener viewModelOnClickAndroidViewViewOnClickListener = null;
        String viewModelBtnContentDescription = null;
        boolean viewModelProgress = false;
        String viewModelText = null;
        boolean viewModelEnabled = false;
        // When non-null, this holds the same reference as viewModel. It is read under the widest
        // mask, 0x3f, so that the listener, progress and enabled blocks can use it.
        ProgressButtonViewModel viewModelJavaLangObjectNull = null;

        if ((dirtyFlags & 0x3fL) != 0) {



                if (viewModel != null) {
                    // read viewModel
                    viewModelJavaLangObjectNull = viewModel;
                }
        }
        if ((dirtyFlags & 0x23L) != 0) {

                if (viewModel != null) {
                    // read viewModel.btnContentDescription
                    viewModelBtnContentDescription = viewModel.getBtnContentDescription();
                }
        }
        if ((dirtyFlags & 0x21L) != 0) {

                // The listener instance is created once and kept across passes; only its target
                // model is replaced. With a null model the listener stays null and the button's
                // click listener is cleared.
                if (viewModelJavaLangObjectNull != null) {
                    // read (viewModel)::onClick
                    viewModelOnClickAndroidViewViewOnClickListener = (((mViewModelOnClickListener == null) ? (mViewModelOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickListener).setValue(viewModelJavaLangObjectNull));
                }
        }
        if ((dirtyFlags & 0x25L) != 0) {

                // A null model leaves progress false, so the button is not shown as loading.
                if (viewModelJavaLangObjectNull != null) {
                    // read viewModel.progress
                    viewModelProgress = viewModelJavaLangObjectNull.getProgress();
                }
        }
        if ((dirtyFlags & 0x29L) != 0) {

                if (viewModel != null) {
                    // read viewModel.text
                    viewModelText = viewModel.getText();
                }
        }
        if ((dirtyFlags & 0x31L) != 0) {

                if (viewModelJavaLangObjectNull != null) {
                    // read viewModel.enabled
                    viewModelEnabled = viewModelJavaLangObjectNull.isEnabled();
                }
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // Below platform level 4 the content description is left untouched.
            if (getBuildSdkInt() >= 4) {
                this.mboundView0.setContentDescription(viewModelBtnContentDescription);
            }
        }
        if ((dirtyFlags & 0x21L) != 0) {

            this.mboundView0.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            this.mboundView0.setLoading(viewModelProgress);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            this.mboundView0.setText(viewModelText);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // A null model yields false here, so the button is disabled.
            this.mboundView0.setEnabled(viewModelEnabled);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * value is the model that clicks are forwarded to; it is replaced on each pass where bit
         * 0x1 or 0x20 is set.
         */
        private ProgressButtonViewModel value;
        /**
         * Returning null for a null model lets the caller install no listener, rather than one
         * whose onClick would dereference null.
         */
        public OnClickListenerImpl setValue(ProgressButtonViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // When this listener is installed, value is non-null, because executeBindings only
            // uses a listener that setValue returned for a non-null model.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.btnContentDescription
        flag 2 (0x4L): viewModel.progress
        flag 3 (0x8L): viewModel.text
        flag 4 (0x10L): viewModel.enabled
        flag 5 (0x20L): null
    flag mapping end*/
}
