/*
 * Declares one method that takes a TcApplication to inject into.
 */
package se.ixtalin.capp;

public interface TcApplication_GeneratedInjector {
  void injectTcApplication(TcApplication application);
}
