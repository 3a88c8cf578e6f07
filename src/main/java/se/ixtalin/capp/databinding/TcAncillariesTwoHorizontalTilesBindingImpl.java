/*
 * Binds a ConstraintLayout that holds two included tile layouts and a guideline, handing the view
 * model's left and right tiles to the included tile bindings. setViewModel stores the model, sets
 * a dirty bit and requests a rebind. executeBindings then reads both tiles and passes them on, and
 * on every pass it runs the child bindings. The dirty bits in mDirtyFlags are read and written
 * only under this object's lock. The two child bindings report their own field changes through
 * onFieldChange, which sets bits of their own.
 */
package se.ixtalin.capp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TcAncillariesTwoHorizontalTilesBindingImpl extends TcAncillariesTwoHorizontalTilesBinding   {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four binding slots in all. Slot 0 is the root, which includes two copies of
        // tc_ancillary_tile whose bindings land in slots 1 and 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"tc_ancillary_tile", "tc_ancillary_tile"},
            new int[] {1, 2},
            new int[] {se.ixtalin.capp.R.layout.tc_ancillary_tile,
                se.ixtalin.capp.R.layout.tc_ancillary_tile});
        // The guideline has an id but no binding expression, so it is mapped straight to slot 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(se.ixtalin.capp.R.id.tc_guideline, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TcAncillariesTwoHorizontalTilesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a four-element array laid out as sIncludes and
        // sViewsWithIds describe, and the private constructor unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TcAncillariesTwoHorizontalTilesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the two ids handled in onFieldChange: 0 is right and
        // 1 is leftTile.
        super(bindingComponent, root, 2
            , (se.ixtalin.capp.databinding.TcAncillaryTileBinding) bindings[1]
            , (se.ixtalin.capp.databinding.TcAncillaryTileBinding) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            );
        // Registers the included tile binding as contained in this one, the same as is done for
        // right below.
        setContainedBinding(this.leftTile);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to find the root layout.
        this.mboundView0.setTag(null);
        setContainedBinding(this.right);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pushes the tiles even before any
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, the full-refresh bit. It falls inside the 0xc mask in
                // executeBindings, so both tiles are reassigned.
                mDirtyFlags = 0x8L;
        }
        // Both children are invalidated too, so their own views refresh on the same pass.
        leftTile.invalidateAll();
        right.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has dirty bits or either child reports pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (leftTile.hasPendingBindings()) {
            return true;
        }
        if (right.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 39 is the id of the viewModel variable, the same id notified in setViewModel. Any other
        // id leaves the binding unchanged and returns false.
        if (39 == variableId) {
            setViewModel((se.ixtalin.capp.presentation.viewmodel.trip.card.ancillaries.TwoHorizontalAncillaryTileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable se.ixtalin.capp.presentation.viewmodel.trip.card.ancillaries.TwoHorizontalAncillaryTileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is flag 2 (viewModel). executeBindings tests it through the 0xc mask.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both children get the same lifecycle owner as this binding.
        leftTile.setLifecycleOwner(lifecycleOwner);
        right.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids map to dirty bits: 0 (right) to 0x1 and 1 (leftTile) to 0x2. Unknown ids
        // return false and schedule nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeRight((se.ixtalin.capp.databinding.TcAncillaryTileBinding) object, fieldId);
            case 1 :
                return onChangeLeftTile((se.ixtalin.capp.databinding.TcAncillaryTileBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRight(se.ixtalin.capp.databinding.TcAncillaryTileBinding right, int fieldId) {
        // Only fieldId 0 marks the child dirty. Returning true tells the caller a rebind is
        // needed.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLeftTile(se.ixtalin.capp.databinding.TcAncillaryTileBinding leftTile, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them under the lock, so a change made
            // during this pass stays set for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        se.ixtalin.capp.presentation.viewmodel.trip.card.ancillaries.TwoHorizontalAncillaryTileViewModel viewModel = mViewModel;
        se.ixtalin.capp.presentation.viewmodel.trip.card.ancillaries.AncillaryTile viewModelRightTile = null;
        se.ixtalin.capp.presentation.viewmodel.trip.card.ancillaries.AncillaryTile viewModelLeftTile = null;

        // 0xc covers the viewModel bit and the full-refresh bit. After setViewModel the flags are
        // 0x4, and 0x4 & 0xc = 0x4, so the tiles are read. A child change alone (0x1) gives 0, so
        // the tiles are not reassigned.
        if ((dirtyFlags & 0xcL) != 0) {



                // A null view model leaves both tiles null, and null is then passed to each
                // child's setTile.
                if (viewModel != null) {
                    // read viewModel.leftTile
                    viewModelLeftTile = viewModel.getLeftTile();
                    // read viewModel.rightTile
                    viewModelRightTile = viewModel.getRightTile();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.leftTile.setTile(viewModelLeftTile);
            this.right.setTile(viewModelRightTile);
        }
        // Runs the children's pending bindings on every pass, whatever the dirty bits were.
        executeBindingsOn(leftTile);
        executeBindingsOn(right);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): right
        flag 1 (0x2L): leftTile
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
