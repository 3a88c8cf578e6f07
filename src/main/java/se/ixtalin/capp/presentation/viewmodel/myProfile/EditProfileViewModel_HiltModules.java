/*
 * Registers EditProfileViewModel with Hilt in two parts. BindsModule puts the view model into a
 * map of ViewModel entries keyed by its fully qualified class name. KeyModule adds that same name
 * to a set of strings.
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
public final class EditProfileViewModel_HiltModules {
    private EditProfileViewModel_HiltModules() {
    }

    @dagger.Module
    public static abstract class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @StringKey("se.ixtalin.capp.presentation.viewmodel.myProfile.EditProfileViewModel")
        public abstract ViewModel binds(EditProfileViewModel vm);
    }

    @dagger.Module
    public static final class KeyModule {
        private KeyModule() {
        }

        /**
         * Returns exactly the string used as the map key in BindsModule, so the set entry and the
         * map entry share one key.
         */
        @Provides
        @IntoSet
        public static String provide() {
            return "se.ixtalin.capp.presentation.viewmodel.myProfile.EditProfileViewModel";
        }
    }
}
