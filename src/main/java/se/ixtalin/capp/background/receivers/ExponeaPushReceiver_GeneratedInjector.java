/*
 * Hilt entry point that injects an ExponeaPushReceiver's members.
 */
package se.ixtalin.capp.background.receivers;

public interface ExponeaPushReceiver_GeneratedInjector {
  void injectExponeaPushReceiver(ExponeaPushReceiver exponeaPushReceiver);
}
