/*
 * Builds the app's interactors and use cases on demand, wiring each one to its repositories,
 * executors and collaborators. The constructor gathers the shared dependencies once. General
 * repositories come from the supplied RepositoryFactory, while booking repositories come from a
 * BookingRepositoryFactory built here from the booking API, database, image loader and two file
 * directories. Callback-based interactors receive both executors, the repositories they need and
 * the caller's callback. Use cases are assembled by calling this class's other getters, so
 * composite ones such as the hotel and contact use cases get freshly built inner use cases. Every
 * getter except getImageLoader returns a newly constructed object.
 */
package se.ixtalin.capp.interactor;

import java.io.File;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import se.ixtalin.capp.TcApplication;
import se.ixtalin.capp.data.api.booking.BookingApi;
import se.ixtalin.capp.data.repository.BookingRepositoryFactory;
import se.ixtalin.capp.data.storage.CAPPDatabase;
import se.ixtalin.capp.domain.interactor.booking.AllAncillariesUseCase;
import se.ixtalin.capp.domain.interactor.booking.AncillaryUseCase;
import se.ixtalin.capp.domain.interactor.booking.BookingFlowUseCase;
import se.ixtalin.capp.domain.interactor.booking.BookingTextInfoUseCase;
import se.ixtalin.capp.domain.interactor.booking.ContactDestinationUseCase;
import se.ixtalin.capp.domain.interactor.booking.ContactHotelAddressUseCase;
import se.ixtalin.capp.domain.interactor.booking.ContactInfoUseCase;
import se.ixtalin.capp.domain.interactor.booking.ContactInsuranceUseCase;
import se.ixtalin.capp.domain.interactor.booking.ContactTourOperatorUseCase;
import se.ixtalin.capp.domain.interactor.booking.FlightUseCase;
import se.ixtalin.capp.domain.interactor.booking.HotelGalleryUseCase;
import se.ixtalin.capp.domain.interactor.booking.HotelInfoUseCase;
import se.ixtalin.capp.domain.interactor.booking.HotelLocationUseCase;
import se.ixtalin.capp.domain.interactor.booking.HotelTableReservationLinkUseCase;
import se.ixtalin.capp.domain.interactor.booking.HotelWebsiteUseCase;
import se.ixtalin.capp.domain.interactor.booking.InviteCoPassengerUseCase;
import se.ixtalin.capp.domain.interactor.booking.MyDestinationUseCase;
import se.ixtalin.capp.domain.interactor.booking.PaymentUseCase;
import se.ixtalin.capp.domain.interactor.booking.PriceSpecificationFeaturesUseCase;
import se.ixtalin.capp.domain.interactor.booking.PriceSpecificationUseCase;
import se.ixtalin.capp.domain.interactor.booking.SpaBookingLinkUseCase;
import se.ixtalin.capp.domain.interactor.booking.StaticLinksUseCase;
import se.ixtalin.capp.domain.interactor.booking.SummaryUseCase;
import se.ixtalin.capp.domain.interactor.booking.TakeAwayLinkUseCase;
import se.ixtalin.capp.domain.interactor.booking.reload.ReloadFullBookingUseCase;
import se.ixtalin.capp.domain.interactor.booking.remove.RemoveFullBookingUseCase;
import se.ixtalin.capp.domain.interactor.file.DownloadBookingDocumentUseCase;
import se.ixtalin.capp.domain.interactor.file.DownloadImageUseCase;
import se.ixtalin.capp.domain.interactor.localization.LocalizationsUseCase;
import se.ixtalin.capp.domain.interactor.logout.ClearLegacyDataUseCase;
import se.ixtalin.capp.domain.interactor.logout.PerformFullLogoutUseCase;
import se.ixtalin.capp.domain.interactor.trip.TripCountDownUseCase;
import se.ixtalin.capp.domain.interactor.trip.TripFlowUseCase;
import se.ixtalin.capp.domain.interactor.util.UrlItemUtil;
import se.ixtalin.capp.domain.state.AppComponent;
import se.ixtalin.capp.helpers.CurrentDateProvider;
import se.ixtalin.capp.interactor.base.LocalizationProvider;
import se.ixtalin.capp.interactor.executor.BackgroundThreadExecutor;
import se.ixtalin.capp.interactor.executor.MainThreadExecutor;
import se.ixtalin.capp.interactor.impl.AlgoliaPagedSearchInteractorImpl;
import se.ixtalin.capp.interactor.impl.AlgoliaSearchInteractorImpl;
import se.ixtalin.capp.interactor.impl.DismissUserOnboardingInteractorImpl;
import se.ixtalin.capp.interactor.impl.FeaturesAndLocalizationsInteractorImpl;
import se.ixtalin.capp.interactor.impl.GetUserOnboardingInteractorImpl;
import se.ixtalin.capp.interactor.impl.LocalizationsInteractorImpl;
import se.ixtalin.capp.models.business.mapper.ResponseLinkMapper;
import se.ixtalin.capp.models.business.mapper.onboarding.UserOnboardingFeaturesMapper;
import se.ixtalin.capp.models.business.mapper.onboarding.UserOnboardingLocalizationMapper;
import se.ixtalin.capp.models.business.mapper.onboarding.UserOnboardingSlideMapper;
import se.ixtalin.capp.models.business.mapper.onboarding.UserOnboardingSlidesMapper;
import se.ixtalin.capp.models.business.mapper.search.AlgoliaSearchLocalizationMapper;
import se.ixtalin.capp.presentation.platform.images.ImageLoader;
import se.ixtalin.data.repository.RepositoryFactory;

