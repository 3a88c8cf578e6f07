/*
 * Component callback through which a GalleryFragment receives its injected fields.
 */
package se.ixtalin.capp.presentation.ui.screen.gallery;

public interface GalleryFragment_GeneratedInjector {
  void injectGalleryFragment(GalleryFragment galleryFragment);
}
