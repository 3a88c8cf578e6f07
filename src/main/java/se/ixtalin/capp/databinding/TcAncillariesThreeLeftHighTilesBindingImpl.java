/*
 * Connects a ThreeLeftHighAncillaryTileViewModel to three included tile bindings inside a
 * ConstraintLayout. The constructor maps the layout's tagged views into a six-slot array, stores
 * them and marks everything dirty; setViewModel then sets a bit and asks for a rebind.
 * executeBindings reads the bits, and when the view model changed or a full invalidate is pending
 * it hands each tile its AncillaryTile. It then runs each tile's own pending bindings.
 * Invalidation, pending checks and lifecycle owners are passed down to all three tiles.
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
import se.ixtalin.capp.presentation.viewmodel.trip.card.ancillaries.ThreeLeftHighAncillaryTileViewModel;

public class TcAncillariesThreeLeftHighTilesBindingImpl extends TcAncillariesThreeLeftHighTilesBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root, slots 1 to 3 are the three included tile layouts, and slots 4 and 5 are
    // the guidelines found by id, which gives the size six passed to mapBindings.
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

  public TcAncillariesThreeLeftHighTilesBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the root view and returns its views and included bindings in the slot
    // order declared in the static block.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private TcAncillariesThreeLeftHighTilesBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The 3 is the number of observable local fields, one per tile, matching onFieldChange cases 0
    // to 2. Slot 1 becomes the left tile, slot 3 the right-bottom tile and slot 2 the right-top
    // tile.
    super(bindingComponent, root, 3
      , (TcAncillaryTileBinding) bindings[1]
      , (TcAncillaryTileBinding) bindings[3]
      , (TcAncillaryTileBinding) bindings[2]
      , (Guideline) bindings[5]
      , (Guideline) bindings[4]
      );
    // Marking each tile as contained makes that tile's rebind requests go through this binding.
    setContainedBinding(this.leftTile);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clearing the tag drops the marker used while mapping; setRootTag below stores this binding
    // on the root so bind can find it again.
    this.mboundView0.setTag(null);
    setContainedBinding(this.rightBottomTile);
    setContainedBinding(this.rightTopTile);
    setRootTag(root);
    // The field initializer has set every bit; invalidateAll narrows that to 0x10, so the first
    // pass pushes the view model, or null, into every tile.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x10L;
    }
    // The tiles are invalidated before requestRebind, so the coming pass also refreshes everything
    // inside each tile.
    leftTile.invalidateAll();
    rightTopTile.invalidateAll();
    rightBottomTile.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (leftTile.hasPendingBindings()) {
        return true;
    }
    if (rightTopTile.hasPendingBindings()) {
        return true;
    }
    if (rightBottomTile.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 39: id of the viewModel variable
    if (39 == variableId) {
      // A value of another type under this id throws ClassCastException from the cast.
      setViewModel((ThreeLeftHighAncillaryTileViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ThreeLeftHighAncillaryTileViewModel ViewModel) {
    // The model is stored before the bit is set, so any pass that sees the bit reads the new
    // model; setting the same model again still forces all tiles to update.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    // Tells observers of this binding that the viewModel property changed.
    notifyPropertyChanged(39);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Each tile gets the same owner, so lifecycle-aware data inside a tile is observed for the
    // same lifetime as this binding.
    leftTile.setLifecycleOwner(lifecycleOwner);
    rightTopTile.setLifecycleOwner(lifecycleOwner);
    rightBottomTile.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeRightBottomTile((TcAncillaryTileBinding) object, fieldId);
      case 1 :
        return onChangeRightTopTile((TcAncillaryTileBinding) object, fieldId);
      case 2 :
        return onChangeLeftTile((TcAncillaryTileBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeRightBottomTile(TcAncillaryTileBinding RightBottomTile, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeRightTopTile(TcAncillaryTileBinding RightTopTile, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLeftTile(TcAncillaryTileBinding LeftTile, int fieldId) {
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
      // Reading and clearing the flags in one locked step means a change that arrives during this
      // pass sets fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ThreeLeftHighAncillaryTileViewModel viewModel = mViewModel;
    AncillaryTile rightTopTileViewModel = null;
    AncillaryTile rightBottomTileViewModel = null;
    AncillaryTile leftTileViewModel = null;

    // 0x18 combines the viewModel bit 0x8 and the invalidate bit 0x10. After setViewModel the
    // flags are 0x8, and 0x8 & 0x18 is 0x8, so the tiles are read; a lone tile bit such as 0x1
    // gives 0 and goes straight to the tile passes.
    if ((dirtyFlags & 0x18L) != 0) {

            // With a null view model all three locals stay null, so each tile is cleared through
            // setTile(null).
            if (viewModel != null) {
                // read viewModel.rightTopTile
                rightTopTileViewModel = viewModel.getRightTopTile();
                // read viewModel.rightBottomTile
                rightBottomTileViewModel = viewModel.getRightBottomTile();
                // read viewModel.leftTile
                leftTileViewModel = viewModel.getLeftTile();
            }
    }
    if ((dirtyFlags & 0x18L) != 0) {

        this.leftTile.setTile(leftTileViewModel);
        this.rightBottomTile.setTile(rightBottomTileViewModel);
        this.rightTopTile.setTile(rightTopTileViewModel);
    }
    // Each tile's pending work runs even when no tile was reassigned, which is how a change inside
    // a single tile gets applied.
    executeBindingsOn(leftTile);
    executeBindingsOn(rightTopTile);
    executeBindingsOn(rightBottomTile);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): rightBottomTile
      flag 1 (0x2L): rightTopTile
      flag 2 (0x4L): leftTile
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
    flag mapping end*/
}