/**
 * All fields are final and set once in the constructor; the getters only read them.
 */
public class InteractorFactory {
    /**
     * Source of the app-wide services the getters read: GraphQL client, image loader, booking
     * document manager, bookings persister, URL utility, app context and the application object.
     */
    private final AppComponent appComponent;
    /**
     * Both executors are handed unchanged to every callback-based interactor below.
     */
    private final BackgroundThreadExecutor backgroundThreadExecutor;
    private final MainThreadExecutor mainThreadExecutor;
    /**
     * Supplies the non-booking repositories: localization, features, Algolia search and
     * onboarding.
     */
    private final RepositoryFactory repositoryFactory;
    /**
     * Created in the constructor rather than injected; it supplies every booking, transport,
     * hotel, contact, payment, document, image and link repository used by the use cases below.
     */
    private final BookingRepositoryFactory bookingRepositoryFactory;
    /**
     * Passed to the use cases that build link items; getReloadBookingUseCase takes its utility
     * from appComponent instead.
     */
    private final UrlItemUtil urlItemUtil;

    /**
     * Only appComponent, the executors, repositoryFactory and urlItemUtil are kept; bookingApi,
     * database and the two directories are used only to create the booking repository factory.
     * appComponent is dereferenced here, so it must be non-null at construction.
     */
    public InteractorFactory(AppComponent appComponent,
                             BackgroundThreadExecutor backgroundThreadExecutor,
                             MainThreadExecutor mainThreadExecutor,
                             RepositoryFactory repositoryFactory,
                             BookingApi bookingApi,
                             CAPPDatabase database,
                             File filesCacheDir,
                             File filesOfflineDir, UrlItemUtil urlItemUtil) {
        this.appComponent = appComponent;
        this.backgroundThreadExecutor = backgroundThreadExecutor;
        this.mainThreadExecutor = mainThreadExecutor;
        this.repositoryFactory = repositoryFactory;
        // The booking repository factory receives whatever image loader appComponent returns at
        // this moment, while getImageLoader below asks appComponent again on each call.
        this.bookingRepositoryFactory = new BookingRepositoryFactory(bookingApi,
                database,
                appComponent.getImageLoader(),
                filesCacheDir,
                filesOfflineDir);
        this.urlItemUtil = urlItemUtil;
    }

    /**
     * Each call yields a new interactor bound to one callback; a caller that needs a different
     * callback requests another interactor.
     */
    public LocalizationsInteractor getLocalizationsInteractor(LocalizationsInteractor.Callback callback) {
        return new LocalizationsInteractorImpl(backgroundThreadExecutor, mainThreadExecutor, repositoryFactory.getLocalizationRepository(), callback);
    }

