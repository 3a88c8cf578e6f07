/*
 * Declares the hook a Hilt component uses to fill BaseActivity's injected members.
 */
package se.ixtalin.capp.presentation.ui.screen.base;

public interface BaseActivity_GeneratedInjector {
  void injectBaseActivity(BaseActivity baseActivity);
}
