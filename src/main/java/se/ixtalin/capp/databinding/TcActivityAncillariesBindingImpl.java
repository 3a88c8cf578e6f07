/*
 * Concrete binding for the ancillaries layout, built from an array of root views instead of a
 * single root. setViewModel sets dirty bit 0x1 and invalidateAll sets 0x2. executeBindings takes
 * these bits and clears them under the lock, and if either is set it reads the adapter and item
 * decoration and applies both to the list. The view model is not observed, so new values are
 * picked up only when it is set again or everything is invalidated.
 */
package se.ixtalin.capp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import se.ixtalin.capp.adapters.databinding.TcBindingAdapters;
import se.ixtalin.capp.presentation.ui.adapter.AsyncDiffDataBindingAdapter;
import se.ixtalin.capp.presentation.ui.view.decoration.MarginItemDecoration;
import se.ixtalin.capp.presentation.viewmodel.base.DisposableViewModel;
import se.ixtalin.capp.presentation.viewmodel.trip.ancillaries.AncillariesViewModel;

public class TcActivityAncillariesBindingImpl extends TcActivityAncillariesBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  private long mDirtyFlags = -1L;

  public TcActivityAncillariesBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    // Scans all the roots for tagged views. 1 is the count of those views, and index 0 holds the
    // list.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 1, sIncludes, sViewsWithIds));
  }

  private TcActivityAncillariesBindingImpl(DataBindingComponent bindingComponent, View[] roots,
      Object[] bindings) {
    // The first root serves as the root view of the base binding, and setRootTag below tags each
    // of the roots with this binding.
    super(bindingComponent, roots[0], 0, (RecyclerView) bindings[0]);
    this.ancillaries.setTag(null);
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the invalidate-all bit, and it also passes the 0x3 check in executeBindings.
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
      setViewModel((AncillariesViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable AncillariesViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(39);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so there is no change to dispatch.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Takes a snapshot and clears it under the lock, so a change made during binding is kept for
      // the next pass.
      mDirtyFlags = 0;
    }
    AsyncDiffDataBindingAdapter<DisposableViewModel> viewModelAdapter = null;
    MarginItemDecoration viewModelItemDecoration = null;

    AncillariesViewModel viewModel = mViewModel;
    if ((dirtyFlags & 0x3L) != 0) {



        // Reads both values in the same pass. Both stay null when there is no view model.
        if (viewModel != null) {
          // read viewModel.adapter
          viewModelAdapter = viewModel.getAdapter();
          // read viewModel.itemDecoration
          viewModelItemDecoration = viewModel.getItemDecoration();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // The adapter and the decoration are applied together in each pass, and both get null when
      // there is no view model.
      this.ancillaries.setAdapter(viewModelAdapter);
      TcBindingAdapters.setItemDecoration(this.ancillaries, viewModelItemDecoration);
    }
  }
}
