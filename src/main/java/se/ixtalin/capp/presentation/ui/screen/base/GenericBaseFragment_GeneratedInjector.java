/*
 * Declares the hook a Hilt component uses to fill GenericBaseFragment's injected members.
 */
package se.ixtalin.capp.presentation.ui.screen.base;

public interface GenericBaseFragment_GeneratedInjector {
  void injectGenericBaseFragment(GenericBaseFragment genericBaseFragment);
}
