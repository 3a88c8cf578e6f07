/*
 * Loads onboarding data on a background thread and reports it to a callback on the main thread.
 * retrieve stores the refresh flag and calls execute, and run then reads the features model and
 * localizations locally and maps them. If the localizations map to null, run reports a failure; if
 * the features are missing or disabled, it reports the localizations with null slides. Otherwise
 * it points the slides repository at a network or local-storage strategy according to the flag,
 * loads the slides, and maps them, dropping null or dismissed slides through acceptedSlide. Each
 * return path and any IOException ends in postLoadedSlides or postFail.
 */
package se.ixtalin.capp.interactor.impl;

import java.io.IOException;

import se.ixtalin.capi.models.features.FeaturesModel;
import se.ixtalin.capi.models.features.OnboardingFeaturesModel;
import se.ixtalin.capp.interactor.GetUserOnboardingInteractor;
import se.ixtalin.capp.interactor.base.BaseInteractor;
import se.ixtalin.capp.interactor.executor.BackgroundThreadExecutor;
import se.ixtalin.capp.interactor.executor.MainThreadExecutor;
import se.ixtalin.capp.models.business.mapper.onboarding.UserOnboardingFeaturesMapper;
import se.ixtalin.capp.models.business.mapper.onboarding.UserOnboardingLocalizationMapper;
import se.ixtalin.capp.models.business.mapper.onboarding.UserOnboardingSlidesMapper;
import se.ixtalin.capp.models.business.onboarding.UserOnboardingFeatures;
import se.ixtalin.capp.models.business.onboarding.UserOnboardingLocalization;
import se.ixtalin.capp.models.business.onboarding.UserOnboardingSlides;
import se.ixtalin.data.api.entity.response.UserOnboardingSlidesEntity;
import se.ixtalin.data.repository.DismissedOnboardingSlidesRepository;
import se.ixtalin.data.repository.FeaturesRepository;
import se.ixtalin.data.repository.GetUserOnboardingRepository;
import se.ixtalin.data.repository.LocalizationRepository;
import se.ixtalin.data.repository.strategy.LocalStorageStrategy;
import se.ixtalin.data.repository.strategy.NetworkStrategy;

/**
 * Implementation for {@link GetUserOnboardingInteractor}.
 * <p>
 * This interactor is responsible to retrieve:
 *      app onboarding features to check if its enabled or not
 *      app onboarding localizations to fill stings texts for slides
 *      app onboarding slides (from local storage or network)
 *
 */
