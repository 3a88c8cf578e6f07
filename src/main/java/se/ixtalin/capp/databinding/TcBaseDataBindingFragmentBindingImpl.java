/*
 * Keeps the base fragment layout in step with a BaseDataBindingViewModel: the model's toolbar view
 * model goes to the included toolbar binding, and its progress-overlay flag goes to the included
 * overlay binding. Setters and change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and zeroes those bits under the lock, updates only the values the
 * bits cover, then runs both included bindings. Observable slot 0 follows the current toolbar view
 * model, slot 1 the base view model, and slot 2 the toolbar binding. The invalidateAll call at the
 * end of construction forces the first full bind.
 */
package se.ixtalin.capp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import se.ixtalin.capp.R;

public class TcBaseDataBindingFragmentBindingImpl extends TcBaseDataBindingFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are five binding slots. Index 0 is the root, 1 and 2 are the toolbar and overlay
        // layouts included under it, and 3 and 4 are the views looked up by id below. The
        // constructor reads the same indexes.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"tc_data_binding_toolbar", "tc_progress_overlay"},
            new int[] {1, 2},
            new int[] {R.layout.tc_data_binding_toolbar,
                R.layout.tc_progress_overlay});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cancelable_view, 3);
        sViewsWithIds.put(R.id.main_content, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final se.ixtalin.capp.databinding.TcProgressOverlayBinding mboundView01;

    public TcBaseDataBindingFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the bound objects in an array indexed
        // as the static block sets up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TcBaseDataBindingFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 here is the number of observable slots, matching the three cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (se.ixtalin.capp.databinding.TcDataBindingToolbarBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that marked the root for mapping once mapping has read it.
        this.mboundView0.setTag(null);
        this.mboundView01 = (se.ixtalin.capp.databinding.TcProgressOverlayBinding) bindings[2];
        // Makes both included bindings children of this one, so their rebinds run through this
        // binding's executeBindings.
        setContainedBinding(this.mboundView01);
        setContainedBinding(this.toolbar);
        // Stores this binding on the root view so later bind calls on the same view find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. Pending bits are replaced by flag 0x10, which
                // lies in both update masks 0x13 and 0x1a, so every value is re-read and set.
                mDirtyFlags = 0x10L;
        }
        // The included bindings keep their own flags, so they must be invalidated separately.
        toolbar.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding also counts, since executeBindings runs them
        // too.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3, the base view model, belongs to this binding; any other id returns
        // false.
        if (3 == variableId) {
            setBaseViewModel((se.ixtalin.capp.viewmodels.base.BaseDataBindingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBaseViewModel(@Nullable se.ixtalin.capp.viewmodels.base.BaseDataBindingViewModel baseViewModel) {
        // Moves observable slot 1 to the new model before storing it. Property changes on the new
        // model then reach onChangeBaseViewModel, and the old model is no longer watched.
        updateRegistration(1, baseViewModel);
        this.mBaseViewModel = baseViewModel;
        synchronized(this) {
            // Flag 0x2 lies in both 0x13 and 0x1a, so the next pass re-reads the toolbar view
            // model and the overlay flag.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Each case casts to the type registered in that slot. A slot without a case
                // reports no change.
                return onChangeBaseViewModelToolBarViewModel((se.ixtalin.capp.viewmodels.base.toolbar.BaseToolBarViewModel) object, fieldId);
            case 1 :
                return onChangeBaseViewModel((se.ixtalin.capp.viewmodels.base.BaseDataBindingViewModel) object, fieldId);
            case 2 :
                return onChangeToolbar((se.ixtalin.capp.databinding.TcDataBindingToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBaseViewModelToolBarViewModel(se.ixtalin.capp.viewmodels.base.toolbar.BaseToolBarViewModel BaseViewModelToolBarViewModel, int fieldId) {
        // A whole-object change of the toolbar view model marks flag 0x1, so the next pass hands
        // it to the toolbar binding again.
        if (fieldId == se.ixtalin.capp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBaseViewModel(se.ixtalin.capp.viewmodels.base.BaseDataBindingViewModel BaseViewModel, int fieldId) {
        // A whole-object change (BR._all) marks the model flag 0x2. Field 37 marks only flag 0x1,
        // the toolbar view model, and field 25 only flag 0x8, the overlay flag. For example, field
        // 25 leaves flags at 0x8, which meets 0x1a but not 0x13, so only the overlay visibility is
        // set again.
        if (fieldId == se.ixtalin.capp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 37) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 25) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(se.ixtalin.capp.databinding.TcDataBindingToolbarBinding Toolbar, int fieldId) {
        if (fieldId == se.ixtalin.capp.BR._all) {
            synchronized(this) {
                    // Flag 0x4 is in neither update mask, so it triggers no setter. The toolbar's
                    // own pass still runs at the end of executeBindings.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a bit set while binding waits for the
        // next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        se.ixtalin.capp.viewmodels.base.BaseDataBindingViewModel baseViewModel = mBaseViewModel;
        // These are the values used when there is no model: the overlay gets false and the toolbar
        // gets a null view model.
        boolean baseViewModelProgressOverlayVisible = false;
        se.ixtalin.capp.viewmodels.base.toolbar.BaseToolBarViewModel baseViewModelToolBarViewModel = null;

        // 0x1b joins flags 0x1, 0x2, 0x8 and 0x10, so a pass with only flag 0x4 set skips all
        // reads.
        if ((dirtyFlags & 0x1bL) != 0) {


                if ((dirtyFlags & 0x13L) != 0) {

                        if (baseViewModel != null) {
                            // read baseViewModel.toolBarViewModel
                            baseViewModelToolBarViewModel = baseViewModel.getToolBarViewModel();
                        }
                        // This runs even when the value read is null. Slot 0 then follows the
                        // toolbar view model just read, and a null value drops the earlier
                        // listener.
                        updateRegistration(0, baseViewModelToolBarViewModel);
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (baseViewModel != null) {
                            // read baseViewModel.progressOverlayVisible
                            baseViewModelProgressOverlayVisible = baseViewModel.isProgressOverlayVisible();
                        }
                }
        }
        // Setters run after all reads, and each is guarded by the same mask as its read.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView01.setVisible(baseViewModelProgressOverlayVisible);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            this.toolbar.setToolBarViewModel(baseViewModelToolBarViewModel);
        }
        // The included bindings run last, so they see the toolbar view model and visibility just
        // set on them.
        executeBindingsOn(toolbar);
        executeBindingsOn(mboundView01);
    }
    /**
     * Every bit starts set, and the constructor's invalidateAll narrows this to 0x10 before the
     * first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baseViewModel.toolBarViewModel
        flag 1 (0x2L): baseViewModel
        flag 2 (0x4L): toolbar
        flag 3 (0x8L): baseViewModel.progressOverlayVisible
        flag 4 (0x10L): null
    flag mapping end*/
}
