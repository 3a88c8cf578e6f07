/*
 * Dagger module that binds the REST booking worker's assisted factory into the singleton
 * component's map of worker factories, under the worker's fully qualified class name.
 */
package se.ixtalin.capp.background.workers;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Puts the worker's assisted factory into HiltWorkerFactory's map under the worker's class name.
 */
@Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = PushUpdateBookingRestWorker.class
)
public interface PushUpdateBookingRestWorker_HiltModule {
  /**
   * The key has to equal the worker's class name, since that is what the map is searched by.
   */
  @Binds
  @IntoMap
  @StringKey("se.ixtalin.capp.background.workers.PushUpdateBookingRestWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(PushUpdateBookingRestWorker_AssistedFactory factory);
}
