/*
 * Concrete binding for the trip tab layout that pushes the view model's bottom item decoration
 * onto the card list. Changes are tracked as bits in mDirtyFlags: setViewModel sets 0x1 and
 * invalidateAll sets 0x2. executeBindings takes the flags and clears them under a lock, then
 * applies the decoration when either bit is set. No property of the view model is observed, so a
 * new decoration shows only after the view model is set again or all bindings are invalidated.
 */
package se.ixtalin.capp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import se.ixtalin.capp.adapters.databinding.TcBindingAdapters;
import se.ixtalin.capp.presentation.ui.view.decoration.BottomMarginItemDecoration;
import se.ixtalin.capp.presentation.viewmodel.trip.TripTabFragmentViewModel;

public class NltgTripTabFragmentBindingImpl extends NltgTripTabFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  /**
   * Dirty bits guarded by this object's lock. The constructor's call to invalidateAll replaces
   * this starting value with 0x2.
   */
  private long mDirtyFlags = -1L;

  public NltgTripTabFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Collects the layout's one tagged view into the bindings array, and index 0 holds the card
    // list.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private NltgTripTabFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (RecyclerView) bindings[0]);
    // Clears the tag the layout used to find this view, so the tag no longer marks a binding slot.
    this.cardList.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 39 is the generated id of the viewModel variable. Any other id is refused by returning
    // false.
    if (39 == variableId) {
      setViewModel((TripTabFragmentViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable TripTabFragmentViewModel ViewModel) {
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
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes a snapshot and clears it under the lock, so a change made while binding runs sets a
      // fresh bit and is bound in the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    TripTabFragmentViewModel viewModel = mViewModel;
    BottomMarginItemDecoration bottomItemDecorationItem = null;


    // The mask 0x3 covers both bits. Right after construction the flags are 0x2, and 0x2 & 0x3 is
    // nonzero, so the decoration is applied.
    if ((dirtyFlags & 0x3L) != 0) {



        // With no view model, the adapter is handed null as the decoration.
        if (viewModel != null) {
          // read viewModel.bottomItemDecorationItem
          bottomItemDecorationItem = viewModel.getBottomItemDecorationItem();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      TcBindingAdapters.setItemDecoration(this.cardList, bottomItemDecorationItem);
    }
  }
}
