/*
 * Builds and wires the app's dependency graph as a tree of nested components: one application-wide
 * component at the root, an activity-retained component under it, and activity, service, fragment,
 * view and view-model components below those. The Builder collects the modules, creating a default
 * for each one except the application context module, and then creates the application component.
 * That component's providers are created lazily, and most are cached, so each shared object is
 * built once per application component and reused by every child component through a parent
 * reference. Inside each component, a SwitchingProvider maps an integer id to one construction
 * recipe. The inject methods copy the resulting objects into the application, a push receiver,
 * services, activities and fragments.
 */
package se.ixtalin.capp;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import java.util.Map;
import java.util.Set;

import se.ixtalin.capp.activities.StartActivity;
import se.ixtalin.capp.activities.StartActivity_MembersInjector;
import se.ixtalin.capp.analytics.AnalyticsManager;
import se.ixtalin.capp.background.receivers.ExponeaPushReceiver;
import se.ixtalin.capp.background.receivers.ExponeaPushReceiver_MembersInjector;
import se.ixtalin.capp.background.workers.PushUpdateBookingGraphQLWorker;
import se.ixtalin.capp.background.workers.PushUpdateBookingGraphQLWorker_AssistedFactory;
import se.ixtalin.capp.background.workers.PushUpdateBookingRestWorker;
import se.ixtalin.capp.background.workers.PushUpdateBookingRestWorker_AssistedFactory;
import se.ixtalin.capp.dao.PersisterDaoFactory;
import se.ixtalin.capp.dialogs.TcAlertDialogFactory;
import se.ixtalin.capp.domain.interactor.util.UrlItemUtil;
import se.ixtalin.capp.domain.modules.AnalyticsManagerModule;
import se.ixtalin.capp.domain.modules.AnalyticsManagerModule_ProvidesAnalyticsManagerFactory;
import se.ixtalin.capp.domain.modules.ApiConfigModule;
import se.ixtalin.capp.domain.modules.ApiConfigModule_ProvidesApiConfigFactory;
import se.ixtalin.capp.domain.modules.AuthManagerModule;
import se.ixtalin.capp.domain.modules.AuthManagerModule_ProvidesAuthManagerFactory;
import se.ixtalin.capp.domain.modules.BookingDocumentManagerModule;
import se.ixtalin.capp.domain.modules.BookingDocumentManagerModule_ProvidesBookingDocumentManagerFactory;
import se.ixtalin.capp.domain.modules.ExponeaModule;
import se.ixtalin.capp.domain.modules.ExponeaModule_ProvidesExponeaManagerFactory;
import se.ixtalin.capp.domain.modules.FeatureFlagsModule;
import se.ixtalin.capp.domain.modules.FeatureFlagsModule_ProvidesFeatureFlagsManagerFactory;
import se.ixtalin.capp.domain.modules.GraphQLManagerModule;
import se.ixtalin.capp.domain.modules.GraphQLManagerModule_ProvidesGraphQLManagerFactory;
import se.ixtalin.capp.domain.state.AppComponent;
import se.ixtalin.capp.domain.state.AppState;
import se.ixtalin.capp.fragments.BaseFragment;
import se.ixtalin.capp.fragments.BaseFragment_MembersInjector;
import se.ixtalin.capp.messageinbox.ExponeaManager;
import se.ixtalin.capp.persistence.FeaturesPersister;
import se.ixtalin.capp.persistence.LocalizationPersister;
import se.ixtalin.capp.persistence.RateAppPersister;
import se.ixtalin.capp.persistence.RootModelPersister;
import se.ixtalin.capp.persistence.UserDeviceDataPersister;
import se.ixtalin.capp.persistence.booking.BookingsPersister;
import se.ixtalin.capp.presentation.activity.FeedbackActivity;
import se.ixtalin.capp.presentation.activity.ForecastActivity;
import se.ixtalin.capp.presentation.activity.MainActivity;
import se.ixtalin.capp.presentation.activity.MainActivity_MembersInjector;
import se.ixtalin.capp.presentation.common.helper.network.NetworkMonitor;
import se.ixtalin.capp.presentation.composable.navigation.Navigation;
import se.ixtalin.capp.presentation.platform.images.ImageLoader;
import se.ixtalin.capp.presentation.platform.service.RefreshTripService;
import se.ixtalin.capp.presentation.platform.service.RefreshTripService_MembersInjector;
import se.ixtalin.capp.presentation.ui.screen.base.BaseActivity;
import se.ixtalin.capp.presentation.ui.screen.base.BaseActivity_MembersInjector;
import se.ixtalin.capp.presentation.ui.screen.base.GenericBaseFragment;
import se.ixtalin.capp.presentation.ui.screen.base.GenericBaseFragment_MembersInjector;
import se.ixtalin.capp.presentation.ui.screen.gallery.GalleryActivity;
import se.ixtalin.capp.presentation.ui.screen.gallery.GalleryFragment;
import se.ixtalin.capp.presentation.ui.screen.gallery.GalleryFragment_MembersInjector;
import se.ixtalin.capp.presentation.ui.screen.trip.TripTabFragment;
import se.ixtalin.capp.presentation.ui.screen.trip.TripTabFragment_MembersInjector;
import se.ixtalin.capp.presentation.ui.screen.web.WebViewActivity;
import se.ixtalin.capp.presentation.ui.screen.web.WebViewActivity_MembersInjector;
import se.ixtalin.capp.presentation.viewmodel.MainViewModel;
import se.ixtalin.capp.presentation.viewmodel.MainViewModel_HiltModules_KeyModule_ProvideFactory;
import se.ixtalin.capp.presentation.viewmodel.climateGuide.ClimateGuideViewModel;
import se.ixtalin.capp.presentation.viewmodel.climateGuide.ClimateGuideViewModel_HiltModules_KeyModule_ProvideFactory;
import se.ixtalin.capp.presentation.viewmodel.consent.ConsentViewModel;
import se.ixtalin.capp.presentation.viewmodel.consent.ConsentViewModel_HiltModules_KeyModule_ProvideFactory;
import se.ixtalin.capp.presentation.viewmodel.feedback.FeedbackPageViewModel;
import se.ixtalin.capp.presentation.viewmodel.feedback.FeedbackPageViewModel_HiltModules_KeyModule_ProvideFactory;
import se.ixtalin.capp.presentation.viewmodel.inbox.InboxViewModel;
import se.ixtalin.capp.presentation.viewmodel.inbox.InboxViewModel_HiltModules_KeyModule_ProvideFactory;
import se.ixtalin.capp.presentation.viewmodel.lms.ChooseAirportViewModel;
import se.ixtalin.capp.presentation.viewmodel.lms.ChooseAirportViewModel_HiltModules_KeyModule_ProvideFactory;
import se.ixtalin.capp.presentation.viewmodel.lms.LMSViewModel;
import se.ixtalin.capp.presentation.viewmodel.lms.LMSViewModel_HiltModules_KeyModule_ProvideFactory;
import se.ixtalin.capp.presentation.viewmodel.login.CreateMemberViewModel;
import se.ixtalin.capp.presentation.viewmodel.login.CreateMemberViewModel_HiltModules_KeyModule_ProvideFactory;
import se.ixtalin.capp.presentation.viewmodel.login.LoginViewModel;
import se.ixtalin.capp.presentation.viewmodel.login.LoginViewModel_HiltModules_KeyModule_ProvideFactory;
import se.ixtalin.capp.presentation.viewmodel.login.ResetPasswordViewModel;
import se.ixtalin.capp.presentation.viewmodel.login.ResetPasswordViewModel_HiltModules_KeyModule_ProvideFactory;
import se.ixtalin.capp.presentation.viewmodel.myProfile.EditProfileViewModel;
import se.ixtalin.capp.presentation.viewmodel.myProfile.EditProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import se.ixtalin.capp.presentation.viewmodel.myProfile.MyProfileViewModel;
import se.ixtalin.capp.presentation.viewmodel.myProfile.MyProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import se.ixtalin.capp.presentation.viewmodel.myTrips.AddTripViewModel;
import se.ixtalin.capp.presentation.viewmodel.myTrips.AddTripViewModel_HiltModules_KeyModule_ProvideFactory;
import se.ixtalin.capp.presentation.viewmodel.myTrips.MyTripsViewModel;
import se.ixtalin.capp.presentation.viewmodel.myTrips.MyTripsViewModel_HiltModules_KeyModule_ProvideFactory;
import se.ixtalin.capp.presentation.viewmodel.start.StartPageViewModel;
import se.ixtalin.capp.presentation.viewmodel.start.StartPageViewModel_HiltModules_KeyModule_ProvideFactory;
import se.ixtalin.capp.presentation.viewmodel.weather.ForecastViewModel;
import se.ixtalin.capp.presentation.viewmodel.weather.ForecastViewModel_HiltModules_KeyModule_ProvideFactory;
import se.ixtalin.capp.remoteconfig.FeatureFlagsManager;
import se.ixtalin.capp.services.TcFirebaseMessagingService;
import se.ixtalin.capp.services.TcFirebaseMessagingService_MembersInjector;
import se.ixtalin.capp.sync.StartAppDataLoadService;
import se.ixtalin.capp.sync.StartAppDataLoadService_MembersInjector;
import se.ixtalin.capp.viewmodels.feedback.RateAppController;

