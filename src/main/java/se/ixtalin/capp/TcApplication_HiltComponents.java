/*
 * Declares the application's dependency-injection graph as a tree of Dagger components. The
 * singleton root holds the app-wide modules. Each child component is reached through a builder
 * module that names it as a subcomponent and binds its Builder to the matching Hilt builder
 * interface. The tree runs singleton to activity-retained and service, activity-retained to
 * activity and view-model, activity to fragment and view, and fragment to view-with-fragment. A
 * child sees every binding of its ancestors, so a binding installed higher up is shared by every
 * component below it, and an Android class can be injected only from a component that extends that
 * class's injector interface.
 */
package se.ixtalin.capp;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

import se.ixtalin.capp.activities.StartActivity_GeneratedInjector;
import se.ixtalin.capp.background.receivers.ExponeaPushReceiver_GeneratedInjector;
import se.ixtalin.capp.background.workers.PushUpdateBookingGraphQLWorker_HiltModule;
import se.ixtalin.capp.background.workers.PushUpdateBookingRestWorker_HiltModule;
import se.ixtalin.capp.domain.modules.AnalyticsManagerModule;
import se.ixtalin.capp.domain.modules.ApiConfigModule;
import se.ixtalin.capp.domain.modules.AuthManagerModule;
import se.ixtalin.capp.domain.modules.BookingDocumentManagerModule;
import se.ixtalin.capp.domain.modules.ExponeaModule;
import se.ixtalin.capp.domain.modules.FeatureFlagsModule;
import se.ixtalin.capp.domain.modules.GraphQLManagerModule;
import se.ixtalin.capp.fragments.BaseFragment_GeneratedInjector;
import se.ixtalin.capp.presentation.activity.FeedbackActivity_GeneratedInjector;
import se.ixtalin.capp.presentation.activity.ForecastActivity_GeneratedInjector;
import se.ixtalin.capp.presentation.activity.MainActivity_GeneratedInjector;
import se.ixtalin.capp.presentation.platform.service.RefreshTripService_GeneratedInjector;
import se.ixtalin.capp.presentation.ui.screen.base.BaseActivity_GeneratedInjector;
import se.ixtalin.capp.presentation.ui.screen.base.GenericBaseFragment_GeneratedInjector;
import se.ixtalin.capp.presentation.ui.screen.gallery.GalleryActivity_GeneratedInjector;
import se.ixtalin.capp.presentation.ui.screen.gallery.GalleryFragment_GeneratedInjector;
import se.ixtalin.capp.presentation.ui.screen.trip.TripTabFragment_GeneratedInjector;
import se.ixtalin.capp.presentation.ui.screen.web.WebViewActivity_GeneratedInjector;
import se.ixtalin.capp.presentation.viewmodel.MainViewModel_HiltModules;
import se.ixtalin.capp.presentation.viewmodel.climateGuide.ClimateGuideViewModel_HiltModules;
import se.ixtalin.capp.presentation.viewmodel.consent.ConsentViewModel_HiltModules;
import se.ixtalin.capp.presentation.viewmodel.feedback.FeedbackPageViewModel_HiltModules;
import se.ixtalin.capp.presentation.viewmodel.inbox.InboxViewModel_HiltModules;
import se.ixtalin.capp.presentation.viewmodel.lms.ChooseAirportViewModel_HiltModules;
import se.ixtalin.capp.presentation.viewmodel.lms.LMSViewModel_HiltModules;
import se.ixtalin.capp.presentation.viewmodel.login.CreateMemberViewModel_HiltModules;
import se.ixtalin.capp.presentation.viewmodel.login.LoginViewModel_HiltModules;
import se.ixtalin.capp.presentation.viewmodel.login.ResetPasswordViewModel_HiltModules;
import se.ixtalin.capp.presentation.viewmodel.myProfile.EditProfileViewModel_HiltModules;
import se.ixtalin.capp.presentation.viewmodel.myProfile.MyProfileViewModel_HiltModules;
import se.ixtalin.capp.presentation.viewmodel.myTrips.AddTripViewModel_HiltModules;
import se.ixtalin.capp.presentation.viewmodel.myTrips.MyTripsViewModel_HiltModules;
import se.ixtalin.capp.presentation.viewmodel.start.StartPageViewModel_HiltModules;
import se.ixtalin.capp.presentation.viewmodel.weather.ForecastViewModel_HiltModules;
import se.ixtalin.capp.services.TcFirebaseMessagingService_GeneratedInjector;
import se.ixtalin.capp.sync.StartAppDataLoadService_GeneratedInjector;

/**
 * Pure holder: the private constructor keeps it from being instantiated, and everything useful
 * lives in the nested modules and components.
 */
public final class TcApplication_HiltComponents {
  private TcApplication_HiltComponents() {}

