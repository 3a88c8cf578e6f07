/*
 * Registers MyTripsViewModel with Hilt in two parts. BindsModule puts the view model into a
 * ViewModel map keyed by its fully qualified class name. KeyModule adds the same name to a set of
 * strings.
 */
package se.ixtalin.capp.presentation.viewmodel.myTrips;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * A utility class to provide @Binds methods for Hilt @ViewModel class
 */
public final class MyTripsViewModel_HiltModules {
    private MyTripsViewModel_HiltModules() {
    }

    @dagger.Module
    public static abstract class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @StringKey("se.ixtalin.capp.presentation.viewmodel.myTrips.MyTripsViewModel")
        public abstract ViewModel binds(MyTripsViewModel vm);
    }

    @dagger.Module
    public static final class KeyModule {
        private KeyModule() {
        }

        /**
         * Returns the same string as the map key in BindsModule, so both registrations name the
         * same view model.
         */
        @Provides
        @IntoSet
        public static String provide() {
            return "se.ixtalin.capp.presentation.viewmodel.myTrips.MyTripsViewModel";
        }
    }
}
