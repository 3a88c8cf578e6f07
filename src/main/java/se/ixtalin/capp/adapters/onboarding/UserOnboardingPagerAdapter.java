/*
 * Pager adapter that makes one UserOnboardingFragment per slide from its own copy of the slide
 * list. updateAdapter swaps the whole list and tells the pager, and only the fragment on screen is
 * resumed.
 */
package se.ixtalin.capp.adapters.onboarding;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

import se.ixtalin.capp.fragments.onboarding.UserOnboardingFragment;
import se.ixtalin.capp.models.ui.onboarding.UserOnboardingSlideUi;

/**
 * One onboarding page per slide.
 */
public class UserOnboardingPagerAdapter extends FragmentStatePagerAdapter {

    private final List<UserOnboardingSlideUi> slides = new ArrayList<>();

    public UserOnboardingPagerAdapter(@NonNull final FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @NonNull
    @Override
    public Fragment getItem(final int position) {
        return UserOnboardingFragment.newInstance(slides.get(position));
    }

    @Override
    public int getCount() {
        return slides.size();
    }

    public void updateAdapter(final List<UserOnboardingSlideUi> newSlides) {
        slides.clear();
        // newSlides must not be null, since addAll would throw after the old slides are already
        // gone.
        slides.addAll(newSlides);
        notifyDataSetChanged();
    }
}
