/*
 * Pushes SpaBookingLinkViewModel values into the single LinkCardView at the layout root. Its state
 * is one long of dirty bits guarded by this. Each of five LiveData fields owns a bit, as do the
 * view model variable and a full invalidation. Setters and LiveData change callbacks set bits and
 * request a rebind. executeBindings later snapshots and clears the bits and re-reads only the view
 * model members tied to set bits. It then re-registers the LiveData observers in slots 0 to 4 and
 * calls only the LinkCardView setters whose inputs changed.
 */
package se.ixtalin.capp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import se.ixtalin.capp.BR;
import se.ixtalin.capp.presentation.model.image.ImageLoadConfig;
import se.ixtalin.capp.presentation.ui.view.card.LinkCardView;
import se.ixtalin.capp.presentation.viewmodel.trip.card.hotelinfo.SpaBookingLinkViewModel;

public class NltgCardSpabookinglinkBindingImpl extends NltgCardSpabookinglinkBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are no included layouts and no extra views with ids, so mapping finds the root view
    // alone.
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull
  private final LinkCardView mboundView0;

  public NltgCardSpabookinglinkBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings scans one view, the root, and returns it in slot 0 of the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private NltgCardSpabookinglinkBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The count of 5 reserves one observer slot for each LiveData, matching the ids used by
    // onFieldChange and updateLiveDataRegistration.
    super(bindingComponent, root, 5);
    this.mboundView0 = (LinkCardView) bindings[0];
    this.mboundView0.setTag(null);
    // setRootTag records this binding on the root so that a later bind call on the same view can
    // find it.
    setRootTag(root);
    // Marks everything dirty so that the first executeBindings fills every setter on the card.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of or-ing. Every read mask below (0x7f, 0x61, 0x62, 0x64, 0x60, 0x68,
        // 0x70) contains 0x40, so this one bit makes every block run.
        mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // No child bindings are included, so pending work means exactly a nonzero dirty word.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 39 is the only variable id this binding accepts. Any other id returns false so the caller
    // knows nothing was applied. A value of the wrong type fails the cast.
    if (39 == variableId) {
      setViewModel((SpaBookingLinkViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable SpaBookingLinkViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x20 is in every read mask, so a new view model re-reads all five LiveData and the
      // plain getters.
      mDirtyFlags |= 0x20L;
    }
    // Raises a property change for id 39 to this binding's own listeners, then schedules the view
    // update.
    notifyPropertyChanged(39);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateLiveDataRegistration, and each cast matches the
    // LiveData type registered in that slot. A true return means the change was recorded and a
    // rebind is wanted.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelImageConfig((LiveData<ImageLoadConfig>) object, fieldId);
      case 1 :
        return onChangeViewModelHeader((LiveData<String>) object, fieldId);
      case 2 :
        return onChangeViewModelCardTitleVisibility((LiveData<Integer>) object, fieldId);
      case 3 :
        return onChangeViewModelCardTitle((LiveData<String>) object, fieldId);
      case 4 :
        return onChangeViewModelBody((LiveData<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelImageConfig(LiveData<ImageLoadConfig> ViewModelImageConfig, int fieldId) {
    // LiveData changes arrive with BR._all, so only that id sets image config bit 0x1; any other
    // id is ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelHeader(LiveData<String> ViewModelHeader, int fieldId) {
    // Header changes set bit 0x2, which is read under mask 0x62.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelCardTitleVisibility(LiveData<Integer> ViewModelCardTitleVisibility, int fieldId) {
    // Title visibility changes set bit 0x4, which is read under mask 0x64.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelCardTitle(LiveData<String> ViewModelCardTitle, int fieldId) {
    // Card title changes set bit 0x8, which is read under mask 0x68.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelBody(LiveData<String> ViewModelBody, int fieldId) {
    // Body changes set bit 0x10, which is read under mask 0x70.
    if (fieldId == BR._all) {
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
      // Snapshots and clears the bits under the lock, so a change that arrives while views are
      // being set is kept for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelCardTitleGetValue = null;
    android.view.View.OnClickListener viewModelGetOnClickListener = null;
    java.lang.String viewModelBodyGetValue = null;
    java.lang.String viewModelHeaderGetValue = null;
    java.lang.Integer viewModelCardTitleVisibilityGetValue = null;
    int viewModelImageHeightInt = 0;
    int viewModelImageWidthInt = 0;
    // Reads the field once so the whole pass works against the same view model.
    se.ixtalin.capp.presentation.viewmodel.trip.card.hotelinfo.SpaBookingLinkViewModel viewModel = mViewModel;
    se.ixtalin.capp.presentation.model.image.ImageLoadConfig viewModelImageConfigGetValue = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelHeader = null;
    androidx.lifecycle.LiveData<java.lang.Integer> viewModelCardTitleVisibility = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelCardTitle = null;
    androidx.lifecycle.LiveData<se.ixtalin.capp.presentation.model.image.ImageLoadConfig> viewModelImageConfig = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelBody = null;
    int viewModelCardTitleVisibilityViewModelCardTitleViewGONEViewMVISIBLE = 0;

    // 0x7f covers all seven bits; if none is set, the read section is skipped.
    if ((dirtyFlags & 0x7fL) != 0) {


      // Mask 0x61 combines the image config change (0x1), a new view model (0x20) and a full
      // invalidation (0x40).
      if ((dirtyFlags & 0x61L) != 0) {

          if (viewModel != null) {
            // read viewModel.imageConfig
            viewModelImageConfig = viewModel.getImageConfig();
          }
          // Runs even when the view model or its LiveData is null. The observer in slot 0 then
          // follows whichever LiveData the current view model returns, or none.
          updateLiveDataRegistration(0, viewModelImageConfig);


          if (viewModelImageConfig != null) {
            // read viewModel.imageConfig.getValue()
            viewModelImageConfigGetValue = viewModelImageConfig.getValue();
          }
      }
      // Example: if only the header LiveData posted, dirtyFlags is 0x2. 0x2 & 0x62 is nonzero, so
      // this block runs, while 0x61, 0x64, 0x60, 0x68 and 0x70 all give zero. Only setLinkTitle is
      // called.
      if ((dirtyFlags & 0x62L) != 0) {

          if (viewModel != null) {
            // read viewModel.header
            viewModelHeader = viewModel.getHeader();
          }
          updateLiveDataRegistration(1, viewModelHeader);


          if (viewModelHeader != null) {
            // read viewModel.header.getValue()
            viewModelHeaderGetValue = viewModelHeader.getValue();
          }
      }
      // Mask 0x64 covers the visibility LiveData (0x4) plus the view model and invalidation bits.
      if ((dirtyFlags & 0x64L) != 0) {

          if (viewModel != null) {
            // read viewModel.cardTitleVisibility
            viewModelCardTitleVisibility = viewModel.getCardTitleVisibility();
          }
          updateLiveDataRegistration(2, viewModelCardTitleVisibility);


          if (viewModelCardTitleVisibility != null) {
            // read viewModel.cardTitleVisibility.getValue()
            viewModelCardTitleVisibilityGetValue = viewModelCardTitleVisibility.getValue();
          }


          // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.cardTitleVisibility.getValue())
          viewModelCardTitleVisibilityViewModelCardTitleViewGONEViewMVISIBLE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCardTitleVisibilityGetValue);
      }
      // Image size and the click listener come from plain getters, not LiveData. They refresh only
      // on a new view model or a full invalidation (0x20 or 0x40).
      if ((dirtyFlags & 0x60L) != 0) {


          if (viewModel != null) {
            // read viewModel.getImageWidth(getContext())
            viewModelImageWidthInt = viewModel.getImageWidth(getRoot().getContext());
            // read viewModel.getOnClickListener()
            viewModelGetOnClickListener = viewModel.getOnClickListener();
            // read viewModel.getImageHeight(getContext())
            viewModelImageHeightInt = viewModel.getImageHeight(getRoot().getContext());
          }
      }
      // Mask 0x68 covers the card title LiveData (0x8) plus the shared bits.
      if ((dirtyFlags & 0x68L) != 0) {

          if (viewModel != null) {
            // read viewModel.cardTitle
            viewModelCardTitle = viewModel.getCardTitle();
          }
          updateLiveDataRegistration(3, viewModelCardTitle);


          if (viewModelCardTitle != null) {
            // read viewModel.cardTitle.getValue()
            viewModelCardTitleGetValue = viewModelCardTitle.getValue();
          }
      }
      // Mask 0x70 covers the body LiveData (0x10) plus the shared bits.
      if ((dirtyFlags & 0x70L) != 0) {

          if (viewModel != null) {
            // read viewModel.body
            viewModelBody = viewModel.getBody();
          }
          updateLiveDataRegistration(4, viewModelBody);


          if (viewModelBody != null) {
            // read viewModel.body.getValue()
            viewModelBodyGetValue = viewModelBody.getValue();
          }
      }
    }
    // batch finished
    if ((dirtyFlags & 0x70L) != 0) {

      // Writes happen only after all reads and use the same masks, so each setter runs only when
      // its value was just read. A null view model or LiveData value is written as null.
      this.mboundView0.setLinkText(viewModelBodyGetValue);
    }
    if ((dirtyFlags & 0x62L) != 0) {

      this.mboundView0.setLinkTitle(viewModelHeaderGetValue);
    }
    if ((dirtyFlags & 0x61L) != 0) {

      this.mboundView0.setLoadImgByConfig(viewModelImageConfigGetValue);
    }
    if ((dirtyFlags & 0x60L) != 0) {

      // Height, width and listener share mask 0x60 and are always written together.
      this.mboundView0.setImageHeight(viewModelImageHeightInt);
      this.mboundView0.setImageWidth(viewModelImageWidthInt);
      this.mboundView0.setOnClickListener(viewModelGetOnClickListener);
    }
    if ((dirtyFlags & 0x68L) != 0) {

      this.mboundView0.setTitle(viewModelCardTitleGetValue);
    }
    if ((dirtyFlags & 0x64L) != 0) {

      // Receives the unboxed int computed above, never a null Integer.
      this.mboundView0.setTitleVisibility(viewModelCardTitleVisibilityViewModelCardTitleViewGONEViewMVISIBLE);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
