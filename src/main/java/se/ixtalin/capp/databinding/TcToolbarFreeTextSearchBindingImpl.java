/*
 * Applies a FreeTextSearchToolbarViewModel's text appearance, query listener and hint to the
 * toolbar's SearchView through TcBindingAdapters. mDirtyFlags tracks changes as bits: 0x1 for a
 * new or fully changed view model, 0x2 for field id 26, 0x4 for field id 22 and 0x8 for
 * invalidateAll. executeBindings takes these bits and updates only the groups whose mask they
 * touch.
 */
package se.ixtalin.capp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import se.ixtalin.capp.adapters.databinding.TcBindingAdapters;
import se.ixtalin.capp.viewmodels.search.FreeTextSearchToolbarViewModel;

public class TcToolbarFreeTextSearchBindingImpl extends TcToolbarFreeTextSearchBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public TcToolbarFreeTextSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Maps two views: index 0 is the root Toolbar and index 1 the SearchView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private TcToolbarFreeTextSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (SearchView) bindings[1]
        , (Toolbar) bindings[0]
        );
    this.searchView.setTag(null);
    this.toolbar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only bit 0x8. That bit is in every mask in executeBindings, so the next pass reads
        // and applies all three groups.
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
    if (39 == variableId) {
      setViewModel((FreeTextSearchToolbarViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable FreeTextSearchToolbarViewModel ViewModel) {
    // Points observation slot 0 at the new view model, so its property changes reach
    // onFieldChange.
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
            return onChangeViewModel((FreeTextSearchToolbarViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(FreeTextSearchToolbarViewModel ViewModel, int fieldId) {
    // Field id 0 flags every group tied to the view model. Ids 26 and 22 flag only their own
    // group, and any other id returns false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 26) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 22) {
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
      // Snapshots and clears the flags under the lock, so changes reported during binding are kept
      // for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String viewModelQueryHint = null;
    int viewModelSearchTextAppearance = 0;
    FreeTextSearchToolbarViewModel.FreeTextSearchToolbarViewModelDelegate viewModelOnQueryTextListener = null;
    FreeTextSearchToolbarViewModel viewModel = mViewModel;
    int viewModelSearchHintAppearance = 0;

    // Mask 0xd is 0x8|0x4|0x1, so the listener is re-read on a full refresh, a new view model or
    // field id 22. A null view model leaves a null listener to apply.
    if ((dirtyFlags & 0xdL) != 0) {

            if (viewModel != null) {
                // read viewModel.onQueryTextListener
                viewModelOnQueryTextListener = viewModel.getOnQueryTextListener();
            }
    }
    // Mask 0x9 covers only a full refresh and view model replacement, so no single property change
    // re-applies the text appearance.
    if ((dirtyFlags & 0x9L) != 0) {

            if (viewModel != null) {
                // read viewModel.searchTextAppearance
                viewModelSearchTextAppearance = viewModel.getSearchTextAppearance();
            }
    }
    // Mask 0xb adds 0x2. If field id 26 alone fires, dirtyFlags is 0x2: 0x2 & 0xb is 2, while 0x2
    // & 0xd and 0x2 & 0x9 are 0, so only the hint group runs.
    if ((dirtyFlags & 0xbL) != 0) {

            if (viewModel != null) {
                // read viewModel.queryHint
                viewModelQueryHint = viewModel.getQueryHint();
                // read viewModel.searchHintAppearance
                viewModelSearchHintAppearance = viewModel.getSearchHintAppearance();
            }
    }
    if ((dirtyFlags & 0x9L) != 0) {

        TcBindingAdapters.setSearchViewTextAppearance(this.searchView, viewModelSearchTextAppearance);
    }
    if ((dirtyFlags & 0xdL) != 0) {

        TcBindingAdapters.setOnQueryTextListener(this.searchView, viewModelOnQueryTextListener);
    }
    if ((dirtyFlags & 0xbL) != 0) {

        TcBindingAdapters.setSearchViewHintStyle(this.searchView, viewModelQueryHint, viewModelSearchHintAppearance);
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
