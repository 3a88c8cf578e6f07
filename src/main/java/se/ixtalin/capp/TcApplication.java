/*
 * Sets up the application process once in onCreate. It builds persisters, notification channels,
 * Firebase, offline bookings, an API/repository/interactor stack that shares one cookie jar, then
 * loads persisted data and registers broadcast receivers. Activity lifecycle callbacks keep the
 * last resumed activity in currentActivity, which drives isInForeground and serves as the host for
 * kill-switch popups. A local "action_kill_switch" broadcast carries a KillSwitchParcel to
 * onReceivedKillSwitchPopups, which shows the popups through the KillSwitchPopupsHelper built for
 * the last resumed BaseActivity. Order matters: objectPersisterList must be filled before
 * setupPersistedData hands it to LoadPersistedDataHelper.
 */
package se.ixtalin.capp;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.work.Configuration;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;

import dagger.hilt.android.HiltAndroidApp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import kotlin.io.FilesKt;

import okhttp3.CookieJar;

import se.ixtalin.capi.ThomasCookieJar;
import se.ixtalin.capi.halligan.Localization;
import se.ixtalin.capp.activities.StartActivity;
import se.ixtalin.capp.background.receivers.ExponeaPushReceiver;
import se.ixtalin.capp.background.receivers.FirebaseUpdateReceiver;
import se.ixtalin.capp.data.api.booking.BookingApi;
import se.ixtalin.capp.data.storage.CAPPDatabase;
import se.ixtalin.capp.domain.interactor.logout.PerformFullLogoutUseCase;
import se.ixtalin.capp.domain.interactor.util.UrlItemUtil;
import se.ixtalin.capp.domain.state.AppComponent;
import se.ixtalin.capp.helpers.KillSwitchPopupsHelper;
import se.ixtalin.capp.helpers.TcShortcutManager;
import se.ixtalin.capp.helpers.notifications.NotificationsHelper;
import se.ixtalin.capp.helpers.persistence.LoadPersistedDataHelper;
import se.ixtalin.capp.interactor.InteractorFactory;
import se.ixtalin.capp.interactor.executor.impl.BackgroundThreadExecutorImpl;
import se.ixtalin.capp.interactor.executor.impl.MainThreadExecutorImpl;
import se.ixtalin.capp.interfaces.ForegroundStateDelegate;
import se.ixtalin.capp.localization.LocalizationManager;
import se.ixtalin.capp.messageinbox.ExponeaManager;
import se.ixtalin.capp.offline.OfflineBookingsManager;
import se.ixtalin.capp.offline.OfflineFilesManager;
import se.ixtalin.capp.persistence.ObjectPersister;
import se.ixtalin.capp.persistence.OfflineBookingsMetadataPersister;
import se.ixtalin.capp.persistence.OfflineFilesMetadataPersister;
import se.ixtalin.capp.presentation.common.helper.TimberHelper;
import se.ixtalin.capp.presentation.common.helper.network.NetworkMonitor;
import se.ixtalin.capp.presentation.platform.appcenter.AppCenterHelper;
import se.ixtalin.capp.presentation.ui.screen.base.BaseActivity;
import se.ixtalin.capp.remoteconfig.FeatureFlagsManager;
import se.ixtalin.capp.sync.StartAppDataLoadService;
import se.ixtalin.capp.sync.job.KillSwitchParcel;
import se.ixtalin.capp.sync.job.KillSwitchUpdater;
import se.ixtalin.data.api.ApiServiceFactory;
import se.ixtalin.data.api.IxtaLinApi;
import se.ixtalin.data.cache.CacheManager;
import se.ixtalin.data.cache.MemoryCache;
import se.ixtalin.data.gson.GsonFactory;
import se.ixtalin.data.repository.AppExecutors;
import se.ixtalin.data.repository.RepositoryFactory;

import timber.log.Timber;

@HiltAndroidApp
public class TcApplication extends Hilt_TcApplication implements Application.ActivityLifecycleCallbacks, ForegroundStateDelegate, Configuration.Provider {

