package se.ixtalin.capp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import java.lang.Deprecated;
import java.lang.Object;
import se.ixtalin.capp.R;
import se.ixtalin.capp.presentation.viewmodel.gallery.GalleryViewModel;

public abstract class NltgGalleryFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView galleryBackButton;

  @NonNull
  public final TextView galleryOfflineBar;

  @NonNull
  public final TextView galleryPageIndicator;

  @NonNull
  public final ViewPager2 galleryViewPager;

  @Bindable
  protected GalleryViewModel mViewModel;

  protected NltgGalleryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView galleryBackButton, TextView galleryOfflineBar, TextView galleryPageIndicator,
      ViewPager2 galleryViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.galleryBackButton = galleryBackButton;
    this.galleryOfflineBar = galleryOfflineBar;
    this.galleryPageIndicator = galleryPageIndicator;
    this.galleryViewPager = galleryViewPager;
  }

  public abstract void setViewModel(@Nullable GalleryViewModel viewModel);

  @Nullable
  public GalleryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NltgGalleryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.nltg_gallery_fragment, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static NltgGalleryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NltgGalleryFragmentBinding>inflateInternal(inflater, R.layout.nltg_gallery_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static NltgGalleryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.nltg_gallery_fragment, null, false, component)
   */
  @NonNull
  @Deprecated
  public static NltgGalleryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<NltgGalleryFragmentBinding>inflateInternal(inflater, R.layout.nltg_gallery_fragment, null, false, component);
  }

  public static NltgGalleryFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static NltgGalleryFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (NltgGalleryFragmentBinding)bind(component, view, R.layout.nltg_gallery_fragment);
  }
}
