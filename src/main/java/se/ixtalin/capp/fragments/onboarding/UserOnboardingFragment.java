/*
 * Shows one onboarding slide. newInstance wraps the slide with Parceler into the arguments bundle,
 * and onCreateView unwraps it, builds a UserOnboardingSlideViewModel with the shared image loader
 * and sets it on the data binding.
 */
package se.ixtalin.capp.fragments.onboarding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import org.parceler.Parcels;

import se.ixtalin.capp.R;
import se.ixtalin.capp.databinding.TcFragmentUserOnboardingSlideBinding;
import se.ixtalin.capp.fragments.BaseFragment;
import se.ixtalin.capp.models.ui.onboarding.UserOnboardingSlideUi;
import se.ixtalin.capp.viewmodels.onboarding.UserOnboardingSlideViewModel;

public class UserOnboardingFragment extends BaseFragment {

    private static final String KEY_SLIDE = "se.ixtalin.capp.user-onboarding-slide";

    private UserOnboardingSlideViewModel viewModel;

    public static UserOnboardingFragment newInstance(final UserOnboardingSlideUi slide) {
        final UserOnboardingFragment fragment = new UserOnboardingFragment();
        final Bundle arguments = new Bundle();
        // Parcels.wrap turns the plain slide object into a Parcelable so the bundle can store it.
        arguments.putParcelable(KEY_SLIDE, Parcels.wrap(slide));
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final TcFragmentUserOnboardingSlideBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.tc_fragment_user_onboarding_slide, container, false);
        final Bundle arguments = getArguments();

        // If the arguments or the slide are missing, the inflated layout is still returned, just
        // with no view model bound.
        if (arguments != null) {
            final UserOnboardingSlideUi slide = Parcels.unwrap(arguments.getParcelable(KEY_SLIDE));

            if (slide != null) {
                viewModel = new UserOnboardingSlideViewModel(slide, getImageLoader());
                binding.setViewModel(viewModel);
            }
        }

        return binding.getRoot();
    }
}
