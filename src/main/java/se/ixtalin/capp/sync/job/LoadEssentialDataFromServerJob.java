/*
 * Loads localizations, features and onboarding data from the API in parallel on a thread pool,
 * then waits for all three. Successful localization and feature results replace the managers held
 * by their persisters; onboarding data is only checked for presence. Each failed task is recorded
 * as a typed error, and the job fails only when a failed type is marked fatal in LoadType.
 */
package se.ixtalin.capp.sync.job;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import se.ixtalin.capi.models.LocalizationsModel;
import se.ixtalin.capi.models.TcApiError;
import se.ixtalin.capi.models.features.FeaturesModel;
import se.ixtalin.capp.domain.state.AppComponent;
import se.ixtalin.capp.errors.TcApiErrorTyped;
import se.ixtalin.capp.features.FeaturesManager;
import se.ixtalin.capp.localization.LocalizationManager;
import se.ixtalin.capp.sync.LoadType;
import se.ixtalin.data.api.entity.response.UserOnboardingSlidesEntity;
import se.ixtalin.data.repository.RepositoryFactory;

import timber.log.Timber;

/**
 * This Job will load some essential data from API.
 * <p>
 * We will use threads to concurrently populate our Features, Localization and Onboarding entities.
 */
public class LoadEssentialDataFromServerJob extends BaseJob {

  /**
   * Shut down at the end of the first executeAsync, so each instance can run only once.
   */
  private final ExecutorService taskExecutor;
  private final RepositoryFactory repositoryFactory;
  /**
   * Filled during executeAsync and never cleared.
   */
  private final ArrayList<TcApiErrorTyped> loadErrors;
  private final AppComponent appComponent;

  public LoadEssentialDataFromServerJob(AppComponent appComponent) {
    this.appComponent = appComponent;
    this.loadErrors = new ArrayList<>();
    this.repositoryFactory = appComponent.getRepositoryFactory();
    this.taskExecutor = Executors.newFixedThreadPool(getPoolSize());
  }

  private Collection<Callable<TaskResult>> getTasks() {

    List<Callable<TaskResult>> tasks = new ArrayList<>();
    tasks.add(getLoadLocalizationTask());
    tasks.add(getLoadFeaturesTask());
    tasks.add(getLoadOnboardingTask());
    return tasks;
  }

  @Override
  public void executeAsync(AsyncResultCallback callback) {
    try {
      // invokeAll blocks until all three tasks have finished and returns their futures in task
      // order.
      Collection<Future<TaskResult>> futures = taskExecutor.invokeAll(getTasks());
      for (Future<TaskResult> f : futures) {
        // Does not block, since every task has finished; a task that threw anything other than
        // IOException surfaces here as an ExecutionException.
        TaskResult result = f.get();
        if (!result.success) {
          // Records which load failed, with an empty TcApiError.
          loadErrors.add(new TcApiErrorTyped(result.loadType, new TcApiError()));
        }
      }
      // For example, if only OnBoarding fails, the only recorded type is non-fatal, so the job
      // succeeds; if Features fails, it fails.
      callback.onFinish(isSuccessfulLoad());
    } catch (InterruptedException | ExecutionException e) {
      Timber.tag(TAG).e(e);
      callback.onFinish(false);
    } finally {
      // In finally, so the pool stops accepting work on every path.
      taskExecutor.shutdown();
    }
  }

  /**
   * With no recorded errors the loop is skipped and the load counts as successful.
   */
  private boolean isSuccessfulLoad() {
    // If there is at least one Fatal error then we should recognize load as a not successful
    for (TcApiErrorTyped tcApiErrorTyped : loadErrors) {
      if (tcApiErrorTyped.getType().isFatal) {
        return false;
      }
    }
    return true;
  }

  private int getPoolSize() {
    // For example, 4 cores give 4 * 2 + 1 = 9 threads, though only three tasks are submitted.
    return Runtime.getRuntime().availableProcessors() * 2 + 1;
  }

  private Callable<TaskResult> getLoadLocalizationTask() {
    return () -> {
      try {
        LocalizationsModel localizations = repositoryFactory.getLocalizationRepository().load();
        // A null result counts as a failed load without an exception.
        boolean hasResult = (localizations != null);
        if (hasResult) {
          // A new manager replaces whatever the persister held, and it is stored before its data
          // is filled in.
          LocalizationManager localizationManager = new LocalizationManager(appComponent.getAppContext());
          appComponent.getLocalizationPersister().setPersistedObject(localizationManager);
          localizationManager.updateLocalizations(localizations.getLocalizations());
        }
        return new TaskResult(LoadType.Localizations, hasResult);
      } catch (IOException e) {
        return new TaskResult(LoadType.Localizations, false);
      }
    };
  }

  private Callable<TaskResult> getLoadFeaturesTask() {
    return () -> {
      try {
        FeaturesModel features = repositoryFactory.getFeaturesRepository().load();
        boolean hasResult = (features != null);
        if (hasResult) {
          FeaturesManager manager = new FeaturesManager();
          appComponent.getFeaturesPersister().setPersistedObject(manager);
          manager.updateFeaturesModel(features);
        }
        return new TaskResult(LoadType.Features, hasResult);
      } catch (IOException e) {
        return new TaskResult(LoadType.Features, false);
      }
    };
  }

  private Callable<TaskResult> getLoadOnboardingTask() {
    return () -> {
      try {
        // Only checked for null; the loaded model is not stored here.
        UserOnboardingSlidesEntity model = repositoryFactory.getGetUserOnboardingRepository().load();
        boolean hasResult = (model != null);
        return new TaskResult(LoadType.OnBoarding, hasResult);
      } catch (IOException e) {
        return new TaskResult(LoadType.OnBoarding, false);
      }
    };
  }

  /**
   * Pairs each task's LoadType with its outcome, so failures can be checked against
   * LoadType.isFatal.
   */
  private static class TaskResult {
    LoadType loadType;
    boolean success;

    TaskResult(LoadType loadType, boolean success) {
      this.loadType = loadType;
      this.success = success;
    }
  }

  @Override
  public long getAsyncOperationTimeout() {
    return LONG_ASYNC_OPERATION_TIMEOUT;
  }

  /**
   * Required: a fatal failure here ends the whole chain with failure.
   */
  @Override
  public boolean isRequiredJob() {
    return true;
  }
}
