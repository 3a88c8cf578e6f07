/*
 * Concrete binding for the onboarding dot that sets the ImageView's picture from the view model's
 * dot resource. The view model is registered as observed local field 0, so its property changes
 * arrive through onFieldChange. Those changes mark dirty bits next to the ones set by setViewModel
 * (0x1) and invalidateAll (0x4). executeBindings takes the bits and clears them under a lock, and
 * if any of the three is set it reads getDotResource and passes the value to
 * ImageViewBindingAdapter.
 */
package se.ixtalin.capp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import se.ixtalin.capp.adapters.databinding.ImageViewBindingAdapter;
import se.ixtalin.capp.viewmodels.onboarding.UserOnboardingDotViewModel;

public class NltgWidgetUserOnboardingDotBindingImpl extends NltgWidgetUserOnboardingDotBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  /**
   * The root frame of the layout, kept here so that its binding tag can be cleared.
   */
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  /**
   * The dot image, which is the only view whose content is bound.
   */
  @NonNull
  private final android.widget.ImageView mboundView1;

  private long mDirtyFlags = -1L;

  public NltgWidgetUserOnboardingDotBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 2 is the number of tagged views. Index 0 is the frame and index 1 is the image.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private NltgWidgetUserOnboardingDotBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Reserves one local field slot, which holds the observed view model.
    super(bindingComponent, root, 1);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is the invalidate-all bit, placed above the two change bits 0x1 and 0x2.
      mDirtyFlags = 0x4L;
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
    if (39 == variableId) {
      setViewModel((UserOnboardingDotViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable UserOnboardingDotViewModel ViewModel) {
    // Moves the change listener from any earlier view model to this one before storing it, so that
    // later property changes mark the binding dirty.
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
      // Slot 0 is the view model registered in setViewModel.
      case 0 :
        return onChangeViewModel((UserOnboardingDotViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(UserOnboardingDotViewModel ViewModel, int fieldId) {
    // Field id 0 is the id data binding uses when all properties change, so the whole view model
    // is treated as changed.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 9) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    // Any other property id does not affect this layout, so no rebind follows.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Stays 0 when there is no view model, and 0 is then handed to the adapter.
    int viewModelDotResource  = 0;

    UserOnboardingDotViewModel viewModel = mViewModel;
    // The mask 0x7 covers all three bits. A property 9 change gives flags 0x2, and 0x2 & 0x7 is
    // nonzero, so the resource is read again.
    if ((dirtyFlags & 0x7L) != 0) {



        if (viewModel != null) {
          // read viewModel.dotResource
          viewModelDotResource = viewModel.getDotResource();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {

      ImageViewBindingAdapter.setImageResource(this.mboundView1, viewModelDotResource);
    }
  }
}
