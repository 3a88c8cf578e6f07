/*
 * Drives the onboarding pager. Construction starts loading the unseen slides. The load callback
 * either closes onboarding when there are none, or maps them to UI models and feeds both the pager
 * adapter and a dot adapter holding one dot per slide. Page changes record the current index, move
 * the dot selection and refresh the button text, which reads skip until the last slide. Skipping
 * dismisses all loaded slides by id, and each load failure and each dismiss outcome ends in the
 * delegate's closeOnboarding.
 */
package se.ixtalin.capp.viewmodels.onboarding;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import se.ixtalin.capp.R;
import se.ixtalin.capp.adapters.DataBindingRecyclerViewAdapter;
import se.ixtalin.capp.adapters.onboarding.UserOnboardingPagerAdapter;
import se.ixtalin.capp.interactor.DismissUserOnboardingInteractor;
import se.ixtalin.capp.interactor.GetUserOnboardingInteractor;
import se.ixtalin.capp.interactor.InteractorFactory;
import se.ixtalin.capp.interactor.base.LocalizationProvider;
import se.ixtalin.capp.models.business.onboarding.UserOnboardingLocalization;
import se.ixtalin.capp.models.business.onboarding.UserOnboardingSlides;
import se.ixtalin.capp.models.ui.mapper.UiMapper;
import se.ixtalin.capp.models.ui.mapper.onboarding.UserOnboardingSlideUiMapper;
import se.ixtalin.capp.models.ui.onboarding.UserOnboardingSlideUi;

import timber.log.Timber;

public class UserOnboardingViewModel extends BaseObservable implements GetUserOnboardingInteractor.Callback, DismissUserOnboardingInteractor.Callback {
    private final UserOnboardingDelegate delegate;
    private final UserOnboardingPagerAdapter slidesAdapter;
    private final DataBindingRecyclerViewAdapter<UserOnboardingDotViewModel> dotAdapter;

    // Keep Domain away from UI models
    private final UserOnboardingSlideUiMapper uiMapper;
    private final DismissUserOnboardingInteractor dismissInteractor;

    /**
     * This stays null until the load callback arrives, and getButtonText returns null until then.
     */
    private UserOnboardingLocalization localizations;
    /**
     * Starts empty so that getButtonText and onSkipClicked work before loading finishes;
     * showSlides replaces the whole list.
     */
    private List<UserOnboardingSlideUi> slides = new ArrayList<>();
    private List<UserOnboardingDotViewModel> dots = new ArrayList<>();
    /**
     * Index of the selected page, updated only by the page change listener. It starts at 0,
     * matching selectDot(0) in showSlides.
     */
    private int currentIndex;

    public UserOnboardingViewModel(FragmentManager fm, LocalizationProvider localizationProvider, InteractorFactory interactorFactory,
                                   UserOnboardingDelegate delegate) {
        this.delegate = delegate;
        // The pager adapter starts with no slides; showSlides fills it once the interactor reports
        // back.
        slidesAdapter = new UserOnboardingPagerAdapter(fm);
        // 39 is the generated binding id of the dot view model variable
        dotAdapter = new DataBindingRecyclerViewAdapter<>(R.layout.nltg_widget_user_onboarding_dot, 39, null, null);
        uiMapper = new UserOnboardingSlideUiMapper();

        // Get onboarding steps
        GetUserOnboardingInteractor getter = interactorFactory.getUserOnboardingInteractor(localizationProvider, this);
        // Loading starts here, and the result comes back through onLoadedOnboardingSlides or
        // onFail.
        getter.execute();

        // Prepare dismissInteractor
        dismissInteractor = interactorFactory.getDismissUserOnboardingInteractor(this);
    }

    // region : Slides / Dots adapter bindings helpers

    public PagerAdapter getSlidesAdapter() {
        return slidesAdapter;
    }

    public RecyclerView.Adapter getDotAdapter() {
        return dotAdapter;
    }

