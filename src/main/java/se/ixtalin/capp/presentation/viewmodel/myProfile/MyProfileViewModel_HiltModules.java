/*
 * Registers MyProfileViewModel with Hilt in two parts. BindsModule adds the view model to a
 * ViewModel map keyed by its fully qualified class name. KeyModule contributes that same name to a
 * set of strings.
 */
package se.ixtalin.capp.presentation.viewmodel.myProfile;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * A utility class to provide @Binds methods for Hilt @ViewModel class
 */
public final class MyProfileViewModel_HiltModules {
    private MyProfileViewModel_HiltModules() {
    }

    @dagger.Module
    public static abstract class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @StringKey("se.ixtalin.capp.presentation.viewmodel.myProfile.MyProfileViewModel")
        public abstract ViewModel binds(MyProfileViewModel vm);
    }

    @dagger.Module
    public static final class KeyModule {
        private KeyModule() {
        }

        /**
         * Must return the same string as the map key in BindsModule so that both registrations
         * refer to one entry.
         */
        @Provides
        @IntoSet
        public static String provide() {
            return "se.ixtalin.capp.presentation.viewmodel.myProfile.MyProfileViewModel";
        }
    }
}
