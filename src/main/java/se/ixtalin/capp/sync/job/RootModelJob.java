/*
 * Loads the root model from the API root URL set in the configuration. A valid model is merged
 * into the persisted RootModelManager. A missing or invalid model, or any exception, triggers the
 * local broadcast "action_load_root_model_error" carrying a TcAppError. The job is required, so a
 * failure here ends the whole chain.
 */
package se.ixtalin.capp.sync.job;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import se.ixtalin.capi.models.RootModel;
import se.ixtalin.capp.domain.state.AppComponent;
import se.ixtalin.capp.errors.TcAppError;
import se.ixtalin.capp.persistence.RootModelPersister;
import se.ixtalin.capp.root.RootModelManager;
import se.ixtalin.data.repository.RootModelRepository;

import timber.log.Timber;

/**
 * This Job will load Root model from API.
 * This job is required!
 *
 */
public class RootModelJob extends BaseJob {

  private final Context context;
  private final RootModelRepository rootModelRepository;
  private final RootModelPersister rootModelPersister;

  public RootModelJob(AppComponent appComponent) {
    this.context = appComponent.getAppContext();
    this.rootModelRepository = appComponent.getApp().getRepositoryFactory()
            .getRootModelRepository(appComponent.getApiConfig().getApiRootUrl());
    this.rootModelPersister = appComponent.getRootModelPersister();
  }

  @Override
  public void executeAsync(AsyncResultCallback callback ) {
    try {
      RootModel model = rootModelRepository.load();
      // Both a null model and a model that fails isValid count as failure.
      boolean success = (model != null) && model.isValid();
      if (!success) {
        sendErrorBroadcast("Failed to load a valid root model.");
      } else {
        // Only update when success. So we don't remove stored model
        updateAppRootModel(model);
      }
      callback.onFinish(success);
    } catch (Exception e) {
      Timber.tag(TAG).d(e);
      sendErrorBroadcast(e.getMessage());
      callback.onFinish(false);
    }
  }

  private void sendErrorBroadcast(String errorMsg) {
    /* Load data ERROR */
    Intent data = new Intent("action_load_root_model_error");
    data.putExtra("extra_data", new TcAppError(errorMsg));
    LocalBroadcastManager.getInstance(context).sendBroadcast(data);
  }

  public void updateAppRootModel(RootModel rootModel) {

    RootModelManager rootModelManager;

    // Reusing the existing manager keeps the state it already holds and updates it with the new
    // model.
    if (rootModelPersister.getPersistedObject() != null) {
      rootModelManager = rootModelPersister.getPersistedObject();
    } else {
      rootModelManager = new RootModelManager();
    }

    rootModelManager.updateRootModel(rootModel, false);
    // The manager is stored again even when it was reused.
    rootModelPersister.setPersistedObject(rootModelManager);
  }

  @Override
  public boolean isRequiredJob() {
    return true;
  }

  @Override
  public long getAsyncOperationTimeout() {
    // A 120 s timeout, after which JobExecutor fails the job and ends the chain.
    return SHORT_ASYNC_OPERATION_TIMEOUT;
  }
}
