/*
 * Keeps the web toolbar's progress bar and title in step with a WebViewToolbarViewModel. A dirty
 * mask in mDirtyFlags records what changed. Setters and LiveData callbacks set bits under the
 * object lock and request a rebind. executeBindings then takes the mask, re-reads only the
 * affected model values and writes them to the views. Progress and screen title are observed as
 * LiveData, but max is read only when the model itself is replaced or everything is invalidated.
 */
package se.ixtalin.capp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import se.ixtalin.capp.R;

public class TcToolbarWebBindingImpl extends TcToolbarWebBinding  {

    /**
     * mapBindings places the views found by id, toolbar and logo, in slots 3 and 4. The
     * constructor's casts show slots 0 to 2 hold the root layout, title and progress views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.logo, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public TcToolbarWebBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count, one more than the highest index used, which is 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TcToolbarWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 tells the base class how many observed local fields there are: the progress and screen
        // title LiveData, registered under ids 0 and 1.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (se.ixtalin.capp.widget.TcTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The tags were needed only to locate views during mapping, so clearing them leaves the
        // views' tags free.
        this.mboundView0.setTag(null);
        this.progress.setTag(null);
        this.toolbarTitle.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to write every view, even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 is enough, because that bit alone passes every mask test in
                // executeBindings: 0xd, 0xe and 0xc each contain it.
                mDirtyFlags = 0x8L;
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
        // 39 is the same id that setViewModel passes to notifyPropertyChanged. Any other id
        // returns false and leaves nothing set.
        if (39 == variableId) {
            setViewModel((se.ixtalin.capp.presentation.viewmodel.web.WebViewToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable se.ixtalin.capp.presentation.viewmodel.web.WebViewToolbarViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 passes the 0xd, 0xe and 0xc tests. A new model therefore refreshes progress,
            // title and max, and moves both LiveData observers to the new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(39);
        // Only schedules executeBindings. The views are not updated inside this call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot given to updateLiveDataRegistration: 0 for progress, 1 for
        // title.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgress((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelScreenTitle((androidx.lifecycle.LiveData<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProgress(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelProgress, int fieldId) {
        // Returning true makes the base class request a rebind. Any other fieldId leaves the mask
        // alone and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScreenTitle(androidx.lifecycle.LiveData<java.lang.CharSequence> ViewModelScreenTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock. A change that arrives while the views are
        // being written then sets fresh bits and causes another pass, instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelProgress = null;
        int viewModelProgressGetValue = 0;
        se.ixtalin.capp.presentation.viewmodel.web.WebViewToolbarViewModel viewModel = mViewModel;
        int viewModelMax = 0;
        androidx.lifecycle.LiveData<java.lang.CharSequence> viewModelScreenTitle = null;
        java.lang.CharSequence viewModelScreenTitleGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // For example, a progress-only change of 0x1 gives 0x1 & 0xd = 0x1, so progress is
            // re-read. A title-only change of 0x2 gives 0, so this block is skipped.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.progress
                    viewModelProgress = viewModel.getProgress();
                }
                // Replaces any observer on the previous progress LiveData. With no model, null is
                // passed and the old observer is simply dropped.
                updateLiveDataRegistration(0, viewModelProgress);

                // read viewModel.progress.getValue()
                viewModelProgressGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgress != null ? viewModelProgress.getValue() : null);
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.screenTitle
                    viewModelScreenTitle = viewModel.getScreenTitle();
                }
                updateLiveDataRegistration(1, viewModelScreenTitle);

                if (viewModelScreenTitle != null) {
                    // read viewModel.screenTitle.getValue()
                    viewModelScreenTitleGetValue = viewModelScreenTitle.getValue();
                }
            }
            // max is not observed. A change to it on the same model shows only after setViewModel
            // or invalidateAll.
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.max
                    viewModelMax = viewModel.getMax();
                }
            }
        }
        // Max is written before progress, so the bar's range is in place when a new value goes
        // through TcBindingAdapters.setProgress in the same pass.
        if ((dirtyFlags & 0xcL) != 0) {

            this.progress.setMax(viewModelMax);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            se.ixtalin.capp.adapters.databinding.TcBindingAdapters.setProgress(this.progress, viewModelProgressGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null title, from no model, no LiveData or an empty one, clears the text.
            this.toolbarTitle.setText(viewModelScreenTitleGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.progress
        flag 1 (0x2L): viewModel.screenTitle
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
