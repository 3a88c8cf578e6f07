/*
 * Declares the single method that injects fields into TcFirebaseMessagingService.
 */
package se.ixtalin.capp.services;

public interface TcFirebaseMessagingService_GeneratedInjector {
  void injectTcFirebaseMessagingService(TcFirebaseMessagingService tcFirebaseMessagingService);
}