    /**
     * Set on every resume and cleared only when that same activity pauses, so a non-null value
     * means some activity is currently resumed.
     */
    private Activity currentActivity;
    /**
     * Replaced with a new helper each time a BaseActivity resumes. It keeps pointing at the last
     * one when a non-BaseActivity resumes.
     */
    private KillSwitchPopupsHelper killSwitchHelper;

    @Inject
    @NonNull
    AppComponent appComponent;

    @Inject
    ExponeaManager exponeamanager;

    @Inject
    @NonNull
    NetworkMonitor networkMonitor;

    @Inject
    @NonNull
    UrlItemUtil urlItemUtil;

    private RepositoryFactory repositoryFactory;
    private InteractorFactory interactorFactory;
    /**
     * Stays null until setupPersistedData runs in onCreate. loadAllPersistedData dereferences it
     * without a check, so it must not be called earlier.
     */
    @Nullable private LoadPersistedDataHelper loadPersistedDataHelper;
    private List<ObjectPersister> objectPersisterList;
    private CacheManager cacheManager;
    private OfflineBookingsManager offlineBookingsManager;
    @Inject public FeatureFlagsManager featureFlagsManager;

    @Inject
    HiltWorkerFactory workerFactory;

    @Override
    public void onCreate() {
        super.onCreate();

        AppCenterHelper.start(this, appComponent);

        TimberHelper.init();

        // Four persisters are added in a fixed order. This same list object is what
        // getAllPersisters returns and what setupPersistedData passes to LoadPersistedDataHelper,
        // so it must be complete before that call.
        objectPersisterList = new ArrayList<>();
        objectPersisterList.add(appComponent.getRootModelPersister());
        objectPersisterList.add(appComponent.getFeaturesPersister());
        objectPersisterList.add(appComponent.getBookingsPersister());
        objectPersisterList.add(appComponent.getLocalizationPersister());
        TcShortcutManager.registerShortcutManager(this);

        createNotificationChannels();

        // One jar goes to ApiServiceFactory, so the IxtaLinApi and BookingApi services share a
        // single cookie store.
        ThomasCookieJar jar = new ThomasCookieJar();

        // Initializes Firebase only when no FirebaseApp exists yet for this context, so a repeated
        // call does not initialize it twice. It runs before setupFirebaseUpdater, whose token
        // provider calls FirebaseMessaging.
        initFirebaseOnDemand();

        offlineBookingsManager = new OfflineBookingsManager(new OfflineBookingsMetadataPersister(this),
                new OfflineFilesManager(
                        this,
                        new OfflineFilesMetadataPersister(this),
                        appComponent)
        );

        // Also creates cacheManager, which onLowMemory and getCacheManager rely on being non-null
        // afterward.
        setupArchitectureComponents(jar);
        TcApplicationKoin.startWebViewKoin(this);
        setupDebuggableWebViews();

        // Registering this object makes the onActivity* methods below track currentActivity, which
        // isInForeground and the kill-switch popups depend on.
        registerActivityLifecycleCallbacks(this);

        setupPersistedData();

        setupFirebaseUpdater();
        setupExponeaUpdater();

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        // The receiver listens only for "action_kill_switch", and onReceive checks the same action
        // string again before reading the parcel.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("action_kill_switch");
        LocalBroadcastManager.getInstance(this).registerReceiver(broadcastReceiver, intentFilter);
        new KillSwitchUpdater(networkMonitor, getAppComponent().getAppState());
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }

    /**
     * Both network services come from the one ApiServiceFactory, so they share its cookie jar,
     * cache directory and Gson instance. The IxtaLinApi service feeds the RepositoryFactory, while
     * the BookingApi service, the database and the "files_offline" directory under getFilesDir go
     * straight to the InteractorFactory.
     */
    private void setupArchitectureComponents(CookieJar cookieJar) {
        GsonFactory gsonFactory = new GsonFactory(false);

        cacheManager = new CacheManager(new MemoryCache<>());
        ApiServiceFactory apiServiceFactory = new ApiServiceFactory(
                appComponent.getApiConfig(),
                cookieJar,
                getCacheDir(),
                gsonFactory.createGson(),
                this
        );

        this.repositoryFactory = new RepositoryFactory(
                appComponent.getApiConfig(),
                apiServiceFactory.createService(IxtaLinApi.class),
                appComponent.getDaoFactory(),
                cacheManager,
                new AppExecutors()
        );

        this.interactorFactory = new InteractorFactory(
                appComponent,
                BackgroundThreadExecutorImpl.getInstance(),
                MainThreadExecutorImpl.getInstance(),
                this.repositoryFactory,
                apiServiceFactory.createService(BookingApi.class),
                CAPPDatabase.buildDatabase(this, false),
                this.getCacheDir(),
                FilesKt.resolve(this.getFilesDir(), "files_offline"),
                urlItemUtil
        );
    }

