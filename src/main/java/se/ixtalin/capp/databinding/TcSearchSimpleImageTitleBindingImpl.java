/*
 * Fills the image, title and subtitle of a search result row from its view model, and forwards
 * taps on the row's root to the model's onItemClick. Setters and change callbacks only set bits in
 * mDirtyFlags and ask for a rebind; executeBindings later takes those bits, clears them and pushes
 * the model's values into the views. Bit 0x1 means the view model was replaced or reported a
 * change. Bit 0x2 means a full refresh from invalidateAll, the only case that installs the click
 * listener.
 */
package se.ixtalin.capp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import se.ixtalin.capp.adapters.databinding.ImageViewBindingAdapter;
import se.ixtalin.capp.generated.callback.OnClickListener;
import se.ixtalin.capp.presentation.platform.images.ImageLoader;
import se.ixtalin.capp.viewmodels.search.SearchTabResultSimpleImageTitleItemViewModel;
import se.ixtalin.capp.widget.TcTextView;

public class TcSearchSimpleImageTitleBindingImpl extends TcSearchSimpleImageTitleBinding implements OnClickListener.Listener {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  public TcSearchSimpleImageTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Maps four views from the layout: index 0 is the root ConstraintLayout, 1 the image, 2 the
    // title and 3 the subtitle.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private TcSearchSimpleImageTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Declares one local field, the view model's observation slot 0. bindings[3] goes to subtitle
    // and bindings[2] to title, to match the superclass parameter order.
    super(bindingComponent, root, 1
        , (AppCompatImageView) bindings[1]
        , (TcTextView) bindings[3]
        , (TcTextView) bindings[2]
        );
    this.image.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.subtitle.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    // Assigned before invalidateAll, so the full rebind that call schedules installs a non-null
    // listener. Source id 1 comes back to _internalCallbackOnClick.
    mCallback5 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing, so the all-ones starting value is dropped and only the
        // full-refresh bit stays pending.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (39 == variableId) {
      setViewModel((SearchTabResultSimpleImageTitleItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable SearchTabResultSimpleImageTitleItemViewModel ViewModel) {
    // Moves observation from the previous view model to this one, so its change reports arrive in
    // onFieldChange with localFieldId 0.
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
            return onChangeViewModel((SearchTabResultSimpleImageTitleItemViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(SearchTabResultSimpleImageTitleItemViewModel ViewModel, int fieldId) {
    // Only field id 0 marks the row dirty. Any other id returns false and triggers no rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking the flags and clearing them under the lock means a change reported during binding
      // sets fresh bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewModelTitleMaxLines = 0;
    String viewModelTitle = null;
    String viewModelImageLink = null;
    String viewModelSubtitle = null;
    SearchTabResultSimpleImageTitleItemViewModel viewModel = mViewModel;
    ImageLoader viewModelImageLoader = null;
    int viewModelFallbackImage = 0;

    if ((dirtyFlags & 0x3L) != 0) {

        // With a null view model the defaults above reach the views: null texts, link and loader,
        // and zero max lines and fallback image.
        if (viewModel != null) {
            // read viewModel.titleMaxLines
            viewModelTitleMaxLines = viewModel.getTitleMaxLines();
            // read viewModel.title
            viewModelTitle = viewModel.getTitle();
            // read viewModel.imageLink
            viewModelImageLink = viewModel.getImageLink();
            // read viewModel.subtitle
            viewModelSubtitle = viewModel.getSubtitle();
            // read viewModel.imageLoader
            viewModelImageLoader = viewModel.getImageLoader();
            // read viewModel.fallbackImage
            viewModelFallbackImage = viewModel.getFallbackImage();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        ImageViewBindingAdapter.loadImageFromUrl(this.image, viewModelImageLink, viewModelImageLoader, 0, viewModelFallbackImage, null);
        TextViewBindingAdapter.setText(this.subtitle, viewModelSubtitle);
        this.title.setMaxLines(viewModelTitleMaxLines);
        TextViewBindingAdapter.setText(this.title, viewModelTitle);
    }
    if ((dirtyFlags & 0x2L) != 0) {

        // The listener reads mViewModel at click time, so it is not replaced when the view model
        // changes. For example, after setViewModel alone dirtyFlags is 0x1, 0x1 & 0x2 is 0, and
        // this step is skipped.
        this.mboundView0.setOnClickListener(mCallback5);
    }
  }
  private final View.OnClickListener mCallback5;
  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    boolean viewModelJavaLangObjectNull = false;
    SearchTabResultSimpleImageTitleItemViewModel viewModel = mViewModel;



    // A tap while no view model is set does nothing.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {



        viewModel.onItemClick();
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
