/*
 * Makes a FeedbackActivity inject itself as soon as it has a context. The constructor registers a
 * listener, the listener calls inject, and inject casts this activity to the Hilt component holder
 * and passes itself to the FeedbackActivity injector.
 */
package se.ixtalin.capp.presentation.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import se.ixtalin.capp.presentation.ui.screen.base.BaseActivity;

public abstract class Hilt_FeedbackActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_FeedbackActivity() {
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
    // The flag is set before the injector runs, so repeated calls do nothing and a failed
    // injection is not retried.
    if (!injected) {
      injected = true;
      ((FeedbackActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectFeedbackActivity(UnsafeCasts.<FeedbackActivity>unsafeCast(this));
    }
  }
}