    /**
     * Logs the error, then asks the shared app state for a full logout with fixed parameters.
     */
    public void onMyAccountAuthenticationError(String error) {
        Timber.d("Failed Authentication on MyAccount, clearing data before logout. Error: %s", error);
        this.appComponent.getAppState().performLogout(new PerformFullLogoutUseCase.LogoutParams(true, false));
    }

    @Nullable
    public String getAppUniqueUserID(){
        return this.appComponent.getDeviceDataPersister().getUserDeviceId();
    }

    /**
     * Returns the token Task itself, with a success listener attached that passes each delivered
     * token to ExponeaManager. A caller that also listens to the Task gets the same token.
     */
    private Task<String> getFirebaseToken() {
        return FirebaseMessaging.getInstance().getToken().addOnSuccessListener(
                (token) -> {
                    exponeamanager.handleNewToken(token);
                }
        );

    }

    private void setupFirebaseUpdater() {
        // The providers are interfaces with a property, not functional interfaces.
        FirebaseUpdateReceiver firebaseUpdateReceiver = new FirebaseUpdateReceiver(
                new FirebaseUpdateReceiver.DeviceIdProvider() {
                    @Override
                    public String getId() {
                        return getAppUniqueUserID();
                    }
                },
                new FirebaseUpdateReceiver.FirebaseTokenProvider() {
                    @Override
                    public Task<String> getId() {
                        return getFirebaseToken();
                    }
                });
        // Registered through LocalBroadcastManager, so only in-process broadcasts that match the
        // receiver's own intent filter reach it.
        LocalBroadcastManager.getInstance(this).registerReceiver(firebaseUpdateReceiver, firebaseUpdateReceiver.getIntentFilter());
    }

    private void setupExponeaUpdater() {
        // Registered with RECEIVER_NOT_EXPORTED, so broadcasts sent by other apps do not reach
        // this receiver.
        this.registerReceiver(new ExponeaPushReceiver(), new IntentFilter("com.exponea.sdk.action.PUSH_DEEPLINK_CLICKED"), Context.RECEIVER_NOT_EXPORTED);
    }

    private void initFirebaseOnDemand() {
        if (FirebaseApp.getApps(this).isEmpty()) {
            FirebaseApp.initializeApp(this);
        }
    }

    /**
     * Shares the instance lock with loadAllPersistedData. The startup load passes a no-op basic
     * listener and a null extended listener.
     */
    private synchronized void setupPersistedData() {
        loadPersistedDataHelper = new LoadPersistedDataHelper(getAllPersisters());
        loadAllPersistedData(() -> { }, null);
    }

    public void createNotificationChannels() {
        NotificationsHelper.setupDefaultNotificationChannel(this);
        NotificationsHelper.setupDownloadsNotificationChannel(this);
    }

    /**
     * Delegates both listeners unchanged. It throws NullPointerException if called before
     * setupPersistedData has created the helper.
     */
    public synchronized void loadAllPersistedData(LoadPersistedDataHelper.OnLoadPersistedDataListener basicDataListener,
                                                  LoadPersistedDataHelper.OnLoadPersistedDataListener extendedDataListener) {
        loadPersistedDataHelper.loadAllPersistedData(basicDataListener, extendedDataListener);
    }

    public LoadPersistedDataHelper getLoadPersistedDataHelperInstance(){
        return loadPersistedDataHelper;
    }

