/*
 * Declares the hook a Hilt component uses to fill MainActivity's injected members.
 */
package se.ixtalin.capp.presentation.activity;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