    /**
     * Follows the same pattern as the localization interactor, adding the features repository so
     * both data sets reach the one callback.
     */
    public FeaturesAndLocalizationsInteractor getFeaturesAndLocalizationsInteractor(FeaturesAndLocalizationsInteractor.Callback callback) {
        return new FeaturesAndLocalizationsInteractorImpl(backgroundThreadExecutor, mainThreadExecutor,
                repositoryFactory.getLocalizationRepository(), repositoryFactory.getFeaturesRepository(), callback);
    }

    /**
     * The LocalizationProvider is not passed on directly; it is wrapped in a fresh
     * AlgoliaSearchLocalizationMapper, and the interactor gets four repositories: search root,
     * localization, features and search query.
     */
    public AlgoliaSearchInteractor getAlgoliaSearchInteractor(LocalizationProvider localizationProvider, AlgoliaSearchInteractor.Callback callback) {
        return new AlgoliaSearchInteractorImpl(backgroundThreadExecutor,
                mainThreadExecutor,
                repositoryFactory.getAlgoliaSearchRootRepository(),
                repositoryFactory.getLocalizationRepository(),
                repositoryFactory.getFeaturesRepository(),
                repositoryFactory.getAlgoliaSearchQueryRespository(),
                new AlgoliaSearchLocalizationMapper(localizationProvider),
                callback);
    }

    /**
     * Unlike the non-paged search, no localization provider or mapper is involved; only the paged
     * search and features repositories are passed.
     */
    public AlgoliaPagedSearchInteractor getAlgoliaPagedSearchInteractor(AlgoliaPagedSearchInteractor.Callback callback) {
        return new AlgoliaPagedSearchInteractorImpl(backgroundThreadExecutor,
                mainThreadExecutor,
                repositoryFactory.getAlgoliaPagedSearchRepository(),
                repositoryFactory.getFeaturesRepository(),
                callback);
    }

    /**
     * getUserOnboardingInteractor also receives the dismissed-slides repository, so the two
     * interactors are wired to the same source through repositoryFactory.
     */
    public DismissUserOnboardingInteractor getDismissUserOnboardingInteractor(DismissUserOnboardingInteractor.Callback callback) {
        return new DismissUserOnboardingInteractorImpl(backgroundThreadExecutor,
                mainThreadExecutor,
                repositoryFactory.getDismissedOnboardingSlidesRepository(),
                callback);
    }

    /**
     * Builds a nested mapper chain for slides, with ResponseLinkMapper inside
     * UserOnboardingSlideMapper inside UserOnboardingSlidesMapper, plus separate feature and
     * localization mappers, all new per call; only the localization mapper uses the provider.
     */
    public GetUserOnboardingInteractor getUserOnboardingInteractor(LocalizationProvider localizationProvider, GetUserOnboardingInteractor.Callback callback) {
        return new GetUserOnboardingInteractorImpl(backgroundThreadExecutor,
                mainThreadExecutor,
                repositoryFactory.getFeaturesRepository(),
                repositoryFactory.getLocalizationRepository(),
                repositoryFactory.getDismissedOnboardingSlidesRepository(),
                repositoryFactory.getGetUserOnboardingRepository(),
                new UserOnboardingSlidesMapper(new UserOnboardingSlideMapper(new ResponseLinkMapper())),
                new UserOnboardingFeaturesMapper(),
                new UserOnboardingLocalizationMapper(localizationProvider),
                callback);
    }

    /**
     * Depends only on the features repository; the summary, payment and price-specification
     * getters each call this to get their own instance.
     */
    public PriceSpecificationFeaturesUseCase getPriceSpecificationFeaturesUseCase() {
        return new PriceSpecificationFeaturesUseCase(repositoryFactory.getFeaturesRepository());
    }

    /**
     * Each call creates a CurrentDateProvider and also a new BookingFlowUseCase and
     * LocalizationsUseCase through the getters below.
     */
    public TripFlowUseCase getTripFlowUseCase(LocalizationProvider localizationProvider) {
        return new TripFlowUseCase(bookingRepositoryFactory.getTripRepository(),
                getBookingFlowUseCase(),
                new CurrentDateProvider(),
                getLocalizationUseCase(localizationProvider));
    }

