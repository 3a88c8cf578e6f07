/*
 * Pushes a LolloBernieCardViewModel's click listener, background image and title/body data into
 * the card's ImageView and SimpleCardView. Dirty bits record what changed: 0x1 for the image
 * LiveData, 0x2 for the data LiveData, 0x4 for a new view model and 0x8 for a full refresh.
 * setViewModel, the two LiveData callbacks and invalidateAll set bits and request a rebind.
 * executeBindings clears the bits and calls only the setters whose masks contain a set bit.
 */
package se.ixtalin.capp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class NltgCardLollobernieBindingImpl extends NltgCardLollobernieBinding {

  /**
   * Neither table is needed because nothing is included and no unbound view is looked up by id.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // dirty flag
  private  long mDirtyFlags = -1L;

  /**
   * Two views are mapped: index 0 is the root SimpleCardView and index 1 the background ImageView,
   * cast to those types by the private constructor.
   */
  public NltgCardLollobernieBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private NltgCardLollobernieBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 2
          , (android.widget.ImageView) bindings[1]
          , (se.ixtalin.capp.presentation.ui.view.card.SimpleCardView) bindings[0]
          );
    // Clearing the inflation tags frees the views' tags, and setRootTag ties the root back to this
    // binding.
    this.excursionsLinkBackgroundImage.setTag(null);
    this.excursionsLinkCardContent.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 is contained in the 0xc, 0xd and 0xe masks, so replacing the flags with this single
      // bit refreshes every view on the next pass.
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
    // Id 39 is the only variable this class takes. Other ids return false and leave state
    // unchanged.
    if (39 == variableId) {
      setViewModel((se.ixtalin.capp.presentation.viewmodel.trip.card.hotel.LolloBernieCardViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable se.ixtalin.capp.presentation.viewmodel.trip.card.hotel.LolloBernieCardViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x4 appears in every mask except the outer 0xf check, so a new model, or null, causes the
      // listener, image and text to be re-read and the LiveData registrations to be moved.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(39);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the image LiveData and slot 1 the data LiveData, matching the ids passed to
    // updateLiveDataRegistration below.
    switch (localFieldId) {
      case 0 :
      return onChangeViewModelBackgroundImage((androidx.lifecycle.LiveData<se.ixtalin.capp.presentation.model.image.ImageLoadConfig>) object, fieldId);
      case 1 :
      return onChangeViewModelData((androidx.lifecycle.MutableLiveData<travel.nltg.shared.graphql.fragment.LolloBernieCardFragment>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelBackgroundImage(
      androidx.lifecycle.LiveData<se.ixtalin.capp.presentation.model.image.ImageLoadConfig> ViewModelBackgroundImage,
      int fieldId) {
    // A fieldId other than 0 is ignored. A value change sets 0x1, which only the image block
    // reacts to.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelData(
      androidx.lifecycle.MutableLiveData<travel.nltg.shared.graphql.fragment.LolloBernieCardFragment> ViewModelData,
      int fieldId) {
    // Sets 0x2 so only the title and body block runs on the next pass.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Snapshot and reset happen under one lock, so any change made while this pass runs is kept
      // as new bits for the following rebind.
      mDirtyFlags = 0;
    }
    java.lang.String title = null;
    java.lang.String body = null;
    se.ixtalin.capp.presentation.model.image.ImageLoadConfig viewModelBackgroundImageGetValue = null;
    travel.nltg.shared.graphql.fragment.LolloBernieCardFragment viewModelDataGetValue = null;
    java.lang.String viewModelDataTitle = null;
    java.lang.String viewModelDataBody = null;
    android.view.View.OnClickListener viewModelOnLinkClick = null;
    androidx.lifecycle.LiveData<se.ixtalin.capp.presentation.model.image.ImageLoadConfig> viewModelBackgroundImage = null;
    androidx.lifecycle.MutableLiveData<travel.nltg.shared.graphql.fragment.LolloBernieCardFragment> viewModelData = null;
    se.ixtalin.capp.presentation.viewmodel.trip.card.hotel.LolloBernieCardViewModel viewModel = mViewModel;

    // Example: a new view model gives flags = 0x4. The 0xc, 0xd and 0xe checks all pass, so the
    // listener, image and text are all re-read and set.
    if ((dirtyFlags & 0xfL) != 0) {
      if ((dirtyFlags & 0xcL) != 0) {
        if (viewModel != null) {
          // read viewModel.onLinkClick
          viewModelOnLinkClick = viewModel.getOnLinkClick();
        }
      }
      if ((dirtyFlags & 0xdL) != 0) {
        if (viewModel != null) {
          // read viewModel.backgroundImage
          viewModelBackgroundImage = viewModel.getBackgroundImage();
        }
        // Called even with null, so when the model or its LiveData disappears the old observation
        // is removed.
        updateLiveDataRegistration(0, viewModelBackgroundImage);


        if (viewModelBackgroundImage != null) {
          // read viewModel.backgroundImage.getValue()
          viewModelBackgroundImageGetValue = viewModelBackgroundImage.getValue();
        }
      }
      if ((dirtyFlags & 0xeL) != 0) {
        if (viewModel != null) {
          // read viewModel.data
          viewModelData = viewModel.getData();
        }
        updateLiveDataRegistration(1, viewModelData);


        if (viewModelData != null) {
          // read viewModel.data.getValue()
          viewModelDataGetValue = viewModelData.getValue();
        }


        // If the model, its LiveData or the current fragment is null, title and body stay null and
        // null is passed to the card.
        if (viewModelDataGetValue != null) {
          // read viewModel.data.getValue().getTitle()
          viewModelDataTitle = viewModelDataGetValue.getTitle();
          // read viewModel.data.getValue().getBody()
          viewModelDataBody = viewModelDataGetValue.getBody();
        }


        body = viewModelDataBody;
        title = viewModelDataTitle;
      }
    }
    // batch finished
    if ((dirtyFlags & 0xdL) != 0) {
      // Gets a null config when no image value is available, so the adapter must handle that case.
      se.ixtalin.capp.presentation.common.extensions.BindingAdaptersKt.loadImgByConfig(this.excursionsLinkBackgroundImage, viewModelBackgroundImageGetValue);
    }
    if ((dirtyFlags & 0xeL) != 0) {

      this.excursionsLinkCardContent.setLinkText(body);
      this.excursionsLinkCardContent.setTitle(title);
    }
    if ((dirtyFlags & 0xcL) != 0) {

      this.excursionsLinkCardContent.setOnLinkClickListener(viewModelOnLinkClick);
    }
  }

}