public class GetUserOnboardingInteractorImpl extends BaseInteractor
        implements GetUserOnboardingInteractor {
    // ------------------------------------------------------------------------
    // Members
    // ------------------------------------------------------------------------
    private boolean networkRefresh;

    /**
     * Repositories read in run: features and localizations are loaded via loadLocally, dismissed
     * ids are checked per slide, and the slides repository gets its strategy replaced on each run.
     */
    private final FeaturesRepository featuresRepository;
    private final LocalizationRepository localizationRepository;
    private final DismissedOnboardingSlidesRepository dismissedRepository;
    private final GetUserOnboardingRepository getSlidesRepository;

    /**
     * Mappers turn repository entities into business models; a null result from the features or
     * localization mapper changes the path run takes.
     */
    private final UserOnboardingSlidesMapper slidesMapper;
    private final UserOnboardingFeaturesMapper featuresMapper;
    private final UserOnboardingLocalizationMapper localizationMapper;
    /**
     * Receives results on the main thread; when null, posted results are dropped.
     */
    private final Callback callback;

    // ------------------------------------------------------------------------
    // Constructor
    // ------------------------------------------------------------------------

    public GetUserOnboardingInteractorImpl(BackgroundThreadExecutor threadExecutor,
                                           MainThreadExecutor mainThread,
                                           FeaturesRepository featuresRepository,
                                           LocalizationRepository localizationRepository,
                                           DismissedOnboardingSlidesRepository dismissedRepository,
                                           GetUserOnboardingRepository getSlidesRepository,
                                           UserOnboardingSlidesMapper slidesMapper,
                                           UserOnboardingFeaturesMapper featuresMapper,
                                           UserOnboardingLocalizationMapper localizationMapper,
                                           Callback callback) {
        // The base class holds the executors behind execute and executeOnMainThread.
        super(threadExecutor, mainThread);
        this.featuresRepository = featuresRepository;
        this.localizationRepository = localizationRepository;
        this.dismissedRepository = dismissedRepository;

        this.getSlidesRepository = getSlidesRepository;
        this.slidesMapper = slidesMapper;
        this.featuresMapper = featuresMapper;
        this.localizationMapper = localizationMapper;
        this.callback = callback;
    }

    // ------------------------------------------------------------------------
    // UseCase logic
    // ------------------------------------------------------------------------

    @Override
    public void run() {
        try {
            // 1. Get feature flag
            FeaturesModel featuresModel = loadLocally(featuresRepository);
            // A missing features model reaches the mapper as null rather than being dereferenced;
            // the mapper's output decides whether slides are fetched.
            OnboardingFeaturesModel model = featuresModel != null ?
                    featuresModel.getOnboardingFeaturesModel() : null;
            UserOnboardingFeatures features = featuresMapper.map(model);

            // 2. Get localization
            UserOnboardingLocalization localizations = localizationMapper.map(
                    loadLocally(localizationRepository));
            // Localizations are required even when the feature is disabled, so a null here fails
            // the whole call before slides are considered.
            if (localizations == null) {
                postFail(new IOException("Failed to load Localizations"));
                return;
            }

            // 3. Get slides if enabled
            if (features == null || !features.isEnabled()) {
                // Refuse to retrieve onboarding if feature is not enabled
                postLoadedSlides(localizations, null);
                // Disabled or unmapped features still count as success: the callback gets the
                // localizations with null slides.
                return;
            }

            // The strategy is set on the shared repository before each load, so the flag from the
            // latest retrieve decides the source: network (NetworkStrategy built with true) or
            // local storage.
            if (networkRefresh) {
                getSlidesRepository.setStrategy(new NetworkStrategy(true));
            } else {
                getSlidesRepository.setStrategy(new LocalStorageStrategy());
            }

            UserOnboardingSlidesEntity response = getSlidesRepository.load();
            // acceptedSlide is the filter applied to each slide entity, so slides the user
            // dismissed are left out of the mapped result.
            UserOnboardingSlides slides = slidesMapper.map(response, this::acceptedSlide);
            // 4. Post response to main thread
            postLoadedSlides(localizations, slides);
        } catch (IOException e) {
            // An IOException from loadLocally or from the slides load ends in the failure callback
            // instead of a slides result.
            postFail(e);
        }
    }

    /**
     * Keeps a slide only if it is non-null and the dismissed repository does not report its id; a
     * slide whose id is reported as dismissed returns false.
     */
    private boolean acceptedSlide(UserOnboardingSlidesEntity.OnboardingSlideEntity slide) {
        return slide != null && !dismissedRepository.isDismissed(slide.getId());
    }

    // ------------------------------------------------------------------------
    // Public methods
    // ------------------------------------------------------------------------

    public void setNetworkRefresh(boolean networkRefresh) {
        // Read by run to choose between network and local storage, so it must be set before
        // execute.
        this.networkRefresh = networkRefresh;
    }

    @Override
    public void retrieve(boolean networkRefresh) {
        // The flag is stored before execute starts run, which reads it to pick the slides source.
        setNetworkRefresh(networkRefresh);
        execute();
    }

    // ------------------------------------------------------------------------
    // Privates
    // ------------------------------------------------------------------------

    private void postLoadedSlides(UserOnboardingLocalization localizations,
                                  UserOnboardingSlides slides) {
        // The callback null check runs inside the main-thread task, at delivery time.
        executeOnMainThread(() -> {
            if (callback != null) {
                callback.onLoadedOnboardingSlides(localizations, slides);
            }
        });
    }

    /**
     * Delivers the failure on the main thread, with the same null-callback guard as
     * postLoadedSlides.
     */
    private void postFail(IOException e) {
        executeOnMainThread(() -> {
            if (callback != null) {
                callback.onFail(e);
            }
        });
    }
}
