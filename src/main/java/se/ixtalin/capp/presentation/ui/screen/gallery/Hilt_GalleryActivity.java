/*
 * Abstract parent of GalleryActivity that runs Hilt injection once a Context is available. The
 * constructor registers a listener whose only job is to call inject. inject then fetches the
 * activity's component and passes the activity to GalleryActivity_GeneratedInjector.
 */
package se.ixtalin.capp.presentation.ui.screen.gallery;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import se.ixtalin.capp.presentation.ui.screen.base.BaseActivity;

public abstract class Hilt_GalleryActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_GalleryActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The flag keeps repeated calls, from the listener or from elsewhere, from injecting twice.
    if (!injected) {
      injected = true;
      ((GalleryActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectGalleryActivity((GalleryActivity) UnsafeCasts.<Object>unsafeCast(this));
    }
  }
}
