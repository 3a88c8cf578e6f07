/*
 * Base class of TcApplication that owns the Hilt singleton component. The component manager builds
 * it through the supplier, with this application as context. onCreate injects the application's
 * members before the rest of onCreate runs.
 */
package se.ixtalin.capp;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Builds the singleton component on first use and injects TcApplication before its onCreate body
 * runs.
 */
public abstract class Hilt_TcApplication extends Application implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  /**
   * The supplier runs when the manager first needs the component, so building waits until
   * generatedComponent is called.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerTcApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_TcApplication.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    // The flag makes injection happen once, even if onCreate or this method is called again.
    if (!injected) {
      injected = true;
      ((TcApplication_GeneratedInjector) generatedComponent()).injectTcApplication(UnsafeCasts.<TcApplication>unsafeCast(this));
    }
  }
}
