/*
 * Registers AddTripViewModel with Hilt in two parts. BindsModule adds the view model to a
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
public final class AddTripViewModel_HiltModules {
    private AddTripViewModel_HiltModules() {
    }

    @dagger.Module
    public static abstract class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @StringKey("se.ixtalin.capp.presentation.viewmodel.myTrips.AddTripViewModel")
        public abstract ViewModel binds(AddTripViewModel vm);
    }

    @dagger.Module
    public static final class KeyModule {
        private KeyModule() {
        }

        /**
         * The returned string matches the map key in BindsModule exactly, so the set and the map
         * refer to the same view model.
         */
        @Provides
        @IntoSet
        public static String provide() {
            return "se.ixtalin.capp.presentation.viewmodel.myTrips.AddTripViewModel";
        }
    }
}
