/*
 * Entry point through which Hilt injects BaseFragment's fields.
 */
package se.ixtalin.capp.fragments;

public interface BaseFragment_GeneratedInjector {
  void injectBaseFragment(BaseFragment baseFragment);
}