import travel.nltg.common.api.ApiConfig;
import travel.nltg.shared.auth.AuthManager;
import travel.nltg.shared.feature.booking.BookingDocumentManager;
import travel.nltg.shared.graphql.GraphQLManager;

/**
 * Holds the builder entry point; the private constructor means nothing outside this class can
 * create an instance of it.
 */
public final class DaggerTcApplication_HiltComponents_SingletonC {
  private DaggerTcApplication_HiltComponents_SingletonC() {
  }

  /**
   * Returns a fresh Builder on each call. Each builder that is built yields an independent graph
   * with its own caches, so building twice gives two separate sets of application-wide objects,
   * even when both builders were handed the same module instances.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects module instances through fluent setters. Each setter rejects null through
   * checkNotNull, and calling a setter twice keeps the last module passed.
   */
  public static final class Builder {
    private AnalyticsManagerModule analyticsManagerModule;

    private ApiConfigModule apiConfigModule;

    private ApplicationContextModule applicationContextModule;

    private AuthManagerModule authManagerModule;

    private BookingDocumentManagerModule bookingDocumentManagerModule;

    private ExponeaModule exponeaModule;

    private FeatureFlagsModule featureFlagsModule;

    private GraphQLManagerModule graphQLManagerModule;

    private Builder() {
    }

    /**
     * Setting a module is optional; build creates a default module for any field still null, so
     * callers only set the modules they need to replace.
     */
    public Builder analyticsManagerModule(AnalyticsManagerModule analyticsManagerModule) {
      this.analyticsManagerModule = Preconditions.checkNotNull(analyticsManagerModule);
      return this;
    }

    public Builder apiConfigModule(ApiConfigModule apiConfigModule) {
      this.apiConfigModule = Preconditions.checkNotNull(apiConfigModule);
      return this;
    }