    public List<ObjectPersister> getAllPersisters() {
        return objectPersisterList;
    }

    public List<Localization> getAllLocalizations() {
        LocalizationManager localizationManager = appComponent.getLocalizationPersister().getPersistedObject();
        // Returns an empty list when nothing has been persisted yet, so callers never receive
        // null.
        return localizationManager != null ? localizationManager.getAllLocalizations() : Collections.emptyList();
    }

    public OfflineBookingsManager getOfflineBookingsManager() {
        return offlineBookingsManager;
    }

    private void setupDebuggableWebViews() {
    }

    @Override
    public void onLowMemory() {
        // Clears the image cache and the in-memory CacheManager before passing the event on to the
        // framework.
        appComponent.getImageLoader().clearImageCache();
        cacheManager.clear();
        super.onLowMemory();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;

        if (activity instanceof BaseActivity) {
            // A new helper is bound to each resumed BaseActivity. Its callback ends the splash
            // only if the activity current when the callback fires is a StartActivity and no
            // popups are still pending.
            killSwitchHelper = new KillSwitchPopupsHelper((BaseActivity) activity, () -> {
                if (currentActivity instanceof StartActivity && !killSwitchHelper.hasPendingPopups()) {
                    ((StartActivity) currentActivity).splashScreenFinished();
                }

            });
            // Popups already pending on the helper are shown as soon as the activity resumes.
            if (killSwitchHelper.hasPendingPopups()) {
                killSwitchHelper.showPopups(killSwitchHelper.pendingPopups());
            }
        }

    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Ignores a pause from any activity other than the tracked one, so a late pause cannot
        // clear a newer resumed activity.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public boolean isInForeground() {
        return currentActivity != null;
    }

    public RepositoryFactory getRepositoryFactory() {
        return repositoryFactory;
    }

    public CacheManager getCacheManager() {
        return cacheManager;
    }

    public InteractorFactory getInteractorFactory() {
        return interactorFactory;
    }

    private final BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Returns early on a null action, before equals is called on it.
            if(intent.getAction() == null) return;

            if (intent.getAction().equals("action_kill_switch") &&
                    intent.hasExtra("action_kill_switch_data")) {

                KillSwitchParcel receivedMessages = intent.getParcelableExtra("action_kill_switch_data");
                onReceivedKillSwitchPopups(receivedMessages);
            }
        }
    };

    private void onReceivedKillSwitchPopups(KillSwitchParcel parcelableExtra) {
        // With no resumed activity the popups are dropped, because there is no screen to show them
        // on.
        if(currentActivity == null) return;

        List<KillSwitchParcel.Popup> popups = parcelableExtra.getList();

        // The start screen's flag reflects whether the list is non-empty, whether or not any popup
        // is a blocker.
        if (currentActivity instanceof StartActivity) {
            ((StartActivity) currentActivity).hasPendingPopups = !popups.isEmpty();
        }

        boolean hasPopupsToShow = false;
        if(!popups.isEmpty()){
            // Stops at the first blocker found. For example, with [non-blocker, blocker], it sets
            // the flag at i = 1.
            for (int i = 0; i < parcelableExtra.getList().size(); i++) {
                if (popups.get(i).getBlocker()) {
                    hasPopupsToShow = true;
                    break;
                }
            }
        }
        // Any blocking popup stops the start-up data load service before the popups are shown.
        if(hasPopupsToShow) StartAppDataLoadService.stopService(this);
        // Outside the start screen only blocking popups are shown. On the start screen an empty
        // list shows nothing: the essential data load ends the splash.
        if(currentActivity instanceof StartActivity && !popups.isEmpty()){
            killSwitchHelper.showPopups(parcelableExtra.getList());
        }
        else if(hasPopupsToShow){
            killSwitchHelper.showPopups(parcelableExtra.getList());
        }

    }

    @NonNull
    @Override
    public Configuration getWorkManagerConfiguration() {
        // Uses the injected HiltWorkerFactory, so WorkManager creates workers through it instead
        // of through its default factory.
        return new Configuration.Builder()
                .setWorkerFactory(workerFactory)
                .build();
    }
}
