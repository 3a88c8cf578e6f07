/*
 * Reloads every booking the booking manager knows, one after another, then reports success. It is
 * optional, so a failure here does not stop the chain.
 */
package se.ixtalin.capp.sync.job;

import java.util.List;

import se.ixtalin.capp.domain.interactor.booking.reload.ReloadFullBookingUseCase;
import se.ixtalin.capp.domain.model.booking.BookingModel;
import se.ixtalin.capp.domain.state.AppComponent;

import timber.log.Timber;

/**
 * This Job will load new booking data from service.
 *
 */
public class NewTripBookingJob extends BaseJob {

  private final AppComponent appComponent;

  public NewTripBookingJob(AppComponent appComponent) {
    this.appComponent = appComponent;

  }

  @Override
  public void executeAsync(AsyncResultCallback callback) {
    // The logged value is the timeout in milliseconds.
    Timber.d("Starting NewTripBookingJob with timeout: %d", LONG_ASYNC_OPERATION_TIMEOUT);
    List<BookingModel> bookingModelList = appComponent.getBookingManager().getAllBookingModels();

    for (BookingModel bookingModel : bookingModelList) {
      // Each reload blocks the executor's single thread; an exception escapes to JobExecutor,
      // which fails this optional job and goes on to the next one.
      appComponent.getApp().getInteractorFactory().getReloadBookingUseCase().reloadBlocking(new ReloadFullBookingUseCase.RetrievalParams(
              bookingModel.getReservationNumber(), bookingModel.getBookingLinksModel().getSelf()));
    }
    // Always reports success once the loop ends; an empty booking list succeeds at once.
    callback.onFinish(true);
  }

  @Override
  public boolean isRequiredJob() {
    return false;
  }

  @Override
  public long getAsyncOperationTimeout() {
    return LONG_ASYNC_OPERATION_TIMEOUT;
  }

}