    /**
     * The application context module is the only module with no default. It must be set before
     * build, because build checks for it and every recipe that needs a Context reads it from this
     * module.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public Builder authManagerModule(AuthManagerModule authManagerModule) {
      this.authManagerModule = Preconditions.checkNotNull(authManagerModule);
      return this;
    }

    public Builder bookingDocumentManagerModule(
        BookingDocumentManagerModule bookingDocumentManagerModule) {
      this.bookingDocumentManagerModule = Preconditions.checkNotNull(bookingDocumentManagerModule);
      return this;
    }

    public Builder exponeaModule(ExponeaModule exponeaModule) {
      this.exponeaModule = Preconditions.checkNotNull(exponeaModule);
      return this;
    }

    public Builder featureFlagsModule(FeatureFlagsModule featureFlagsModule) {
      this.featureFlagsModule = Preconditions.checkNotNull(featureFlagsModule);
      return this;
    }

    public Builder graphQLManagerModule(GraphQLManagerModule graphQLManagerModule) {
      this.graphQLManagerModule = Preconditions.checkNotNull(graphQLManagerModule);
      return this;
    }

    /**
     * Fills each missing module with a new default instance and then creates the component. For
     * the context module it does not create a default; instead checkBuilderRequirement fails when
     * that module is still null, so the graph is never built without a Context.
     */
    public TcApplication_HiltComponents.SingletonC build() {
      if (analyticsManagerModule == null) {
        this.analyticsManagerModule = new AnalyticsManagerModule();
      }
      if (apiConfigModule == null) {
        this.apiConfigModule = new ApiConfigModule();
      }
      // The check runs in the middle of the defaults. When it fails, the analytics and API config
      // defaults have already been assigned to this builder, but the remaining defaults have not.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (authManagerModule == null) {
        this.authManagerModule = new AuthManagerModule();
      }
      if (bookingDocumentManagerModule == null) {
        this.bookingDocumentManagerModule = new BookingDocumentManagerModule();
      }
      if (exponeaModule == null) {
        this.exponeaModule = new ExponeaModule();
      }
      if (featureFlagsModule == null) {
        this.featureFlagsModule = new FeatureFlagsModule();
      }
      if (graphQLManagerModule == null) {
        this.graphQLManagerModule = new GraphQLManagerModule();
      }
      // Argument order must match the SingletonCImpl constructor's parameters, which list the
      // modules alphabetically. The fields in SingletonCImpl are declared in a different order,
      // but the constructor assigns each one by name.
      return new SingletonCImpl(analyticsManagerModule, apiConfigModule, applicationContextModule, authManagerModule, bookingDocumentManagerModule, exponeaModule, featureFlagsModule, graphQLManagerModule);
    }
  }

  /**
   * Application-scoped component: it keeps the modules and one provider field per binding. The two
   * worker-factory providers use SingleCheck and all the others use DoubleCheck, so each object is
   * built at most once per SingletonCImpl. Child components read these fields directly through
   * their singletonCImpl reference.
   */
  private static final class SingletonCImpl extends TcApplication_HiltComponents.SingletonC {
    private final AuthManagerModule authManagerModule;

    private final BookingDocumentManagerModule bookingDocumentManagerModule;

    private final FeatureFlagsModule featureFlagsModule;

    private final ApiConfigModule apiConfigModule;

    private final GraphQLManagerModule graphQLManagerModule;

    private final ExponeaModule exponeaModule;

    private final AnalyticsManagerModule analyticsManagerModule;

    private final ApplicationContextModule applicationContextModule;

    /**
     * A self reference that is passed to each SwitchingProvider and child builder, so that every
     * recipe reads provider fields through the same named reference.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * SingleCheck caches the first factory it gets but does not lock. Under a race, the factory
     * object may be constructed more than once and only one result is kept. Each factory only
     * forwards to this component, so a second copy behaves the same.
     */
    private Provider<PushUpdateBookingGraphQLWorker_AssistedFactory> pushUpdateBookingGraphQLWorker_AssistedFactoryProvider;

    private Provider<PushUpdateBookingRestWorker_AssistedFactory> pushUpdateBookingRestWorker_AssistedFactoryProvider;

    /**
     * Provider fields are assigned only in initialize and are read lazily by
     * SwitchingProvider.get. A get call made before initialize returns would therefore find a null
     * field.
     */
    private Provider<GraphQLManager> providesGraphQLManagerProvider;

    private Provider<ApiConfig> providesApiConfigProvider;

    private Provider<NetworkMonitor> networkMonitorProvider;

    private Provider<UrlItemUtil> urlItemUtilProvider;

    private Provider<RateAppPersister> rateAppPersisterProvider;

    private Provider<FeatureFlagsManager> providesFeatureFlagsManagerProvider;

    private Provider<RootModelPersister> rootModelPersisterProvider;

    private Provider<FeaturesPersister> featuresPersisterProvider;

    private Provider<BookingsPersister> bookingsPersisterProvider;

    private Provider<BookingDocumentManager> providesBookingDocumentManagerProvider;

    private Provider<UserDeviceDataPersister> userDeviceDataPersisterProvider;

    private Provider<LocalizationPersister> localizationPersisterProvider;

    private Provider<AuthManager> providesAuthManagerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppState> appStateProvider;

    private Provider<PersisterDaoFactory> persisterDaoFactoryProvider;

    private Provider<AppComponent> appComponentProvider;

    private Provider<AnalyticsManager> providesAnalyticsManagerProvider;

    private Provider<Navigation> navigationProvider;

    private Provider<TcAlertDialogFactory> tcAlertDialogFactoryProvider;

    private Provider<ExponeaManager> providesExponeaManagerProvider;

    /**
     * Stores the modules before calling initialize, because the recipes in SwitchingProvider read
     * these module fields when get runs. No provider is invoked during construction, so objects
     * are first built at the first injection or lookup.
     */
    private SingletonCImpl(AnalyticsManagerModule analyticsManagerModuleParam,
        ApiConfigModule apiConfigModuleParam, ApplicationContextModule applicationContextModuleParam,
        AuthManagerModule authManagerModuleParam,
        BookingDocumentManagerModule bookingDocumentManagerModuleParam,
        ExponeaModule exponeaModuleParam, FeatureFlagsModule featureFlagsModuleParam,
        GraphQLManagerModule graphQLManagerModuleParam) {
      this.authManagerModule = authManagerModuleParam;
      this.bookingDocumentManagerModule = bookingDocumentManagerModuleParam;
      this.featureFlagsModule = featureFlagsModuleParam;
      this.apiConfigModule = apiConfigModuleParam;
      this.graphQLManagerModule = graphQLManagerModuleParam;
      this.exponeaModule = exponeaModuleParam;
      this.analyticsManagerModule = analyticsManagerModuleParam;
      this.applicationContextModule = applicationContextModuleParam;
      initialize(analyticsManagerModuleParam, apiConfigModuleParam, applicationContextModuleParam, authManagerModuleParam, bookingDocumentManagerModuleParam, exponeaModuleParam, featureFlagsModuleParam, graphQLManagerModuleParam);

    }

    /**
     * Maps each worker's fully qualified class name to the provider of its assisted factory. A
     * worker whose class name is missing from this map is not built through it. The raw Provider
     * casts are needed because Java generics do not convert a Provider of a concrete factory into
     * a Provider of a wildcard WorkerAssistedFactory. ImmutableMap.of throws
     * IllegalArgumentException if two entries share a key.
     */
    private Map<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>> mapOfStringAndProviderOfWorkerAssistedFactoryOf(
        ) {
      return ImmutableMap.<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>>of("se.ixtalin.capp.background.workers.PushUpdateBookingGraphQLWorker", ((Provider) pushUpdateBookingGraphQLWorker_AssistedFactoryProvider), "se.ixtalin.capp.background.workers.PushUpdateBookingRestWorker", ((Provider) pushUpdateBookingRestWorker_AssistedFactoryProvider));
    }

    /**
     * Builds a new map and a new HiltWorkerFactory on every call. It is called only while the
     * application is injected, and the providers inside it stay lazy until a worker is requested.
     */
    private HiltWorkerFactory hiltWorkerFactory() {
      return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(mapOfStringAndProviderOfWorkerAssistedFactoryOf());
    }

    /**
     * Assigns every provider field. Each SwitchingProvider holds only an id, so the order of
     * assignment here does not set the order of construction; that follows the argument order of
     * each recipe at its first get. Each id must equal the case label of the recipe for that
     * field's type. Otherwise the cast in get hands back the wrong type, which fails with a
     * ClassCastException where it is used, or with an AssertionError for an id that has no case.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AnalyticsManagerModule analyticsManagerModuleParam,
        final ApiConfigModule apiConfigModuleParam,
        final ApplicationContextModule applicationContextModuleParam,
        final AuthManagerModule authManagerModuleParam,
        final BookingDocumentManagerModule bookingDocumentManagerModuleParam,
        final ExponeaModule exponeaModuleParam, final FeatureFlagsModule featureFlagsModuleParam,
        final GraphQLManagerModule graphQLManagerModuleParam) {
      this.pushUpdateBookingGraphQLWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<PushUpdateBookingGraphQLWorker_AssistedFactory>(singletonCImpl, 0));
      // DoubleCheck builds and caches the value under a lock on the first get, so threads that
      // request it at the same time still receive one GraphQLManager, and every later call returns
      // that same instance.
      this.providesGraphQLManagerProvider = DoubleCheck.provider(new SwitchingProvider<GraphQLManager>(singletonCImpl, 1));
      this.providesApiConfigProvider = DoubleCheck.provider(new SwitchingProvider<ApiConfig>(singletonCImpl, 2));
      this.networkMonitorProvider = DoubleCheck.provider(new SwitchingProvider<NetworkMonitor>(singletonCImpl, 3));
      this.urlItemUtilProvider = DoubleCheck.provider(new SwitchingProvider<UrlItemUtil>(singletonCImpl, 4));
      this.pushUpdateBookingRestWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<PushUpdateBookingRestWorker_AssistedFactory>(singletonCImpl, 5));
      this.rateAppPersisterProvider = DoubleCheck.provider(new SwitchingProvider<RateAppPersister>(singletonCImpl, 6));
      this.providesFeatureFlagsManagerProvider = DoubleCheck.provider(new SwitchingProvider<FeatureFlagsManager>(singletonCImpl, 7));
      this.rootModelPersisterProvider = DoubleCheck.provider(new SwitchingProvider<RootModelPersister>(singletonCImpl, 8));
      this.featuresPersisterProvider = DoubleCheck.provider(new SwitchingProvider<FeaturesPersister>(singletonCImpl, 9));
      this.bookingsPersisterProvider = DoubleCheck.provider(new SwitchingProvider<BookingsPersister>(singletonCImpl, 10));
      this.providesBookingDocumentManagerProvider = DoubleCheck.provider(new SwitchingProvider<BookingDocumentManager>(singletonCImpl, 11));
      this.userDeviceDataPersisterProvider = DoubleCheck.provider(new SwitchingProvider<UserDeviceDataPersister>(singletonCImpl, 12));
      this.localizationPersisterProvider = DoubleCheck.provider(new SwitchingProvider<LocalizationPersister>(singletonCImpl, 13));
      this.providesAuthManagerProvider = DoubleCheck.provider(new SwitchingProvider<AuthManager>(singletonCImpl, 14));
      this.imageLoaderProvider = DoubleCheck.provider(new SwitchingProvider<ImageLoader>(singletonCImpl, 15));
      // ExponeaManager has id 22, the highest, yet it is assigned before ids 16 to 21. This order
      // is harmless because nothing calls get until initialize has returned.
      this.providesExponeaManagerProvider = DoubleCheck.provider(new SwitchingProvider<ExponeaManager>(singletonCImpl, 22));
      this.persisterDaoFactoryProvider = DoubleCheck.provider(new SwitchingProvider<PersisterDaoFactory>(singletonCImpl, 18));
      this.appStateProvider = DoubleCheck.provider(new SwitchingProvider<AppState>(singletonCImpl, 17));
      // The first get on this provider builds most of the graph; case 16 of SwitchingProvider
      // traces the order in which that happens.
      this.appComponentProvider = DoubleCheck.provider(new SwitchingProvider<AppComponent>(singletonCImpl, 16));
      this.providesAnalyticsManagerProvider = DoubleCheck.provider(new SwitchingProvider<AnalyticsManager>(singletonCImpl, 20));
      this.navigationProvider = DoubleCheck.provider(new SwitchingProvider<Navigation>(singletonCImpl, 19));
      this.tcAlertDialogFactoryProvider = DoubleCheck.provider(new SwitchingProvider<TcAlertDialogFactory>(singletonCImpl, 21));
    }

    /**
     * Fills the application object's fields by delegating to injectTcApplication2, whose order of
     * injections decides which singletons are constructed first.
     */
    @Override
    public void injectTcApplication(TcApplication tcApplication) {
      injectTcApplication2(tcApplication);
    }

    @Override
    public void injectExponeaPushReceiver(ExponeaPushReceiver exponeaPushReceiver) {
      injectExponeaPushReceiver2(exponeaPushReceiver);
    }

    /**
     * Returns an empty set of Boolean flags, so no module contributes a value to this multibound
     * set.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.<Boolean>of();
    }

    /**
     * Returns a new builder on each call. Every ActivityRetainedCImpl built from such a builder is
     * separate and has its own lifecycle provider, while all of them share this application
     * component.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * Returns a new ServiceCBuilder on each call. Service components have no providers of their
     * own and take every object from this component.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Injects six fields in order. The worker factory comes first and builds nothing, because its
     * map holds lazy providers. The AppComponent get then builds ApiConfig, NetworkMonitor,
     * UrlItemUtil, GraphQLManager, AppState and ExponeaManager, among others, so the later
     * NetworkMonitor, ExponeaManager and UrlItemUtil lines return cached instances. Only
     * FeatureFlagsManager is first created by its own line.
     */
    private TcApplication injectTcApplication2(TcApplication instance) {
      TcApplication_MembersInjector.injectWorkerFactory(instance, hiltWorkerFactory());
      TcApplication_MembersInjector.injectAppComponent(instance, appComponentProvider.get());
      TcApplication_MembersInjector.injectNetworkMonitor(instance, networkMonitorProvider.get());
      TcApplication_MembersInjector.injectFeatureFlagsManager(instance, providesFeatureFlagsManagerProvider.get());
      TcApplication_MembersInjector.injectExponeamanager(instance, providesExponeaManagerProvider.get());
      TcApplication_MembersInjector.injectUrlItemUtil(instance, urlItemUtilProvider.get());
      return instance;
    }

    /**
     * AppComponent is fetched first, which creates AppState. The Navigation recipe then builds
     * AnalyticsManager from NetworkMonitor and AppState, and on a cold graph it finds both already
     * cached.
     */
    private ExponeaPushReceiver injectExponeaPushReceiver2(ExponeaPushReceiver instance) {
      ExponeaPushReceiver_MembersInjector.injectAppComponent(instance, appComponentProvider.get());
      ExponeaPushReceiver_MembersInjector.injectNavigation(instance, navigationProvider.get());
      return instance;
    }

    /**
     * One class serves every application binding, with the id choosing a recipe in get. get itself
     * builds a new object on each call; caching comes from the DoubleCheck or SingleCheck wrapper
     * applied in initialize.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each case fetches its dependencies through the cached provider fields and never calls
        // another case directly. A shared dependency such as ApiConfig is therefore built once, no
        // matter how many recipes need it.
        switch (id) {
          case 0: // se.ixtalin.capp.background.workers.PushUpdateBookingGraphQLWorker_AssistedFactory 
          // Returns a factory, not a worker. Each call to create makes a new worker, and all of
          // those workers share the one cached GraphQLManager.
          return (T) new PushUpdateBookingGraphQLWorker_AssistedFactory() {
            @Override
            public PushUpdateBookingGraphQLWorker create(Context appContext, WorkerParameters params) {
              return new PushUpdateBookingGraphQLWorker(appContext, params, singletonCImpl.providesGraphQLManagerProvider.get());}
          };

          case 1: // travel.nltg.shared.graphql.GraphQLManager 
          // GraphQLManager depends on ApiConfig. Asking for it on a cold graph first runs case 2,
          // which in turn runs cases 3 and 4.
          return (T) GraphQLManagerModule_ProvidesGraphQLManagerFactory.providesGraphQLManager(singletonCImpl.graphQLManagerModule, singletonCImpl.providesApiConfigProvider.get());

          case 2: // travel.nltg.common.api.ApiConfig 
          // The Context is read from the application context module on each call rather than
          // cached in a provider. Because arguments are evaluated left to right, NetworkMonitor
          // (case 3) is built before UrlItemUtil (case 4) on a cold graph.
          return (T) ApiConfigModule_ProvidesApiConfigFactory.providesApiConfig(singletonCImpl.apiConfigModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.networkMonitorProvider.get(), singletonCImpl.urlItemUtilProvider.get());

          case 3: // se.ixtalin.capp.presentation.common.helper.network.NetworkMonitor 
          // Needs only the Context. The single cached instance is shared by ApiConfig, AppState,
          // AnalyticsManager, every activity, several fragments and many view models.
          return (T) new NetworkMonitor(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 4: // se.ixtalin.capp.domain.interactor.util.UrlItemUtil 
          return (T) new UrlItemUtil(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 5: // se.ixtalin.capp.background.workers.PushUpdateBookingRestWorker_AssistedFactory 
          // Unlike the GraphQL worker factory, this one passes only the context and parameters, so
          // the REST worker receives no object from this graph.
          return (T) new PushUpdateBookingRestWorker_AssistedFactory() {
            @Override
            public PushUpdateBookingRestWorker create(Context appContext2, WorkerParameters params2) {
              return new PushUpdateBookingRestWorker(appContext2, params2);}
          };

          case 6: // se.ixtalin.capp.persistence.RateAppPersister 
          // The persister recipes here and in cases 8, 9, 10, 12 and 13 each take only the
          // Context, so they can be built in any order without pulling in other bindings.
          return (T) new RateAppPersister(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 7: // se.ixtalin.capp.remoteconfig.FeatureFlagsManager 
          return (T) FeatureFlagsModule_ProvidesFeatureFlagsManagerFactory.providesFeatureFlagsManager(singletonCImpl.featureFlagsModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 8: // se.ixtalin.capp.persistence.RootModelPersister 
          return (T) new RootModelPersister(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 9: // se.ixtalin.capp.persistence.FeaturesPersister 
          return (T) new FeaturesPersister(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 10: // se.ixtalin.capp.persistence.booking.BookingsPersister 
          return (T) new BookingsPersister(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 11: // travel.nltg.shared.feature.booking.BookingDocumentManager 
          // BookingDocumentManager here and AuthManager in case 14 are built from their modules
          // alone, so requesting either one triggers no further construction.
          return (T) BookingDocumentManagerModule_ProvidesBookingDocumentManagerFactory.providesBookingDocumentManager(singletonCImpl.bookingDocumentManagerModule);

          case 12: // se.ixtalin.capp.persistence.UserDeviceDataPersister 
          return (T) new UserDeviceDataPersister(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 13: // se.ixtalin.capp.persistence.LocalizationPersister 
          return (T) new LocalizationPersister(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 14: // travel.nltg.shared.auth.AuthManager 
          return (T) AuthManagerModule_ProvidesAuthManagerFactory.providesAuthManager(singletonCImpl.authManagerModule);

          case 15: // se.ixtalin.capp.presentation.platform.images.ImageLoader 
          return (T) new ImageLoader(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 16: // se.ixtalin.capp.domain.state.AppComponent 
          // Java evaluates these arguments left to right. On a cold graph, the order is therefore:
          // ApiConfig with NetworkMonitor and UrlItemUtil, then GraphQLManager,
          // BookingDocumentManager and AuthManager, then AppState, which reuses AuthManager and
          // NetworkMonitor and builds ExponeaManager through case 22, then PersisterDaoFactory,
          // ImageLoader and the five persisters. The final UrlItemUtil argument is served from the
          // cache.
          return (T) new AppComponent(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.providesApiConfigProvider.get(), singletonCImpl.providesGraphQLManagerProvider.get(), singletonCImpl.providesBookingDocumentManagerProvider.get(), singletonCImpl.providesAuthManagerProvider.get(), singletonCImpl.appStateProvider.get(), singletonCImpl.persisterDaoFactoryProvider.get(), singletonCImpl.imageLoaderProvider.get(), singletonCImpl.rootModelPersisterProvider.get(), singletonCImpl.localizationPersisterProvider.get(), singletonCImpl.bookingsPersisterProvider.get(), singletonCImpl.userDeviceDataPersisterProvider.get(), singletonCImpl.featuresPersisterProvider.get(), singletonCImpl.urlItemUtilProvider.get());

          case 17: // se.ixtalin.capp.domain.state.AppState 
          // AppState needs ExponeaManager, so case 22 runs inside this recipe when ExponeaManager
          // has not been built yet. AuthManager and NetworkMonitor come from their caches if
          // AppComponent already requested them.
          return (T) new AppState(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.providesAuthManagerProvider.get(), singletonCImpl.networkMonitorProvider.get(), singletonCImpl.providesExponeaManagerProvider.get());

          case 18: // se.ixtalin.capp.dao.PersisterDaoFactory 
          return (T) new PersisterDaoFactory(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 19: // se.ixtalin.capp.presentation.composable.navigation.Navigation 
          // Navigation needs AnalyticsManager, whose recipe in case 20 needs AppState. Asking for
          // Navigation on a cold graph therefore also builds AppState, AuthManager and
          // ExponeaManager.
          return (T) new Navigation(singletonCImpl.providesAnalyticsManagerProvider.get());

          case 20: // se.ixtalin.capp.analytics.AnalyticsManager 
          // AnalyticsManager depends on AppState, but AppState does not depend on
          // AnalyticsManager, so these recipes never request each other in a loop. Any request for
          // analytics, including through Navigation or TcAlertDialogFactory, builds AppState first
          // if it is not cached.
          return (T) AnalyticsManagerModule_ProvidesAnalyticsManagerFactory.providesAnalyticsManager(singletonCImpl.analyticsManagerModule, singletonCImpl.networkMonitorProvider.get(), singletonCImpl.appStateProvider.get());

          case 21: // se.ixtalin.capp.dialogs.TcAlertDialogFactory 
          // The dialog factory shares the single AnalyticsManager used by Navigation, activities
          // and view models, together with the cached LocalizationPersister.
          return (T) new TcAlertDialogFactory(singletonCImpl.localizationPersisterProvider.get(), singletonCImpl.providesAnalyticsManagerProvider.get());

          case 22: // se.ixtalin.capp.messageinbox.ExponeaManager 
          // Needs only its module and the Context, so it can be built from inside the AppState
          // recipe without asking for anything that is still under construction.
          return (T) ExponeaModule_ProvidesExponeaManagerFactory.providesExponeaManager(singletonCImpl.exponeaModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          // Reached only for an id that has no case above. The AssertionError carries that id,
          // which shows which provider was assigned a bad value.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * build needs a SavedStateHandleHolder. The setter rejects null through checkNotNull, and build
   * fails if the setter was never called.
   */
  private static final class ActivityRetainedCBuilder implements TcApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public TcApplication_HiltComponents.ActivityRetainedC build() {
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  /**
   * Component for one activity's retained scope. It holds only the lifecycle provider, and it
   * passes its own reference to the activity and view-model builders so those children share it.
   */
  private static final class ActivityRetainedCImpl extends TcApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // DoubleCheck keeps one ActivityRetainedLifecycle per retained component, so every call to
      // getActivityRetainedLifecycle returns the same object.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));

    }

    /**
     * Each activity component built from here shares this retained component and the application
     * component.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Delegates to the cached provider, so the lifecycle object is created on its first request
      // rather than when the component is built.
      return provideActivityRetainedLifecycleProvider.get();
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // The lifecycle comes from a factory that takes no inputs; the DoubleCheck wrapper is
          // what limits it to one instance per retained component.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * service must be called before build, and build fails otherwise.
   */
  private static final class ServiceCBuilder implements TcApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public TcApplication_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Holds only the application component. Each inject method copies an application-scoped object
   * into the service, so services injected at different times receive the same instances.
   */
  private static final class ServiceCImpl extends TcApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }

    @Override
    public void injectRefreshTripService(RefreshTripService refreshTripService) {
      injectRefreshTripService2(refreshTripService);
    }

    @Override
    public void injectTcFirebaseMessagingService(TcFirebaseMessagingService tcFirebaseMessagingService) {
      injectTcFirebaseMessagingService2(tcFirebaseMessagingService);
    }

    @Override
    public void injectStartAppDataLoadService(StartAppDataLoadService startAppDataLoadService) {
      injectStartAppDataLoadService2(startAppDataLoadService);
    }

    /**
     * RefreshTripService receives the shared AppState. On a cold graph, this injection builds
     * AuthManager, NetworkMonitor and ExponeaManager first.
     */
    private RefreshTripService injectRefreshTripService2(RefreshTripService instance) {
      RefreshTripService_MembersInjector.injectAppState(instance, singletonCImpl.appStateProvider.get());
      return instance;
    }

    private TcFirebaseMessagingService injectTcFirebaseMessagingService2(
        TcFirebaseMessagingService instance) {
      TcFirebaseMessagingService_MembersInjector.injectExponeaManager(instance, singletonCImpl.providesExponeaManagerProvider.get());
      return instance;
    }

    /**
     * Because the provider is cached by DoubleCheck, this service receives the same AppComponent
     * the application received, not a new one.
     */
    private StartAppDataLoadService injectStartAppDataLoadService2(StartAppDataLoadService instance) {
      StartAppDataLoadService_MembersInjector.injectAppComponent(instance, singletonCImpl.appComponentProvider.get());
      return instance;
    }
  }

  /**
   * Binds one Activity to its two parent components. build fails if activity was not called first.
   */
  private static final class ActivityCBuilder implements TcApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public TcApplication_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // Each build creates a new ActivityCImpl, and with it a new cache for RateAppController.
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Per-activity component. Its only binding of its own is RateAppController, which is cached once
   * per ActivityCImpl; every other object comes from the application component.
   */
  private static final class ActivityCImpl extends TcApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private Provider<RateAppController> rateAppControllerProvider;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


      initialize(activityParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final Activity activityParam) {
      // Within one activity component, every request for RateAppController returns the same
      // object, while a new activity component creates a new controller.
      this.rateAppControllerProvider = DoubleCheck.provider(new SwitchingProvider<RateAppController>(singletonCImpl, activityRetainedCImpl, activityCImpl, 0));

    }

    /**
     * Combines the view-model key set with a new ViewModelCBuilder tied to this activity's
     * retained component. Each call creates a new builder, and the view-model components built
     * from it reach application objects through that retained component.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      // Sixteen keys, one for each of the sixteen view models in
      // ViewModelCImpl.getHiltViewModelMap. A view model added to one of the two needs a matching
      // entry in the other. ImmutableSet.of drops repeated elements without error, so a duplicate
      // key would shrink the set rather than fail.
      return ImmutableSet.<String>of(AddTripViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ChooseAirportViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ClimateGuideViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ConsentViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CreateMemberViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EditProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FeedbackPageViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ForecastViewModel_HiltModules_KeyModule_ProvideFactory.provide(), InboxViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LMSViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LoginViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MainViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MyProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MyTripsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ResetPasswordViewModel_HiltModules_KeyModule_ProvideFactory.provide(), StartPageViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }

    /**
     * The returned builder is tied to the retained component, not to this activity component, so
     * view models cannot receive activity-scoped objects such as RateAppController.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * The fragment and view builders carry this activity component, so the components they create
     * for this activity share its parents.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Each public inject method delegates to a private method that sets the fields in a fixed
     * order.
     */
    @Override
    public void injectStartActivity(StartActivity startActivity) {
      injectStartActivity2(startActivity);
    }

    @Override
    public void injectFeedbackActivity(FeedbackActivity feedbackActivity) {
      injectFeedbackActivity2(feedbackActivity);
    }

    @Override
    public void injectForecastActivity(ForecastActivity forecastActivity) {
      injectForecastActivity2(forecastActivity);
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    @Override
    public void injectBaseActivity(BaseActivity baseActivity) {
      injectBaseActivity2(baseActivity);
    }

    @Override
    public void injectGalleryActivity(GalleryActivity galleryActivity) {
      injectGalleryActivity2(galleryActivity);
    }

    @Override
    public void injectWebViewActivity(WebViewActivity webViewActivity) {
      injectWebViewActivity2(webViewActivity);
    }

    /**
     * The five BaseActivity fields are injected first, then StartActivity's own AppComponent. The
     * same five lines open every activity method below, so a field set only through these calls is
     * filled only for activities whose method includes it.
     */
    private StartActivity injectStartActivity2(StartActivity instance) {
      BaseActivity_MembersInjector.injectNetworkMonitor(instance, singletonCImpl.networkMonitorProvider.get());
      BaseActivity_MembersInjector.injectImageLoader(instance, singletonCImpl.imageLoaderProvider.get());
      BaseActivity_MembersInjector.injectGraphQL(instance, singletonCImpl.providesGraphQLManagerProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.providesAnalyticsManagerProvider.get());
      BaseActivity_MembersInjector.injectAppState(instance, singletonCImpl.appStateProvider.get());
      StartActivity_MembersInjector.injectAppComponent(instance, singletonCImpl.appComponentProvider.get());
      return instance;
    }

    private FeedbackActivity injectFeedbackActivity2(FeedbackActivity instance) {
      BaseActivity_MembersInjector.injectNetworkMonitor(instance, singletonCImpl.networkMonitorProvider.get());
      BaseActivity_MembersInjector.injectImageLoader(instance, singletonCImpl.imageLoaderProvider.get());
      BaseActivity_MembersInjector.injectGraphQL(instance, singletonCImpl.providesGraphQLManagerProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.providesAnalyticsManagerProvider.get());
      BaseActivity_MembersInjector.injectAppState(instance, singletonCImpl.appStateProvider.get());
      return instance;
    }

    private ForecastActivity injectForecastActivity2(ForecastActivity instance) {
      BaseActivity_MembersInjector.injectNetworkMonitor(instance, singletonCImpl.networkMonitorProvider.get());
      BaseActivity_MembersInjector.injectImageLoader(instance, singletonCImpl.imageLoaderProvider.get());
      BaseActivity_MembersInjector.injectGraphQL(instance, singletonCImpl.providesGraphQLManagerProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.providesAnalyticsManagerProvider.get());
      BaseActivity_MembersInjector.injectAppState(instance, singletonCImpl.appStateProvider.get());
      return instance;
    }

    /**
     * Besides the base fields, MainActivity gets this component's RateAppController, which is the
     * one activity-scoped object, plus ExponeaManager and UrlItemUtil from the application
     * component.
     */
    private MainActivity injectMainActivity2(MainActivity instance) {
      BaseActivity_MembersInjector.injectNetworkMonitor(instance, singletonCImpl.networkMonitorProvider.get());
      BaseActivity_MembersInjector.injectImageLoader(instance, singletonCImpl.imageLoaderProvider.get());
      BaseActivity_MembersInjector.injectGraphQL(instance, singletonCImpl.providesGraphQLManagerProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.providesAnalyticsManagerProvider.get());
      BaseActivity_MembersInjector.injectAppState(instance, singletonCImpl.appStateProvider.get());
      MainActivity_MembersInjector.injectRateAppController(instance, rateAppControllerProvider.get());
      MainActivity_MembersInjector.injectExponeaManager(instance, singletonCImpl.providesExponeaManagerProvider.get());
      MainActivity_MembersInjector.injectUrlItemUtil(instance, singletonCImpl.urlItemUtilProvider.get());
      return instance;
    }

    /**
     * BaseActivity itself receives only the five shared fields, the same set that opens each
     * subclass method.
     */
    private BaseActivity injectBaseActivity2(BaseActivity instance) {
      BaseActivity_MembersInjector.injectNetworkMonitor(instance, singletonCImpl.networkMonitorProvider.get());
      BaseActivity_MembersInjector.injectImageLoader(instance, singletonCImpl.imageLoaderProvider.get());
      BaseActivity_MembersInjector.injectGraphQL(instance, singletonCImpl.providesGraphQLManagerProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.providesAnalyticsManagerProvider.get());
      BaseActivity_MembersInjector.injectAppState(instance, singletonCImpl.appStateProvider.get());
      return instance;
    }

    private GalleryActivity injectGalleryActivity2(GalleryActivity instance) {
      BaseActivity_MembersInjector.injectNetworkMonitor(instance, singletonCImpl.networkMonitorProvider.get());
      BaseActivity_MembersInjector.injectImageLoader(instance, singletonCImpl.imageLoaderProvider.get());
      BaseActivity_MembersInjector.injectGraphQL(instance, singletonCImpl.providesGraphQLManagerProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.providesAnalyticsManagerProvider.get());
      BaseActivity_MembersInjector.injectAppState(instance, singletonCImpl.appStateProvider.get());
      return instance;
    }

    /**
     * WebViewActivity adds AuthManager and TcAlertDialogFactory. The dialog factory's recipe
     * reuses the AnalyticsManager that was already created by the injectAnalyticsManager line
     * above.
     */
    private WebViewActivity injectWebViewActivity2(WebViewActivity instance) {
      BaseActivity_MembersInjector.injectNetworkMonitor(instance, singletonCImpl.networkMonitorProvider.get());
      BaseActivity_MembersInjector.injectImageLoader(instance, singletonCImpl.imageLoaderProvider.get());
      BaseActivity_MembersInjector.injectGraphQL(instance, singletonCImpl.providesGraphQLManagerProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.providesAnalyticsManagerProvider.get());
      BaseActivity_MembersInjector.injectAppState(instance, singletonCImpl.appStateProvider.get());
      WebViewActivity_MembersInjector.injectAuthManager(instance, singletonCImpl.providesAuthManagerProvider.get());
      WebViewActivity_MembersInjector.injectAlertDialogFactory(instance, singletonCImpl.tcAlertDialogFactoryProvider.get());
      return instance;
    }

    /**
     * Only id 0 exists here. The retained and activity references are kept, but the one recipe
     * reads only application providers.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // se.ixtalin.capp.viewmodels.feedback.RateAppController 
          // Builds the controller from three application-scoped persisters, so controllers of
          // different activities work with the same persister instances.
          return (T) new RateAppController(singletonCImpl.rateAppPersisterProvider.get(), singletonCImpl.featuresPersisterProvider.get(), singletonCImpl.bookingsPersisterProvider.get());

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Requires a View before build. The resulting component is given the view but defines no
   * bindings of its own.
   */
  private static final class ViewCBuilder implements TcApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public TcApplication_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Holds references to its parent components and defines no providers.
   */
  private static final class ViewCImpl extends TcApplication_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * build fails unless fragment was called first.
   */
  private static final class FragmentCBuilder implements TcApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public TcApplication_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Per-fragment component with no bindings of its own; every object it injects comes from the
   * application component.
   */
  private static final class FragmentCImpl extends TcApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Delegates to the host activity component, so a fragment's view models use the same key set
     * as the activity's and a builder tied to the same retained component.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * The builder carries all four ancestor components, so a view inside a fragment keeps a
     * reference to each scope.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    @Override
    public void injectBaseFragment(BaseFragment baseFragment) {
      injectBaseFragment2(baseFragment);
    }

    @Override
    public void injectGenericBaseFragment(GenericBaseFragment genericBaseFragment) {
      injectGenericBaseFragment2(genericBaseFragment);
    }

    @Override
    public void injectGalleryFragment(GalleryFragment galleryFragment) {
      injectGalleryFragment2(galleryFragment);
    }

    @Override
    public void injectTripTabFragment(TripTabFragment tripTabFragment) {
      injectTripTabFragment2(tripTabFragment);
    }

    /**
     * BaseFragment receives AppComponent first. On a cold graph this builds AppState and
     * NetworkMonitor, so the two lines that follow return cached objects.
     */
    private BaseFragment injectBaseFragment2(BaseFragment instance) {
      BaseFragment_MembersInjector.injectAppComponent(instance, singletonCImpl.appComponentProvider.get());
      BaseFragment_MembersInjector.injectAppState(instance, singletonCImpl.appStateProvider.get());
      BaseFragment_MembersInjector.injectNetworkMonitor(instance, singletonCImpl.networkMonitorProvider.get());
      BaseFragment_MembersInjector.injectImageLoader(instance, singletonCImpl.imageLoaderProvider.get());
      BaseFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.providesAnalyticsManagerProvider.get());
      return instance;
    }

    /**
     * GenericBaseFragment gets only GraphQLManager and ImageLoader. The TripTabFragment method
     * below repeats these two lines before setting its own fields.
     */
    private GenericBaseFragment injectGenericBaseFragment2(GenericBaseFragment instance) {
      GenericBaseFragment_MembersInjector.injectGraphQL(instance, singletonCImpl.providesGraphQLManagerProvider.get());
      GenericBaseFragment_MembersInjector.injectImageLoader(instance, singletonCImpl.imageLoaderProvider.get());
      return instance;
    }

    /**
     * GalleryFragment receives only these two fields; this method sets no base-class fields.
     */
    private GalleryFragment injectGalleryFragment2(GalleryFragment instance) {
      GalleryFragment_MembersInjector.injectNetworkMonitor(instance, singletonCImpl.networkMonitorProvider.get());
      GalleryFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.providesAnalyticsManagerProvider.get());
      return instance;
    }

    /**
     * Reuses the GenericBaseFragment injector for TripTabFragment's inherited fields, then sets
     * its own AnalyticsManager and NetworkMonitor.
     */
    private TripTabFragment injectTripTabFragment2(TripTabFragment instance) {
      GenericBaseFragment_MembersInjector.injectGraphQL(instance, singletonCImpl.providesGraphQLManagerProvider.get());
      GenericBaseFragment_MembersInjector.injectImageLoader(instance, singletonCImpl.imageLoaderProvider.get());
      TripTabFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.providesAnalyticsManagerProvider.get());
      TripTabFragment_MembersInjector.injectNetworkMonitor(instance, singletonCImpl.networkMonitorProvider.get());
      return instance;
    }
  }

  /**
   * Requires a View before build and passes it, together with the four ancestors, to the new
   * component.
   */
  private static final class ViewWithFragmentCBuilder implements TcApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public TcApplication_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Keeps references to all four ancestor components and defines no bindings.
   */
  private static final class ViewWithFragmentCImpl extends TcApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Both a SavedStateHandle and a ViewModelLifecycle must be set. build checks the handle first,
   * so when both are missing, the failure names SavedStateHandle.
   */
  private static final class ViewModelCBuilder implements TcApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public TcApplication_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Component created for view-model requests. Its providers are plain SwitchingProviders with no
   * caching, so each get constructs a new view model, while its dependencies come from the
   * application component's caches.
   */
  private static final class ViewModelCImpl extends TcApplication_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    private Provider<AddTripViewModel> addTripViewModelProvider;

    private Provider<ChooseAirportViewModel> chooseAirportViewModelProvider;

    private Provider<ClimateGuideViewModel> climateGuideViewModelProvider;

    private Provider<ConsentViewModel> consentViewModelProvider;

    private Provider<CreateMemberViewModel> createMemberViewModelProvider;

    private Provider<EditProfileViewModel> editProfileViewModelProvider;

    private Provider<FeedbackPageViewModel> feedbackPageViewModelProvider;

    private Provider<ForecastViewModel> forecastViewModelProvider;

    private Provider<InboxViewModel> inboxViewModelProvider;

    private Provider<LMSViewModel> lMSViewModelProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<MyProfileViewModel> myProfileViewModelProvider;

    private Provider<MyTripsViewModel> myTripsViewModelProvider;

    private Provider<ResetPasswordViewModel> resetPasswordViewModelProvider;

    private Provider<StartPageViewModel> startPageViewModelProvider;

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Ids 0 to 15 follow the order of the view model class names and must equal the case labels in
     * SwitchingProvider.get, because each field is read back as its own view model type.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.addTripViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.chooseAirportViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.climateGuideViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.consentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.createMemberViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.editProfileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.feedbackPageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.forecastViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.inboxViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.lMSViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.loginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.mainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.myProfileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.myTripsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.resetPasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.startPageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
    }

    /**
     * Builds a new map on each call, keyed by fully qualified view model class name, and build
     * throws IllegalArgumentException if a key repeats. The raw casts let a Provider of a concrete
     * view model be stored as a Provider of ViewModel. For example, a request for MainViewModel
     * finds mainViewModelProvider with id 11, whose get builds a new MainViewModel from the shared
     * AppComponent, NetworkMonitor, Navigation and ExponeaManager.
     */
    @Override
    public Map<String, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      return ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(16).put("se.ixtalin.capp.presentation.viewmodel.myTrips.AddTripViewModel", ((Provider) addTripViewModelProvider)).put("se.ixtalin.capp.presentation.viewmodel.lms.ChooseAirportViewModel", ((Provider) chooseAirportViewModelProvider)).put("se.ixtalin.capp.presentation.viewmodel.climateGuide.ClimateGuideViewModel", ((Provider) climateGuideViewModelProvider)).put("se.ixtalin.capp.presentation.viewmodel.consent.ConsentViewModel", ((Provider) consentViewModelProvider)).put("se.ixtalin.capp.presentation.viewmodel.login.CreateMemberViewModel", ((Provider) createMemberViewModelProvider)).put("se.ixtalin.capp.presentation.viewmodel.myProfile.EditProfileViewModel", ((Provider) editProfileViewModelProvider)).put("se.ixtalin.capp.presentation.viewmodel.feedback.FeedbackPageViewModel", ((Provider) feedbackPageViewModelProvider)).put("se.ixtalin.capp.presentation.viewmodel.weather.ForecastViewModel", ((Provider) forecastViewModelProvider)).put("se.ixtalin.capp.presentation.viewmodel.inbox.InboxViewModel", ((Provider) inboxViewModelProvider)).put("se.ixtalin.capp.presentation.viewmodel.lms.LMSViewModel", ((Provider) lMSViewModelProvider)).put("se.ixtalin.capp.presentation.viewmodel.login.LoginViewModel", ((Provider) loginViewModelProvider)).put("se.ixtalin.capp.presentation.viewmodel.MainViewModel", ((Provider) mainViewModelProvider)).put("se.ixtalin.capp.presentation.viewmodel.myProfile.MyProfileViewModel", ((Provider) myProfileViewModelProvider)).put("se.ixtalin.capp.presentation.viewmodel.myTrips.MyTripsViewModel", ((Provider) myTripsViewModelProvider)).put("se.ixtalin.capp.presentation.viewmodel.login.ResetPasswordViewModel", ((Provider) resetPasswordViewModelProvider)).put("se.ixtalin.capp.presentation.viewmodel.start.StartPageViewModel", ((Provider) startPageViewModelProvider)).build();
    }

    /**
     * Empty, because none of these view models is created through assisted injection.
     */
    @Override
    public Map<String, Object> getHiltViewModelAssistedMap() {
      return ImmutableMap.<String, Object>of();
    }

    /**
     * Not wrapped in DoubleCheck, so get builds a new view model every time. Two instances of one
     * view model still share the same GraphQLManager, AppState and other application objects.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // se.ixtalin.capp.presentation.viewmodel.myTrips.AddTripViewModel 
          return (T) new AddTripViewModel(singletonCImpl.providesGraphQLManagerProvider.get(), singletonCImpl.navigationProvider.get(), singletonCImpl.appStateProvider.get());

          case 1: // se.ixtalin.capp.presentation.viewmodel.lms.ChooseAirportViewModel 
          return (T) new ChooseAirportViewModel(singletonCImpl.providesGraphQLManagerProvider.get(), singletonCImpl.appStateProvider.get());

          case 2: // se.ixtalin.capp.presentation.viewmodel.climateGuide.ClimateGuideViewModel 
          return (T) new ClimateGuideViewModel(singletonCImpl.networkMonitorProvider.get(), singletonCImpl.navigationProvider.get());

          case 3: // se.ixtalin.capp.presentation.viewmodel.consent.ConsentViewModel 
          return (T) new ConsentViewModel(singletonCImpl.navigationProvider.get(), singletonCImpl.appStateProvider.get(), singletonCImpl.providesAnalyticsManagerProvider.get());

          case 4: // se.ixtalin.capp.presentation.viewmodel.login.CreateMemberViewModel 
          return (T) new CreateMemberViewModel(singletonCImpl.networkMonitorProvider.get(), singletonCImpl.navigationProvider.get(), singletonCImpl.providesGraphQLManagerProvider.get());

          case 5: // se.ixtalin.capp.presentation.viewmodel.myProfile.EditProfileViewModel 
          return (T) new EditProfileViewModel(singletonCImpl.providesGraphQLManagerProvider.get(), singletonCImpl.networkMonitorProvider.get(), singletonCImpl.navigationProvider.get(), singletonCImpl.appStateProvider.get());

          case 6: // se.ixtalin.capp.presentation.viewmodel.feedback.FeedbackPageViewModel 
          return (T) new FeedbackPageViewModel(singletonCImpl.networkMonitorProvider.get(), singletonCImpl.providesAuthManagerProvider.get(), singletonCImpl.providesAnalyticsManagerProvider.get());

          case 7: // se.ixtalin.capp.presentation.viewmodel.weather.ForecastViewModel 
          // Built from GraphQLManager alone. On a cold graph, that request still builds ApiConfig,
          // NetworkMonitor and UrlItemUtil through the application recipes.
          return (T) new ForecastViewModel(singletonCImpl.providesGraphQLManagerProvider.get());

          case 8: // se.ixtalin.capp.presentation.viewmodel.inbox.InboxViewModel 
          // InboxViewModel is the only view model here that takes FeatureFlagsManager. Asking for
          // it on a cold graph creates that manager through case 7 of the application
          // SwitchingProvider.
          return (T) new InboxViewModel(singletonCImpl.providesFeatureFlagsManagerProvider.get(), singletonCImpl.providesExponeaManagerProvider.get(), singletonCImpl.navigationProvider.get(), singletonCImpl.appComponentProvider.get(), singletonCImpl.networkMonitorProvider.get());

          case 9: // se.ixtalin.capp.presentation.viewmodel.lms.LMSViewModel 
          return (T) new LMSViewModel(singletonCImpl.appStateProvider.get(), singletonCImpl.providesGraphQLManagerProvider.get(), singletonCImpl.networkMonitorProvider.get());

          case 10: // se.ixtalin.capp.presentation.viewmodel.login.LoginViewModel 
          // Navigation is the first argument. On a cold graph its recipe creates AnalyticsManager
          // and, through it, AppState and ExponeaManager, before AuthManager is requested again
          // from its cache.
          return (T) new LoginViewModel(singletonCImpl.navigationProvider.get(), singletonCImpl.providesAuthManagerProvider.get(), singletonCImpl.providesGraphQLManagerProvider.get(), singletonCImpl.networkMonitorProvider.get(), singletonCImpl.urlItemUtilProvider.get());

          case 11: // se.ixtalin.capp.presentation.viewmodel.MainViewModel 
          return (T) new MainViewModel(singletonCImpl.appComponentProvider.get(), singletonCImpl.networkMonitorProvider.get(), singletonCImpl.navigationProvider.get(), singletonCImpl.providesExponeaManagerProvider.get());

          case 12: // se.ixtalin.capp.presentation.viewmodel.myProfile.MyProfileViewModel 
          return (T) new MyProfileViewModel(singletonCImpl.providesGraphQLManagerProvider.get(), singletonCImpl.networkMonitorProvider.get(), singletonCImpl.providesAuthManagerProvider.get(), singletonCImpl.appComponentProvider.get(), singletonCImpl.appStateProvider.get(), singletonCImpl.navigationProvider.get(), singletonCImpl.urlItemUtilProvider.get());

          case 13: // se.ixtalin.capp.presentation.viewmodel.myTrips.MyTripsViewModel 
          // MyTripsViewModel takes the most dependencies here, eight. It receives ApiConfig
          // directly as well as AppComponent, whose recipe uses that same cached ApiConfig.
          return (T) new MyTripsViewModel(singletonCImpl.appStateProvider.get(), singletonCImpl.networkMonitorProvider.get(), singletonCImpl.providesGraphQLManagerProvider.get(), singletonCImpl.providesAuthManagerProvider.get(), singletonCImpl.providesApiConfigProvider.get(), singletonCImpl.appComponentProvider.get(), singletonCImpl.navigationProvider.get(), singletonCImpl.urlItemUtilProvider.get());

          case 14: // se.ixtalin.capp.presentation.viewmodel.login.ResetPasswordViewModel 
          return (T) new ResetPasswordViewModel(singletonCImpl.providesGraphQLManagerProvider.get(), singletonCImpl.navigationProvider.get());

          case 15: // se.ixtalin.capp.presentation.viewmodel.start.StartPageViewModel 
          return (T) new StartPageViewModel(singletonCImpl.providesGraphQLManagerProvider.get(), singletonCImpl.networkMonitorProvider.get());

          // Reached only for an id outside 0 to 15, which happens only if initialize assigns one.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
