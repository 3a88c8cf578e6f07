/*
 * Injects StartActivity's fields exactly once. The constructor registers a listener that calls
 * inject() when the activity's context becomes available. inject() casts the activity to its
 * component holder and passes it to injectStartActivity.
 */
package se.ixtalin.capp.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_StartActivity extends FragmentActivity {
    private boolean injected = false;

    Hilt_StartActivity() {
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
        if (!injected) {
            // The flag is set before injecting, so any later call to inject() does nothing.
            injected = true;
            ((StartActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
                    .generatedComponent()).injectStartActivity((StartActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
