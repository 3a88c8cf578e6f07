/*
 * Dagger assisted factory that creates PushUpdateBookingRestWorker for Hilt's worker factory.
 */
package se.ixtalin.capp.background.workers;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface PushUpdateBookingRestWorker_AssistedFactory extends WorkerAssistedFactory<PushUpdateBookingRestWorker> {
}