  @dagger.Module(subcomponents = ViewWithFragmentC.class)
  interface ViewWithFragmentCBuilderModule {
    /**
     * Callers asking for ViewWithFragmentComponentBuilder receive this Builder, which is what the
     * view-with-fragment builder entry point on FragmentC hands out.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC, which makes each fragment component a child of an activity component,
   * so fragments see activity-level bindings.
   */
  @dagger.Module(subcomponents = FragmentC.class)
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Also installed in ActivityC: views hosted directly by an activity get a component one level
   * below it, while views inside fragments use the view-with-fragment branch.
   */
  @dagger.Module(subcomponents = ViewC.class)
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC rather than ActivityC. View-model components therefore sit
   * beside activity components, not under them, and can see only the retained and singleton
   * bindings.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so each activity component sits below a retained component and
   * can read its bindings.
   */
  @dagger.Module(subcomponents = ActivityC.class)
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in the singleton root; the retained component is started through the builder entry
   * point that SingletonC extends.
   */
  @dagger.Module(subcomponents = ActivityRetainedC.class)
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in the singleton root, so service components are direct children of SingletonC and
   * have no activity-level bindings available.
   */
  @dagger.Module(subcomponents = ServiceC.class)
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Leaf of the fragment branch with no modules of its own; everything it can provide comes from
   * FragmentC and its ancestors.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Extending the four fragment injector interfaces gives this component inject methods for those
   * fragment types; a fragment type absent from this list has none here. The
   * default-view-model-factories entry point lets fragments obtain a view-model factory. The
   * view-with-fragment entry point lets views inside a fragment build their own child component.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent,
      BaseFragment_GeneratedInjector,
      GenericBaseFragment_GeneratedInjector,
      GalleryFragment_GeneratedInjector,
      TripTabFragment_GeneratedInjector {
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Child of ActivityC with no modules; it passes the activity's bindings on to views attached
   * directly to an activity.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Each BindsModule here pairs with a KeyModule of the same view model in ActivityRetainedC. The
   * factory entry point obtains view models from this component, while the keys decide which
   * classes the factory treats as injectable. Both lists name the same sixteen view models, and a
   * view model present in only one list will not resolve through the factory.
   */
  @Subcomponent(
      modules = {
          AddTripViewModel_HiltModules.BindsModule.class,
          ChooseAirportViewModel_HiltModules.BindsModule.class,
          ClimateGuideViewModel_HiltModules.BindsModule.class,
          ConsentViewModel_HiltModules.BindsModule.class,
          CreateMemberViewModel_HiltModules.BindsModule.class,
          EditProfileViewModel_HiltModules.BindsModule.class,
          FeedbackPageViewModel_HiltModules.BindsModule.class,
          ForecastViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          InboxViewModel_HiltModules.BindsModule.class,
          LMSViewModel_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          MyProfileViewModel_HiltModules.BindsModule.class,
          MyTripsViewModel_HiltModules.BindsModule.class,
          ResetPasswordViewModel_HiltModules.BindsModule.class,
          StartPageViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Holds inject methods for the seven listed activity types. HiltWrapper_ActivityModule supplies
   * activity-level bindings, and the default-factories module together with the creator entry
   * point let an activity obtain its view-model factory. Installing FragmentCBuilderModule and
   * ViewCBuilderModule is what makes fragment and view components children of this one.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent,
      StartActivity_GeneratedInjector,
      FeedbackActivity_GeneratedInjector,
      ForecastActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      BaseActivity_GeneratedInjector,
      GalleryActivity_GeneratedInjector,
      WebViewActivity_GeneratedInjector {
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Holds the key modules for the same sixteen view models whose binds modules sit in ViewModelC,
   * plus the lifecycle and saved-state-handle modules. Because this component survives activity
   * recreation, those bindings are shared by every view-model component it builds and persist
   * across activity instances. The two builder modules make both ActivityC and ViewModelC its
   * children.
   */
  @Subcomponent(
      modules = {
          AddTripViewModel_HiltModules.KeyModule.class,
          ChooseAirportViewModel_HiltModules.KeyModule.class,
          ClimateGuideViewModel_HiltModules.KeyModule.class,
          ConsentViewModel_HiltModules.KeyModule.class,
          CreateMemberViewModel_HiltModules.KeyModule.class,
          EditProfileViewModel_HiltModules.KeyModule.class,
          FeedbackPageViewModel_HiltModules.KeyModule.class,
          ForecastViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          InboxViewModel_HiltModules.KeyModule.class,
          LMSViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          MyProfileViewModel_HiltModules.KeyModule.class,
          MyTripsViewModel_HiltModules.KeyModule.class,
          ResetPasswordViewModel_HiltModules.KeyModule.class,
          StartPageViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Holds inject methods for the three listed service types; with no modules of its own, services
   * receive only bindings from SingletonC.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent,
      RefreshTripService_GeneratedInjector,
      TcFirebaseMessagingService_GeneratedInjector,
      StartAppDataLoadService_GeneratedInjector {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          AnalyticsManagerModule.class,
          ApiConfigModule.class,
          ApplicationContextModule.class,
          AuthManagerModule.class,
          BookingDocumentManagerModule.class,
          ExponeaModule.class,
          FeatureFlagsModule.class,
          GraphQLManagerModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HiltWrapper_WorkerFactoryModule.class,
          PushUpdateBookingGraphQLWorker_HiltModule.class,
          PushUpdateBookingRestWorker_HiltModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent,
      GeneratedComponent, TcApplication_GeneratedInjector,
      ExponeaPushReceiver_GeneratedInjector {
  }
}
