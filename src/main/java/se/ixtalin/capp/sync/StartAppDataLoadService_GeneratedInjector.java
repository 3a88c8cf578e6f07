/*
 * Hilt entry point in the service component that declares how a StartAppDataLoadService receives
 * its injected fields.
 */
package se.ixtalin.capp.sync;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface StartAppDataLoadService_GeneratedInjector {
  void injectStartAppDataLoadService(StartAppDataLoadService startAppDataLoadService);
}