    /**
     * One call constructs three inner use cases besides the summary use case itself: a
     * BookingFlowUseCase, a LocalizationsUseCase and a PriceSpecificationFeaturesUseCase.
     */
    public SummaryUseCase getSummaryUseCase(LocalizationProvider localizationProvider) {
        return new SummaryUseCase(appComponent.getGraphQL(),
                getBookingFlowUseCase(),
                bookingRepositoryFactory.getSummaryRepository(),
                getLocalizationUseCase(localizationProvider),
                getPriceSpecificationFeaturesUseCase());
    }

    /**
     * Argument order differs from SummaryUseCase: the GraphQL client is passed last here.
     */
    public PaymentUseCase getPaymentUseCase(LocalizationProvider localizationProvider) {
        return new PaymentUseCase(bookingRepositoryFactory.getPaymentRepository(),
                getLocalizationUseCase(localizationProvider),
                getPriceSpecificationFeaturesUseCase(),
                appComponent.getGraphQL());
    }

    /**
     * Receives both the summary and price-specification repositories, plus the booking document
     * manager from appComponent and the stored urlItemUtil.
     */
    public PriceSpecificationUseCase getPriceSpecificationUseCase(LocalizationProvider localizationProvider) {
        return new PriceSpecificationUseCase(appComponent.getGraphQL(),
                appComponent.getBookingDocumentManager(),
                getBookingFlowUseCase(),
                bookingRepositoryFactory.getSummaryRepository(),
                bookingRepositoryFactory.getPriceSpecificationRepository(),
                getPriceSpecificationFeaturesUseCase(),
                getLocalizationUseCase(localizationProvider),
                urlItemUtil);
    }

    /**
     * Needs no localization provider; document links are built with the stored urlItemUtil.
     */
    public DownloadBookingDocumentUseCase getDownloadBookingDocumentUseCase() {
        return new DownloadBookingDocumentUseCase(getBookingFlowUseCase(),
                bookingRepositoryFactory.getBookingDocumentRepository(),
                urlItemUtil);
    }

    /**
     * Takes the same four dependencies in the same order as AllAncillariesUseCase; the two getters
     * differ only in which class they construct.
     */
    public AncillaryUseCase getAncillaryUseCase(LocalizationProvider localizationProvider) {
        return new AncillaryUseCase(bookingRepositoryFactory.getBookingRepository(),
                bookingRepositoryFactory.getAncillariesRepository(),
                getLocalizationUseCase(localizationProvider),
                appComponent.getGraphQL());
    }

    public AllAncillariesUseCase getAllAncillariesUseCase(LocalizationProvider localizationProvider) {
        return new AllAncillariesUseCase(bookingRepositoryFactory.getBookingRepository(),
                bookingRepositoryFactory.getAncillariesRepository(),
                getLocalizationUseCase(localizationProvider),
                appComponent.getGraphQL());
    }

    /**
     * Wires most booking repositories, a new DownloadImageUseCase, and the process-wide
     * LocalBroadcastManager instance for the app context; the URL utility here comes from
     * appComponent, not from the stored field.
     */
    public ReloadFullBookingUseCase getReloadBookingUseCase() {
        return new ReloadFullBookingUseCase(appComponent.getGraphQL(),
                bookingRepositoryFactory.getBookingRepository(),
                bookingRepositoryFactory.getTransportRepository(),
                getDownloadImageUseCase(),
                bookingRepositoryFactory.getBookingTextInfoRepository(),
                bookingRepositoryFactory.getSummaryRepository(),
                bookingRepositoryFactory.getPriceSpecificationRepository(),
                bookingRepositoryFactory.getAncillariesRepository(),
                bookingRepositoryFactory.getBookingDocumentRepository(),
                bookingRepositoryFactory.getHotelInfoRepository(),
                bookingRepositoryFactory.getContactInfoRepository(),
                bookingRepositoryFactory.getStaticLinksRepository(),
                appComponent.getUrlItemUtil(),
                LocalBroadcastManager.getInstance(appComponent.getAppContext()));
    }

