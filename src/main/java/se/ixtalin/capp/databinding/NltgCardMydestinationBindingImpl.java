/*
 * Binds a MyDestinationViewModel to a single LinkCardView that is the layout's root. Five LiveData
 * values are observed in slots 0 to 4, each with its own dirty bit: image config, header, title
 * visibility, card title and body. Image width, height and click listener come from plain getters.
 * setViewModel, the LiveData callbacks and invalidateAll set bits and request a rebind.
 * executeBindings clears the bits and calls only the LinkCardView setters whose masks match,
 * following the flag mapping at the end of the class.
 */
package se.ixtalin.capp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import se.ixtalin.capp.presentation.ui.view.card.LinkCardView;

public class NltgCardMydestinationBindingImpl extends NltgCardMydestinationBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * The root view, taken from index 0 of the mapped array. Every bound value is pushed into this
   * one view.
   */
  @NonNull
  private final LinkCardView linkCardView;

  // dirty flag
  private  long mDirtyFlags = -1L;

  /**
   * mapBindings collects the single bound view, the root LinkCardView.
   */
  public NltgCardMydestinationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private NltgCardMydestinationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The 5 is the number of observed LiveData slots, matching cases 0 to 4 in onFieldChange.
      super(bindingComponent, root, 5
          );
    this.linkCardView = (se.ixtalin.capp.presentation.ui.view.card.LinkCardView) bindings[0];
    // Clearing the inflation tag frees the view's tag before setRootTag links the root to this
    // binding.
    this.linkCardView.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Every mask in executeBindings (0x61, 0x62, 0x64, 0x60, 0x68, 0x70) contains 0x40, so this
      // one bit redraws everything.
      mDirtyFlags = 0x40L;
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
    // Only id 39 is handled, by setViewModel. Other ids return false. A wrong object type for 39
    // throws ClassCastException.
    if (39 == variableId) {
      setViewModel((se.ixtalin.capp.presentation.viewmodel.trip.card.MyDestinationViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable se.ixtalin.capp.presentation.viewmodel.trip.card.MyDestinationViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x20 is in every inner mask, so a new model, or null, re-reads all five LiveData objects
      // and the three getters and moves all five registrations.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(39);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slots follow the updateLiveDataRegistration calls: 0 image config, 1 header, 2 title
    // visibility, 3 card title, 4 body. Unknown slots return false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelImageConfig((androidx.lifecycle.LiveData<se.ixtalin.capp.presentation.model.image.ImageLoadConfig>) object, fieldId);
      case 1 :
        return onChangeViewModelHeader((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeViewModelCardTitleVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
      case 3 :
        return onChangeViewModelCardTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 4 :
        return onChangeViewModelBody((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelImageConfig(
      androidx.lifecycle.LiveData<se.ixtalin.capp.presentation.model.image.ImageLoadConfig> ViewModelImageConfig,
      int fieldId) {
    // Here and in the four handlers below, only fieldId 0, a value change, sets that LiveData's
    // bit and returns true. Other field ids are ignored.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelHeader(
      androidx.lifecycle.LiveData<java.lang.String> ViewModelHeader, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelCardTitleVisibility(
      androidx.lifecycle.LiveData<java.lang.Integer> ViewModelCardTitleVisibility, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelCardTitle(
      androidx.lifecycle.LiveData<java.lang.String> ViewModelCardTitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelBody(
      androidx.lifecycle.LiveData<java.lang.String> ViewModelBody, int fieldId) {
    if (fieldId == 0) {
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
      // Flags are read and zeroed in one locked step, so changes arriving mid-pass set new bits
      // and cause another rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.LiveData<se.ixtalin.capp.presentation.model.image.ImageLoadConfig> viewModelImageConfig = null;
    android.view.View.OnClickListener viewModelOnClickListener = null;
    java.lang.String viewModelCardTitleGetValue = null;
    int viewModelImageWidth = 0;
    androidx.lifecycle.LiveData<java.lang.String> viewModelCardTitle = null;
    androidx.lifecycle.LiveData<java.lang.Integer> viewModelCardTitleVisibility = null;
    se.ixtalin.capp.presentation.model.image.ImageLoadConfig viewModelImageConfigGetValue = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelHeader = null;
    java.lang.Integer viewModelCardTitleVisibilityGetValue = null;
    int viewModelCardTitleVisibilitySafeUnbox = 0;
    java.lang.String viewModelBodyGetValue = null;
    java.lang.String viewModelHeaderGetValue = null;
    int viewModelImageHeight = 0;
    androidx.lifecycle.LiveData<java.lang.String> viewModelBody = null;
    se.ixtalin.capp.presentation.viewmodel.trip.card.MyDestinationViewModel viewModel = mViewModel;

    // 0x7f covers all seven bits. Example: the header LiveData fires, so flags = 0x2. Only the
    // 0x62 block reads the header, and only setLinkTitle is called.
    if ((dirtyFlags & 0x7fL) != 0) {
      if ((dirtyFlags & 0x61L) != 0) {
        if (viewModel != null) {
          // read viewModel.imageConfig
          viewModelImageConfig = viewModel.getImageConfig();
        }
        // Runs even for null, so an observation left from a previous model is dropped.
        updateLiveDataRegistration(0, viewModelImageConfig);


        if (viewModelImageConfig != null) {
          // read viewModel.imageConfig.getValue()
          viewModelImageConfigGetValue = viewModelImageConfig.getValue();
        }
      }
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
      if ((dirtyFlags & 0x64L) != 0) {
        if (viewModel != null) {
          // read viewModel.cardTitleVisibility
          viewModelCardTitleVisibility = viewModel.getCardTitleVisibility();
        }
        updateLiveDataRegistration(2, viewModelCardTitleVisibility);


        // safeUnbox below turns a null Integer into 0, so a missing model, LiveData or value gives
        // setTitleVisibility 0.
        if (viewModelCardTitleVisibility != null) {
          // read viewModel.cardTitleVisibility.getValue()
          viewModelCardTitleVisibilityGetValue = viewModelCardTitleVisibility.getValue();
        }


        // read safeUnbox(viewModel.cardTitleVisibility.getValue())
        viewModelCardTitleVisibilitySafeUnbox
= androidx.databinding.ViewDataBinding.safeUnbox(viewModelCardTitleVisibilityGetValue);
      }
      // 0x60 has no LiveData bit. Width, height and listener are read only on a new model or a
      // full refresh, using the root's Context. With a null model they stay 0, 0 and null.
      if ((dirtyFlags & 0x60L) != 0) {
        if (viewModel != null) {
          // read viewModel.imageWidth(getRoot().getContext())
          viewModelImageWidth = viewModel.getImageWidth(getRoot().getContext());
          // read viewModel.onClickListener
          viewModelOnClickListener = viewModel.getOnClickListener();
          // read viewModel.imageHeight(getRoot().getContext())
          viewModelImageHeight = viewModel.getImageHeight(getRoot().getContext());
        }
      }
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

      // Each setter below runs only when its own source bit, 0x20 or 0x40 is set. A missing model,
      // LiveData or value sends null.
      this.linkCardView.setLinkText(viewModelBodyGetValue);
    }
    if ((dirtyFlags & 0x62L) != 0) {

      this.linkCardView.setLinkTitle(viewModelHeaderGetValue);
    }
    if ((dirtyFlags & 0x61L) != 0) {

      this.linkCardView.setLoadImgByConfig(viewModelImageConfigGetValue);
    }
    if ((dirtyFlags & 0x60L) != 0) {

      // Height and width are set before the listener, in one block, since all three share the 0x60
      // mask.
      this.linkCardView.setImageHeight(viewModelImageHeight);
      this.linkCardView.setImageWidth(viewModelImageWidth);
      this.linkCardView.setOnClickListener(viewModelOnClickListener);
    }
    if ((dirtyFlags & 0x68L) != 0) {

      this.linkCardView.setTitle(viewModelCardTitleGetValue);
    }
    if ((dirtyFlags & 0x64L) != 0) {

      // Receives the unboxed value computed above, 0 when nothing was available.
      this.linkCardView.setTitleVisibility(viewModelCardTitleVisibilitySafeUnbox);
    }
  }

  /* flag mapping
      flag 0 (0x1L): viewModel.imageConfig
      flag 1 (0x2L): viewModel.header
      flag 2 (0x4L): viewModel.cardTitleVisibility
      flag 3 (0x8L): viewModel.cardTitle
      flag 4 (0x10L): viewModel.body
      flag 5 (0x20L): viewModel
      flag 6 (0x40L): null
    flag mapping end*/
}
