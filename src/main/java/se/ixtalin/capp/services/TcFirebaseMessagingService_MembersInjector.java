/*
 * Fills the public exponeaManager field of TcFirebaseMessagingService. injectMembers takes one
 * ExponeaManager from the stored provider and passes it to injectExponeaManager, which assigns the
 * field directly. The field must be set before onMessageReceived or onNewToken runs, because both
 * use it without a null check.
 */
package se.ixtalin.capp.services;

import dagger.MembersInjector;

import javax.inject.Provider;

import se.ixtalin.capp.messageinbox.ExponeaManager;

public final class TcFirebaseMessagingService_MembersInjector implements MembersInjector<TcFirebaseMessagingService> {
  private final Provider<ExponeaManager> exponeaManagerProvider;

  public TcFirebaseMessagingService_MembersInjector(
      Provider<ExponeaManager> exponeaManagerProvider) {
    this.exponeaManagerProvider = exponeaManagerProvider;
  }

  public static MembersInjector<TcFirebaseMessagingService> create(
      Provider<ExponeaManager> exponeaManagerProvider) {
    return new TcFirebaseMessagingService_MembersInjector(exponeaManagerProvider);
  }

  @Override
  public void injectMembers(TcFirebaseMessagingService instance) {
    injectExponeaManager(instance, exponeaManagerProvider.get());
  }

  public static void injectExponeaManager(TcFirebaseMessagingService instance,
      ExponeaManager exponeaManager) {
    instance.exponeaManager = exponeaManager;
  }
}
