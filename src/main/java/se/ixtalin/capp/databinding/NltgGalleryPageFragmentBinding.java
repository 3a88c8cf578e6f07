package se.ixtalin.capp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import java.lang.Deprecated;
import java.lang.Object;
import se.ixtalin.capp.R;

public abstract class NltgGalleryPageFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView galleryImage;

  protected NltgGalleryPageFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView galleryImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.galleryImage = galleryImage;
  }

  @NonNull
  public static NltgGalleryPageFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.nltg_gallery_page_fragment, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static NltgGalleryPageFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NltgGalleryPageFragmentBinding>inflateInternal(inflater, R.layout.nltg_gallery_page_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static NltgGalleryPageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.nltg_gallery_page_fragment, null, false, component)
   */
  @NonNull
  @Deprecated
  public static NltgGalleryPageFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<NltgGalleryPageFragmentBinding>inflateInternal(inflater, R.layout.nltg_gallery_page_fragment, null, false, component);
  }

  public static NltgGalleryPageFragmentBinding bind(@NonNull View view) {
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
  public static NltgGalleryPageFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (NltgGalleryPageFragmentBinding)bind(component, view, R.layout.nltg_gallery_page_fragment);
  }
}
