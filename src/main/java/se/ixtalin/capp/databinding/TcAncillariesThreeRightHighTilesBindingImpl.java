/*
 * Drives three included tile bindings from a ThreeRightHighAncillaryTileViewModel inside a
 * ConstraintLayout. Construction maps the tagged views into six slots, registers the tiles as
 * contained and marks everything dirty. setViewModel sets a bit and requests a rebind.
 * executeBindings then gives each tile its AncillaryTile when the model changed or a full
 * invalidate is pending, and afterwards runs each tile's own pending bindings. Lifecycle owners,
 * invalidation and pending checks are passed down to the tiles.
 */
package se.ixtalin.capp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import se.ixtalin.capp.R;
import se.ixtalin.capp.presentation.viewmodel.trip.card.ancillaries.AncillaryTile;
import se.ixtalin.capp.presentation.viewmodel.trip.card.ancillaries.ThreeRightHighAncillaryTileViewModel;

public class TcAncillariesThreeRightHighTilesBindingImpl extends TcAncillariesThreeRightHighTilesBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Six slots: 0 is the root, 1 to 3 are the included tile layouts, 4 is the vertical guideline
    // and 5 is the horizontal guideline.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
        new String[] {"tc_ancillary_tile", "tc_ancillary_tile", "tc_ancillary_tile"},
        new int[] {1, 2, 3},
        new int[] {R.layout.tc_ancillary_tile,
            R.layout.tc_ancillary_tile,
            R.layout.tc_ancillary_tile});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tc_vertical_guideline, 4);
    sViewsWithIds.put(R.id.tc_horizontal_guideline, 5);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public TcAncillariesThreeRightHighTilesBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private TcAncillariesThreeRightHighTilesBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The 3 reserves one observable local field per tile. Slot 2 becomes left-bottom, slot 1
    // left-top and slot 3 the right tile; slot 5 is passed as the horizontal guideline and slot 4
    // as the vertical one.
    super(bindingComponent, root, 3
      , (TcAncillaryTileBinding) bindings[2]
      , (TcAncillaryTileBinding) bindings[1]
      , (TcAncillaryTileBinding) bindings[3]
      , (Guideline) bindings[5]
      , (Guideline) bindings[4]
      );
    // Contained tiles send their rebind requests through this binding instead of scheduling their
    // own.
    setContainedBinding(this.leftBottomTile);
    setContainedBinding(this.leftTopTile);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Drops the marker tag used during mapping; setRootTag then records this binding on the root
    // view.
    this.mboundView0.setTag(null);
    setContainedBinding(this.rightTile);
    setRootTag(root);
    // After the field initializer set every bit, this narrows the flags to 0x10 so the first pass
    // fills all tiles, with null when no model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the flags with the full-refresh bit, which executeBindings handles like a
        // view model change.
        mDirtyFlags = 0x10L;
    }
    // The tiles are invalidated first so the requested pass rebinds their contents as well.
    leftTopTile.invalidateAll();
    leftBottomTile.invalidateAll();
    rightTile.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Own flags are checked under the lock, then each tile in turn; the first pending one ends the
    // search.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (leftTopTile.hasPendingBindings()) {
        return true;
    }
    if (leftBottomTile.hasPendingBindings()) {
        return true;
    }
    if (rightTile.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 39: id of the viewModel variable
    if (39 == variableId) {
      // The cast throws ClassCastException if another type arrives under this id.
      setViewModel((ThreeRightHighAncillaryTileViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ThreeRightHighAncillaryTileViewModel ViewModel) {
    // The model is written before the bit, so a pass that sees bit 0x8 also sees this model;
    // repeating the same model still refreshes every tile.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    // Tells observers of this binding that viewModel changed.
    notifyPropertyChanged(39);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // All tiles share this binding's owner, so their lifecycle-aware data stops and starts
    // together with it.
    leftTopTile.setLifecycleOwner(lifecycleOwner);
    leftBottomTile.setLifecycleOwner(lifecycleOwner);
    rightTile.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeLeftBottomTile((TcAncillaryTileBinding) object, fieldId);
      case 1 :
        return onChangeLeftTopTile((TcAncillaryTileBinding) object, fieldId);
      case 2 :
        return onChangeRightTile((TcAncillaryTileBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLeftBottomTile(TcAncillaryTileBinding LeftBottomTile, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLeftTopTile(TcAncillaryTileBinding LeftTopTile, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeRightTile(TcAncillaryTileBinding RightTile, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The snapshot and reset happen together, so changes during this pass are kept for the next
      // one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ThreeRightHighAncillaryTileViewModel viewModel = mViewModel;
    AncillaryTile leftBottomTileViewModel = null;
    AncillaryTile leftTopTileViewModel = null;
    AncillaryTile rightTileViewModel = null;

    // After invalidateAll the flags are 0x10, and 0x10 & 0x18 is 0x10, so the tiles are read;
    // after setViewModel, 0x8 passes the same way.
    if ((dirtyFlags & 0x18L) != 0) {

            // A null model leaves all three locals null, and setTile(null) then clears each tile.
            if (viewModel != null) {
                // read viewModel.leftBottomTile
                leftBottomTileViewModel = viewModel.getLeftBottomTile();
                // read viewModel.leftTopTile
                leftTopTileViewModel = viewModel.getLeftTopTile();
                // read viewModel.rightTile
                rightTileViewModel = viewModel.getRightTile();
            }
    }
    if ((dirtyFlags & 0x18L) != 0) {

        this.leftBottomTile.setTile(leftBottomTileViewModel);
        this.leftTopTile.setTile(leftTopTileViewModel);
        this.rightTile.setTile(rightTileViewModel);
    }
    // These run on every pass, so a tile with its own pending change is applied even when the
    // model bits are clear.
    executeBindingsOn(leftTopTile);
    executeBindingsOn(leftBottomTile);
    executeBindingsOn(rightTile);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): leftBottomTile
      flag 1 (0x2L): leftTopTile
      flag 2 (0x4L): rightTile
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
    flag mapping end*/
}
