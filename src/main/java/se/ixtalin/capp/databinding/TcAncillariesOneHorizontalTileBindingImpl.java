/*
 * Implements the single horizontal tile binding as a ConstraintLayout root that includes the
 * tc_ancillary_tile layout. The only input is the view model: setViewModel sets bit 0x1 and
 * invalidateAll sets 0x2. executeBindings reads the view model's tile, hands it to the included
 * binding and then executes that binding. Invalidation, pending checks and the lifecycle owner are
 * passed on to the included binding, whose dirty state is kept separately. Nothing is observed
 * here, so a tile change inside the view model shows only after setViewModel is called again.
 */
package se.ixtalin.capp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import se.ixtalin.capp.R;
import se.ixtalin.capp.presentation.viewmodel.trip.card.ancillaries.AncillaryTile;
import se.ixtalin.capp.presentation.viewmodel.trip.card.ancillaries.OneHorizontalAncillaryTileViewModel;

public class TcAncillariesOneHorizontalTileBindingImpl extends TcAncillariesOneHorizontalTileBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  //views
  @NonNull
  private final TcAncillaryTileBinding mboundView0;
  @NonNull
  private final ConstraintLayout mboundView01;

  /**
   * Every bit is set until the constructor's invalidateAll narrows this to 0x2.
   */
  private long mDirtyFlags = -1;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(2);
    // Two slots: the root ConstraintLayout at index 0 includes the tile layout, whose binding
    // lands in slot 1.
    sIncludes.setIncludes(0, 
            new String[] {"tc_ancillary_tile"},
            new int[] {1},
            new int[] {R.layout.tc_ancillary_tile});
    sViewsWithIds = null;
  }
  public TcAncillariesOneHorizontalTileBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private TcAncillariesOneHorizontalTileBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Zero observed fields, which is why onFieldChange returns false.
    super(bindingComponent, root, 0
            );
    this.mboundView0 = (TcAncillaryTileBinding) bindings[1];
    setContainedBinding(this.mboundView0);
    this.mboundView01 = (ConstraintLayout) bindings[0];
    this.mboundView01.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    // The included binding keeps its own flags, so it must be invalidated explicitly.
    mboundView0.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Work pending in the included tile counts even when this binding itself is clean.
    if (mboundView0.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (39 == variableId) {
      setViewModel((OneHorizontalAncillaryTileViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable OneHorizontalAncillaryTileViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(39);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passed to the included tile so any LiveData it observes follows the same owner.
    mboundView0.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
    }
     OneHorizontalAncillaryTileViewModel viewModel = mViewModel;
     AncillaryTile viewModelTile = null;

    // Mask 0x3 covers both the view model bit and invalidate-all; a null view model leaves
    // viewModelTile null, and the included tile is then bound to null.
    if ((dirtyFlags & 0x3L) != 0) {

            if (viewModel != null) {
              viewModelTile = viewModel.getTile();
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      mboundView0.setTile(viewModelTile);
    }
    // Runs after setTile so the included binding executes with this pass's tile; it runs on every
    // pass, even when neither bit was set.
    executeBindingsOn(mboundView0);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