    /**
     * A new listener is returned on each call, and onPageSelected is the only callback that has an
     * effect.
     */
    public ViewPager.OnPageChangeListener getPageChangeListener() {
        return new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // noop
            }

            @Override
            public void onPageSelected(int position) {
                // The index is stored before notifying, so getButtonText sees the new page when
                // bindings re-read it.
                currentIndex = position;

                selectDot(position);

                // generated binding id of buttonText
                notifyPropertyChanged(6);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // noop
            }
        };
    }

    /**
     * Marks only the dot at index as selected and clears the rest; an index outside the list
     * clears every dot.
     */
    private void selectDot(int index) {
        int i = 0;
        for (UserOnboardingDotViewModel dot : dots) {
            dot.setSelected(i++ == index);
        }
    }

    /**
     * Replaces the slides, builds one fresh dot per slide and selects the first, so dot state from
     * an earlier load does not carry over.
     */
    private void showSlides(List<UserOnboardingSlideUi> slidesViewModels) {
        slides = slidesViewModels;

        // Pager slides
        slidesAdapter.updateAdapter(slidesViewModels);

        // Update dot indicators
        dots = new ArrayList<>(slidesViewModels.size());
        // The loop variable only counts iterations; for example, three slides give three
        // unselected dots before selectDot(0).
        for (@SuppressWarnings("unused") UserOnboardingSlideUi ignore : slidesViewModels) {
            dots.add(new UserOnboardingDotViewModel());
        }

        dotAdapter.updateAdapter(dots);

        selectDot(0);
    }

    // endregion

    @SuppressWarnings("unused")
    @Bindable
    public String getButtonText() {
        // There is no button text until the localizations have loaded.
        if (localizations == null)
            return null;

        // Every page except the last shows skip. For example, with 3 slides, indices 0 and 1 show
        // skip and index 2 shows get started. With no slides, size minus one is -1, so index 0
        // gets the get-started text.
        return currentIndex < slides.size() - 1
                ? localizations.getSkipButtonText()
                : localizations.getGetStaredButtonText();
    }

    // region : Callbacks

    @Override
    public void onLoadedOnboardingSlides(UserOnboardingLocalization localizations, UserOnboardingSlides unseenSlides) {
        // Stored first, so the button text refresh at the end can read it even when onboarding
        // closes.
        this.localizations = localizations;

        // No unseen slides, close onboarding.
        if (unseenSlides == null || unseenSlides.getSlides().isEmpty()) {
            closeOnboarding();
        } else
            showSlides(uiMapper.safeMapListItems(unseenSlides.getSlides()));

        // generated binding id of buttonText
        notifyPropertyChanged(6);
    }

    @Override
    public void onFail(IOException ex) {
        // A load failure is logged at debug level and treated like having no slides, so onboarding
        // closes.
        Timber.d(ex);
        closeOnboarding();
    }

    public void onSkipClicked() {
        // The method reference is cast to UiMapper so its safeMapListItems can map each slide to
        // its id. This collects every loaded slide, not only the pages viewed. Closing then waits
        // for onDismissed or onFailedToDismiss.
        List<String> seenSlidesIds = ((UiMapper<UserOnboardingSlideUi, String>) UserOnboardingSlideUi::getSlideId).safeMapListItems(slides);
        dismissInteractor.dismissSlides(seenSlidesIds);
    }

    private void closeOnboarding() {
        // The delegate may be null, in which case closing does nothing.
        if (delegate != null)
            delegate.closeOnboarding();
    }

    @Override
    public void onDismissed() {
        closeOnboarding();
    }

    @Override
    public void onFailedToDismiss(IOException ex) {
        // A failed dismissal is logged, and onboarding still closes the same way as after a
        // successful one.
        Timber.d(ex);
        closeOnboarding();
    }

    // endregion

    // region : Delegate

    public interface UserOnboardingDelegate {
        /**
         * Invoked when there are no unseen slides, when loading fails, and after dismissal whether
         * or not it succeeded.
         */
        void closeOnboarding();
    }

    // endregion
}
