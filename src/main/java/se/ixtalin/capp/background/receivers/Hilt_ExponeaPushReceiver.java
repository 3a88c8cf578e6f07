/*
 * Base of ExponeaPushReceiver that injects its members from the Hilt component reached through the
 * context, on the first onReceive; later broadcasts skip injection.
 */
package se.ixtalin.capp.background.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects ExponeaPushReceiver from the application component on its first onReceive.
 */
public abstract class Hilt_ExponeaPushReceiver extends BroadcastReceiver {
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  @CallSuper
  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
  }

  protected void inject(Context context) {
    // Double-checked locking on the volatile flag: one thread injects while concurrent first calls
    // wait, and the flag is set only after injection succeeds.
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((ExponeaPushReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectExponeaPushReceiver(UnsafeCasts.<ExponeaPushReceiver>unsafeCast(this));
          injected = true;
        }
      }
    }
  }
}