    /**
     * Takes twelve booking-side repositories, including payment and image-file repositories
     * directly, and no GraphQL client, image download use case or broadcast manager.
     */
    public RemoveFullBookingUseCase getRemoveFullBookingUseCase() {
        return new RemoveFullBookingUseCase(bookingRepositoryFactory.getBookingRepository(),
                bookingRepositoryFactory.getPaymentRepository(),
                bookingRepositoryFactory.getTransportRepository(),
                bookingRepositoryFactory.getImageFileRepository(),
                bookingRepositoryFactory.getBookingTextInfoRepository(),
                bookingRepositoryFactory.getSummaryRepository(),
                bookingRepositoryFactory.getPriceSpecificationRepository(),
                bookingRepositoryFactory.getAncillariesRepository(),
                bookingRepositoryFactory.getHotelInfoRepository(),
                bookingRepositoryFactory.getContactInfoRepository(),
                bookingRepositoryFactory.getBookingDocumentRepository(),
                bookingRepositoryFactory.getStaticLinksRepository());
    }

    /**
     * Combines legacy-data clearing for the application obtained from appComponent with a freshly
     * built RemoveFullBookingUseCase.
     */
    public PerformFullLogoutUseCase getPerformLogoutUseCase() {
        return new PerformFullLogoutUseCase(appComponent,
                getClearLegacyDataUseCase(appComponent.getApp()),
                getRemoveFullBookingUseCase());
    }

    /**
     * The application argument supplies the cache and offline-bookings managers, while the
     * bookings persister always comes from appComponent; getPerformLogoutUseCase passes
     * appComponent.getApp() here.
     */
    public ClearLegacyDataUseCase getClearLegacyDataUseCase(TcApplication app) {
        return new ClearLegacyDataUseCase(appComponent.getBookingsPersister(),
                app.getCacheManager(),
                app.getOfflineBookingsManager());
    }

    /**
     * Gets the same transport repository getter that the reload and remove use cases use.
     */
    public FlightUseCase getFlightUseCase(LocalizationProvider localizationProvider) {
        return new FlightUseCase(bookingRepositoryFactory.getTransportRepository(),
                getLocalizationUseCase(localizationProvider),
                appComponent.getGraphQL());
    }

    /**
     * Called by most use-case getters; each call yields a separate LocalizationsUseCase over the
     * localization repository and the caller's provider.
     */
    public LocalizationsUseCase getLocalizationUseCase(LocalizationProvider localizationProvider) {
        return new LocalizationsUseCase(repositoryFactory.getLocalizationRepository(), localizationProvider);
    }

    /**
     * Many booking use cases build on this, and each getter that needs it calls this method again,
     * so no two use cases from this factory are handed the same BookingFlowUseCase object.
     */
    public BookingFlowUseCase getBookingFlowUseCase() {
        return new BookingFlowUseCase(bookingRepositoryFactory.getBookingRepository(), appComponent.getGraphQL());
    }

    public TripCountDownUseCase getTripCountDownUseCase(LocalizationProvider localizationProvider) {
        return new TripCountDownUseCase(getLocalizationUseCase(localizationProvider), getBookingFlowUseCase());
    }

    public BookingTextInfoUseCase getBookingTextInfoUseCase() {
        return new BookingTextInfoUseCase(getBookingFlowUseCase(), bookingRepositoryFactory.getBookingTextInfoRepository());
    }

    /**
     * Also called inside getReloadBookingUseCase, which gets its own instance.
     */
    public DownloadImageUseCase getDownloadImageUseCase() {
        return new DownloadImageUseCase(bookingRepositoryFactory.getImageFileRepository());
    }

    /**
     * Serves as the inner use case for the location, website, table reservation, gallery, spa and
     * take-away getters; each of those builds its own instance through this method.
     */
    public HotelInfoUseCase getHotelInfoUseCase(LocalizationProvider localizationProvider) {
        return new HotelInfoUseCase(getBookingFlowUseCase(), bookingRepositoryFactory.getHotelInfoRepository(), getLocalizationUseCase(localizationProvider), urlItemUtil);
    }

