/*
 * Component callback that Hilt_GalleryActivity casts to and calls to inject a GalleryActivity.
 */
package se.ixtalin.capp.presentation.ui.screen.gallery;

public interface GalleryActivity_GeneratedInjector {
  void injectGalleryActivity(GalleryActivity galleryActivity);
}