    /**
     * Example: one call creates a HotelInfoUseCase, with its own BookingFlowUseCase and
     * LocalizationsUseCase, plus a second LocalizationsUseCase, so two LocalizationsUseCase
     * objects share the same provider.
     */
    public HotelLocationUseCase getHotelLocationUseCase(LocalizationProvider localizationProvider) {
        return new HotelLocationUseCase(getHotelInfoUseCase(localizationProvider), getLocalizationUseCase(localizationProvider));
    }

    public HotelWebsiteUseCase getHotelWebsiteUseCase(LocalizationProvider localizationProvider) {
        return new HotelWebsiteUseCase(getHotelInfoUseCase(localizationProvider), getLocalizationUseCase(localizationProvider));
    }

    public HotelTableReservationLinkUseCase getHotelTableReservationLinkUseCase(LocalizationProvider localizationProvider) {
        return new HotelTableReservationLinkUseCase(getHotelInfoUseCase(localizationProvider), getLocalizationUseCase(localizationProvider));
    }

    public HotelGalleryUseCase getHotelGalleryUseCase(LocalizationProvider localizationProvider) {
        return new HotelGalleryUseCase(getHotelInfoUseCase(localizationProvider), getLocalizationUseCase(localizationProvider));
    }

    /**
     * Needs no localization provider; the destination, hotel address, insurance and tour-operator
     * getters each wrap a new instance of it.
     */
    public ContactInfoUseCase getContactInfoUseCase() {
        return new ContactInfoUseCase(getBookingFlowUseCase(), bookingRepositoryFactory.getContactInfoRepository(), urlItemUtil);
    }

    public ContactDestinationUseCase getContactDestinationUseCase(LocalizationProvider localizationProvider) {
        return new ContactDestinationUseCase(getContactInfoUseCase(), getLocalizationUseCase(localizationProvider));
    }

    public ContactHotelAddressUseCase getContactHotelAddressUseCase(LocalizationProvider localizationProvider) {
        return new ContactHotelAddressUseCase(getContactInfoUseCase(), getLocalizationUseCase(localizationProvider));
    }

    public ContactInsuranceUseCase getContactInsuranceUseCase(LocalizationProvider localizationProvider) {
        return new ContactInsuranceUseCase(getContactInfoUseCase(), getLocalizationUseCase(localizationProvider));
    }

    public ContactTourOperatorUseCase getContactTourOperatorUseCase(LocalizationProvider localizationProvider) {
        return new ContactTourOperatorUseCase(getContactInfoUseCase(), getLocalizationUseCase(localizationProvider));
    }

    /**
     * Built like the contact info use case: booking flow, its own repository and the stored
     * urlItemUtil.
     */
    public StaticLinksUseCase getStaticLinksUseCase() {
        return new StaticLinksUseCase(getBookingFlowUseCase(), bookingRepositoryFactory.getStaticLinksRepository(), urlItemUtil);
    }

    /**
     * Depends only on the booking flow use case, so no repository is passed directly.
     */
    public InviteCoPassengerUseCase getInviteCoPassengerUseCase() {
        return new InviteCoPassengerUseCase(getBookingFlowUseCase());
    }

    /**
     * Unlike the other hotel getters, no separate LocalizationsUseCase is passed; the provider
     * reaches only the inner HotelInfoUseCase.
     */
    public SpaBookingLinkUseCase getSpaBookingLinkUseCase(LocalizationProvider localizationProvider) {
        return new SpaBookingLinkUseCase(getHotelInfoUseCase(localizationProvider));
    }

    /**
     * Wired the same way as the spa booking link: only a HotelInfoUseCase built with the provider.
     */
    public TakeAwayLinkUseCase getTakeAwayLinkUseCase(LocalizationProvider localizationProvider) {
        return new TakeAwayLinkUseCase(getHotelInfoUseCase(localizationProvider));
    }

    public MyDestinationUseCase getMyDestinationUseCase() {
        return new MyDestinationUseCase(getBookingFlowUseCase());
    }

    /**
     * Asks appComponent on every call instead of returning a stored value.
     */
    public ImageLoader getImageLoader() {
        return appComponent.getImageLoader();
    }
}
