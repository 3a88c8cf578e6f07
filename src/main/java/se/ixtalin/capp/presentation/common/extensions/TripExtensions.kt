/*
 * Turns one CardData description of a trip card into the view model behind it, wrapped in a
 * Result. The entry point, resolveViewModel, is an extension on TripTabFragmentViewModel: it reads
 * the receiver's reservationCode and branches on cardData.type to a private builder for that card
 * kind, passing only the dependencies that kind needs. Most builders require cardData.dataId and
 * return Result.Error with a message when it is null, so the caller gets an error value instead of
 * an exception for an incomplete card. Use cases and the image loader are fetched from
 * InteractorFactory each time a view model is built, so nothing is cached between calls here.
 */
package se.ixtalin.capp.presentation.common.extensions

import androidx.compose.ui.graphics.Color
import se.ixtalin.capp.domain.model.common.Result
import se.ixtalin.capp.domain.model.trip.CardType
import se.ixtalin.capp.interactor.InteractorFactory
import se.ixtalin.capp.interactor.base.LocalizationProvider
import se.ixtalin.capp.presentation.common.helper.network.NetworkMonitor
import se.ixtalin.capp.presentation.model.trip.card.base.CardData
import se.ixtalin.capp.presentation.model.trip.card.base.CardStyles
import se.ixtalin.capp.presentation.platform.images.ImageLoader
import se.ixtalin.capp.presentation.viewmodel.trip.TripTabFragmentViewModel
import se.ixtalin.capp.presentation.viewmodel.trip.card.BookingInfoCardViewModel
import se.ixtalin.capp.presentation.viewmodel.trip.card.InviteCoPassengerViewModel
import se.ixtalin.capp.presentation.viewmodel.trip.card.LegalInfoCardViewModel
import se.ixtalin.capp.presentation.viewmodel.trip.card.MyDestinationViewModel
import se.ixtalin.capp.presentation.viewmodel.trip.card.PaymentCardViewModel
import se.ixtalin.capp.presentation.viewmodel.trip.card.WeatherCardViewModel
import se.ixtalin.capp.presentation.viewmodel.trip.card.ancillaries.AncillariesCardViewModel
import se.ixtalin.capp.presentation.viewmodel.trip.card.base.CardViewModel
import se.ixtalin.capp.presentation.viewmodel.trip.card.contact.ContactDestinationCardViewModel
import se.ixtalin.capp.presentation.viewmodel.trip.card.contact.ContactHotelAddressCardViewModel
import se.ixtalin.capp.presentation.viewmodel.trip.card.contact.ContactInsuranceCardViewModel
import se.ixtalin.capp.presentation.viewmodel.trip.card.contact.ContactTourOperatorCardViewModel
import se.ixtalin.capp.presentation.viewmodel.trip.card.flight.FlightCardViewModel
import se.ixtalin.capp.presentation.viewmodel.trip.card.hotel.LolloBernieCardViewModel
import se.ixtalin.capp.presentation.viewmodel.trip.card.hotel.gallery.HotelGalleryCardViewModel
import se.ixtalin.capp.presentation.viewmodel.trip.card.hotel.location.HotelLocationCardViewModel
import se.ixtalin.capp.presentation.viewmodel.trip.card.hotel.website.HotelWebsiteCardViewModel
import se.ixtalin.capp.presentation.viewmodel.trip.card.hotelinfo.HotelInfoCardViewModel
import se.ixtalin.capp.presentation.viewmodel.trip.card.hotelinfo.HotelServiceLinkViewModel
import se.ixtalin.capp.presentation.viewmodel.trip.card.hotelinfo.SpaBookingLinkViewModel
import se.ixtalin.capp.presentation.viewmodel.trip.card.hotelinfo.TakeAwayLinkViewModel
import se.ixtalin.capp.presentation.viewmodel.trip.card.link.ExcursionsLinkViewModel
import se.ixtalin.capp.presentation.viewmodel.trip.card.link.StaticLinkCardViewModel
import se.ixtalin.capp.presentation.viewmodel.trip.card.link.StyledStaticLinkCardViewModel
import se.ixtalin.capp.presentation.viewmodel.trip.card.mydestinationgrid.MyDestinationGridViewModel
import se.ixtalin.capp.presentation.viewmodel.trip.card.textinfo.BookingTextInfoCardViewModel
import se.ixtalin.capp.presentation.viewmodel.trip.card.transfer.TransferInformationCardViewModel
import travel.nltg.common.composable.theme.NltgColors
import travel.nltg.shared.graphql.GraphQLManager

/**
 * Called once per card. The collaborators are passed on unchanged, while cardData chooses the
 * branch. graphQL, imageLoader, paymentTime and networkMonitor reach only the branches that use
 * them; every other branch ignores them.
 */
fun TripTabFragmentViewModel.resolveViewModel(
    interactorFactory: InteractorFactory,
    localizationProvider: LocalizationProvider,
    imageLoader: ImageLoader,
    graphQL: GraphQLManager,
    paymentTime: Long,
    cardData: CardData,
    networkMonitor: NetworkMonitor
): Result<CardViewModel> {
    // reservationCode is not a parameter: it is read from the TripTabFragmentViewModel receiver
    // and forwarded to every builder except the legal one. A CardType with no branch here falls
    // through to else and yields "Unknown card type", so each new card kind needs a branch added.
    return when (cardData.type) {
        // Weather takes graphQL and imageLoader directly rather than a use case from
        // interactorFactory. Note that this builder's parameter order (graphQL before imageLoader)
        // differs from the link builders further down.
        CardType.WEATHER -> createWeatherCardViewModel(cardData, reservationCode, graphQL, imageLoader)
        CardType.FLIGHT -> createFlightCardViewModel(cardData, reservationCode, interactorFactory, localizationProvider, graphQL)
        // The legal card is the only branch that does not receive reservationCode. Its content is
        // keyed by dataId alone and goes through the localization use case.
        CardType.LEGAL -> createLegalCardViewModel(cardData, interactorFactory, localizationProvider)
        CardType.SUMMARY -> createBookingSummaryCardViewModel(cardData, reservationCode, interactorFactory, localizationProvider)
        // paymentTime comes from the caller and is passed to the payment card untouched. No other
        // branch uses it.
        CardType.PAYMENT -> createPaymentCardViewModel(cardData, reservationCode, interactorFactory, localizationProvider, paymentTime)
        // createAncillariesViewModel is declared to return Result<AncillariesCardViewModel>. It
        // can stand in this when as Result<CardViewModel> only because Result's type parameter is
        // covariant.
        CardType.ANCILLARIES -> createAncillariesViewModel(cardData, reservationCode, interactorFactory, localizationProvider)
        CardType.BOOKING_TEXT_INFO -> createBookingTextInfoCardViewModel(cardData, reservationCode, interactorFactory)
        // These kinds map straight to an error and never build a view model. The caller therefore
        // receives the same failure shape it gets for a missing dataId or an unknown type.
        CardType.HOTEL_ACTIVITIES -> Result.Error("Hotel activities card is not supported")
        CardType.HOTEL -> createHotelInfoCardViewModel(cardData, reservationCode, interactorFactory, localizationProvider)
        CardType.HOTEL_LOCATION -> createLocationCardViewModel(cardData, reservationCode, interactorFactory, localizationProvider)
        CardType.HOTEL_GALLERY -> createHotelGalleryCardViewModel(cardData, reservationCode, interactorFactory, localizationProvider)
        CardType.CONCEPT_HOTEL_LINK -> createHotelWebsiteViewModel(cardData, reservationCode, interactorFactory, localizationProvider)
        CardType.HOTEL_TABLE_RESERVATION_LINK -> createHotelTableReservationLinkViewModel(cardData, reservationCode, interactorFactory, localizationProvider)
        CardType.CONTACT_DESTINATION -> createContactDestinationViewModel(cardData, reservationCode, interactorFactory, localizationProvider)
        CardType.CONTACT_HOTEL_ADDRESS -> createContactHotelAddressViewModel(cardData, reservationCode, interactorFactory, localizationProvider)
        CardType.CONTACT_INSURANCE -> createContactInsuranceViewModel(cardData, reservationCode, interactorFactory, localizationProvider)
        CardType.CONTACT_TOUR_OPERATOR -> createContactTourOperatorViewModel(cardData, reservationCode, interactorFactory, localizationProvider)
        CardType.CONTACT_MEDICAL -> Result.Error("Medical Contact card is not supported")
        // STATIC_LINK is the only branch given networkMonitor. The builder uses it to drop the
        // chat link while the device is offline.
        CardType.STATIC_LINK -> createStaticLinkCardViewModel(cardData, reservationCode, interactorFactory, graphQL, networkMonitor)
        // The styled variant receives neither graphQL nor the network monitor. It is not subject
        // to the connectivity check that plain static links get.
        CardType.STYLED_STATIC_LINK -> createStyledStaticLinkCardViewModel(cardData, reservationCode, interactorFactory)
        CardType.SPA_BOOKING_LINK -> createSpaLinkViewModel(cardData, reservationCode, interactorFactory, localizationProvider)
        CardType.TAKE_AWAY_LINK -> createTakeAwayLinkViewModel(cardData, reservationCode, interactorFactory, localizationProvider)
        CardType.INVITE_CO_PASSENGER -> createInviteCoPassengerViewModel(cardData, reservationCode, interactorFactory)
        CardType.MY_DESTINATION -> createMyDestinationViewModel(cardData, reservationCode, interactorFactory)
        // These four builders take graphQL (and, except for the grid, imageLoader) directly,
        // instead of a use case obtained from interactorFactory.
        CardType.EXCURSION_LINK -> createExcursionsLinkViewModel(cardData, reservationCode, imageLoader, graphQL)
        CardType.HOTEL_SERVICE_LINK -> createHotelServiceLinkViewModel(cardData, reservationCode, imageLoader, graphQL)
        CardType.LOLLO_BERNIE -> createLolloBernieCardViewModel(cardData, reservationCode, imageLoader, graphQL)
        CardType.MY_DESTINATION_GRID -> createMyDestinationGridViewModel(cardData, reservationCode, graphQL)
        // Both transfer directions build the same view model, and no direction flag is passed. Any
        // difference between them must travel in key or dataId. There is no dataId null check on
        // this branch, so a transfer card succeeds even when dataId is null.
        CardType.TRANSFER_FROM_AIRPORT, CardType.TRANSFER_TO_AIRPORT -> {
            Result.Success(
                TransferInformationCardViewModel(
                    id = cardData.key,
                    reservationCode = reservationCode,
                    dataId = cardData.dataId,
                    graphQL = graphQL
                )
            )
        }
        else -> Result.Error("Unknown card type")
    }
}

/**
 * Arguments here are positional, unlike the named arguments in most builders below. They must
 * follow the constructor's parameter order: key, dataId, reservationCode, imageLoader,
 * graphQLManager.
 */
private fun createExcursionsLinkViewModel(cardData: CardData, reservationCode: String, imageLoader: ImageLoader, graphQLManager: GraphQLManager): Result<CardViewModel> {
    // A null dataId gives an error instead of a card. After the check, the dataId handed on is
    // known to be non-null.
    return if (cardData.dataId != null) {
        Result.Success(
            ExcursionsLinkViewModel(
                cardData.key,
                cardData.dataId,
                reservationCode,
                imageLoader,
                graphQLManager
            )
        )
    } else {
        Result.Error("No accommodation id for excursion link")
    }
}

/**
 * Same guard and same positional argument order as the excursions builder. Only the view model
 * class and the error message differ.
 */
private fun createHotelServiceLinkViewModel(cardData: CardData, reservationCode: String, imageLoader: ImageLoader, graphQLManager: GraphQLManager): Result<CardViewModel> {
    return if (cardData.dataId != null) {
        Result.Success(
            HotelServiceLinkViewModel(
                cardData.key,
                cardData.dataId,
                reservationCode,
                imageLoader,
                graphQLManager
            )
        )
    } else {
        Result.Error("No accommodation id for hotel service link")
    }
}

/**
 * Follows the same pattern as the two link builders above: dataId guard, then positional arguments
 * in the same order.
 */
private fun createLolloBernieCardViewModel(cardData: CardData, reservationCode: String, imageLoader: ImageLoader, graphQLManager: GraphQLManager): Result<CardViewModel> {
    return if (cardData.dataId != null) {
        Result.Success(
            LolloBernieCardViewModel(
                cardData.key,
                cardData.dataId,
                reservationCode,
                imageLoader,
                graphQLManager
            )
        )
    } else {
        Result.Error("No accommodation id for lollo bernie")
    }
}

/**
 * Like the link builders, but without an image loader. The arguments are positional: key, dataId,
 * reservationCode, graphQLManager.
 */
private fun createMyDestinationGridViewModel(cardData: CardData, reservationCode: String, graphQLManager: GraphQLManager): Result<CardViewModel> {
    return if (cardData.dataId != null) {
        Result.Success(
            MyDestinationGridViewModel(
                cardData.key,
                cardData.dataId,
                reservationCode,
                graphQLManager
            )
        )
    } else {
        Result.Error("No accommodation id for my destination grid link")
    }
}

private fun createWeatherCardViewModel(
    cardData: CardData,
    reservationCode: String,
    graphql: GraphQLManager,
    imageLoader: ImageLoader
): Result<CardViewModel> {
    // For the weather card, dataId is handed on as accommodationId. Without it the card has
    // nothing to look up, so a null dataId becomes an error.
    return if (cardData.dataId != null) {
        val model = WeatherCardViewModel(
            id = cardData.key,
            reservationCode = reservationCode,
            accommodationId = cardData.dataId,
            graphql = graphql,
            imageLoader = imageLoader
        )

        Result.Success(model)
    } else {
        Result.Error("Empty dataId for Weather card.")
    }
}

private fun createFlightCardViewModel(
    cardData: CardData,
    reservationCode: String,
    interactorFactory: InteractorFactory,
    localizationProvider: LocalizationProvider,
    graphQL: GraphQLManager
): Result<CardViewModel> {
    // For the flight card, dataId is passed on as flightType rather than as an id. Key and
    // viewProperties are copied into locals only so they can be passed by name.
    return if (cardData.dataId != null) {
        val key = cardData.key
        val viewProperties = cardData.viewProperties
        val dataId = cardData.dataId
        // The flight use case is fetched from the factory on every call, bound to the given
        // localization provider.
        val flightUseCase = interactorFactory.getFlightUseCase(localizationProvider)
        val model = FlightCardViewModel(
            graphQL = graphQL,
            id = key,
            viewProperties = viewProperties,
            flightType = dataId,
            reservationCode = reservationCode,
            flightUseCase = flightUseCase,
        )
        Result.Success(model)
    } else {
        Result.Error("Empty dataId for Flight card.")
    }
}

private fun createLegalCardViewModel(
    cardData: CardData,
    interactorFactory: InteractorFactory,
    localizationProvider: LocalizationProvider
): Result<CardViewModel> {
    // dataId becomes legalInfoKey and feeds the localization use case. The card gets no
    // reservation code.
    return if (cardData.dataId != null) {
        val model = LegalInfoCardViewModel(
            id = cardData.key,
            legalInfoKey = cardData.dataId,
            localizationUseCase = interactorFactory.getLocalizationUseCase(localizationProvider)
        )
        Result.Success(model)
    } else {
        Result.Error("Empty dataId for legal localization Key")
    }
}

private fun createBookingSummaryCardViewModel(
    cardData: CardData,
    reservationCode: String,
    interactorFactory: InteractorFactory,
    localizationProvider: LocalizationProvider
): Result<CardViewModel> {
    // There is no dataId check, so the summary card always succeeds. Unlike the other builders, it
    // receives the whole interactorFactory and the localization provider rather than a single use
    // case.
    val model = BookingInfoCardViewModel(
        id = cardData.key,
        viewProperties = cardData.viewProperties,
        reservationCode = reservationCode,
        interactorFactory = interactorFactory,
        provider = localizationProvider,
    )
    return Result.Success(model)
}

private fun createPaymentCardViewModel(
    cardData: CardData,
    reservationCode: String,
    interactorFactory: InteractorFactory,
    localizationProvider: LocalizationProvider,
    paymentTime: Long
): Result<CardViewModel> {
    // The payment card always succeeds. It needs only the key, the reservation code, the payment
    // use case and the paymentTime the caller supplied.
    val key = cardData.key
    val model = PaymentCardViewModel(
        id = key,
        reservationCode = reservationCode,
        paymentUseCase = interactorFactory.getPaymentUseCase(localizationProvider),
        paymentTime = paymentTime
    )
    return Result.Success(model)
}

/**
 * This is the only builder that is not private, and its return type names the concrete
 * AncillariesCardViewModel instead of CardViewModel.
 */
fun createAncillariesViewModel(
    cardData: CardData,
    reservationCode: String,
    interactorFactory: InteractorFactory,
    localizationProvider: LocalizationProvider
): Result<AncillariesCardViewModel> {
    return if (cardData.dataId != null) {
        // The card's id here is cardData.dataId, whereas every other builder in this file uses
        // cardData.key. For this kind, the id therefore follows dataId.
        val model = AncillariesCardViewModel(
            id = cardData.dataId,
            reservationCode = reservationCode,
            imageLoader = interactorFactory.getImageLoader(),
            ancillariesUseCase = interactorFactory.getAncillaryUseCase(localizationProvider)
        )
        Result.Success(model)
    } else {
        Result.Error("Empty dataId for Ancillaries card.")
    }
}

private fun createBookingTextInfoCardViewModel(
    cardData: CardData,
    reservationCode: String,
    interactorFactory: InteractorFactory
): Result<CardViewModel> {
    return if (cardData.dataId != null) {
        // reservationCode is passed as bookingNumber. This use case getter takes no localization
        // provider, unlike most of the hotel and contact getters.
        val default = BookingTextInfoCardViewModel(
            id = cardData.key,
            infoCardId = cardData.dataId,
            bookingNumber = reservationCode,
            imageLoader = interactorFactory.getImageLoader(),
            bookingTextInfoUseCase = interactorFactory.getBookingTextInfoUseCase()
        )
        Result.Success(default)
    } else {
        Result.Error("Empty dataId for Booking Text Info card.")
    }
}

private fun createHotelInfoCardViewModel(
    cardData: CardData,
    reservationCode: String,
    interactorFactory: InteractorFactory,
    localizationProvider: LocalizationProvider
): Result<CardViewModel> {
    // dataId is the accommodationId for the hotel info card. The use case is bound to the
    // localization provider.
    return if (cardData.dataId != null) {
        val model = HotelInfoCardViewModel(
            id = cardData.key,
            accommodationId = cardData.dataId,
            reservationCode = reservationCode,
            hotelInfoUseCase = interactorFactory.getHotelInfoUseCase(localizationProvider)
        )
        Result.Success(model)
    } else {
        Result.Error("Empty dataId for Hotel Info card.")
    }
}

private fun createLocationCardViewModel(
    cardData: CardData,
    reservationCode: String,
    interactorFactory: InteractorFactory,
    localizationProvider: LocalizationProvider
): Result<CardViewModel> {
    return if (cardData.dataId != null) {
        // Same guard as hotel info. This card additionally gets the shared image loader from the
        // factory.
        val model = HotelLocationCardViewModel(
            id = cardData.key,
            accommodationId = cardData.dataId,
            reservationCode = reservationCode,
            imageLoader = interactorFactory.getImageLoader(),
            hotelLocationUseCase = interactorFactory.getHotelLocationUseCase(localizationProvider)
        )
        Result.Success(model)
    } else {
        Result.Error("Empty dataId for Hotel Location card.")
    }
}

private fun createHotelGalleryCardViewModel(
    cardData: CardData,
    reservationCode: String,
    interactorFactory: InteractorFactory,
    localizationProvider: LocalizationProvider
): Result<CardViewModel> {
    return if (cardData.dataId != null) {
        // The gallery follows the location card's shape: dataId as accommodationId, plus the image
        // loader and its own use case.
        val model = HotelGalleryCardViewModel(
            id = cardData.key,
            accommodationId = cardData.dataId,
            reservationCode = reservationCode,
            imageLoader = interactorFactory.getImageLoader(),
            hotelGalleryUseCase = interactorFactory.getHotelGalleryUseCase(localizationProvider)
        )
        Result.Success(model)
    } else {
        Result.Error("Empty dataId for Hotel Gallery card.")
    }
}

private fun createHotelWebsiteViewModel(
    cardData: CardData,
    reservationCode: String,
    interactorFactory: InteractorFactory,
    localizationProvider: LocalizationProvider
): Result<CardViewModel> {
    return if (cardData.dataId != null) {
        // dataId is the accommodationId, and viewProperties are forwarded so the card can apply
        // its layout settings.
        val model = HotelWebsiteCardViewModel(
            id = cardData.key,
            accommodationId = cardData.dataId,
            reservationCode = reservationCode,
            viewProperties = cardData.viewProperties,
            imageLoader = interactorFactory.getImageLoader(),
            hotelWebsiteUseCase = interactorFactory.getHotelWebsiteUseCase(localizationProvider)
        )
        Result.Success(model)
    } else {
        Result.Error("Empty dataId for Hotel Website card.")
    }
}

private fun createHotelTableReservationLinkViewModel(
    cardData: CardData,
    reservationCode: String,
    interactorFactory: InteractorFactory,
    localizationProvider: LocalizationProvider
): Result<CardViewModel> {
    return if (cardData.dataId != null) {
        // The table reservation link reuses HotelWebsiteCardViewModel with identical arguments.
        // Only the use case differs, coming from getHotelTableReservationLinkUseCase, so one view
        // model class serves both card kinds.
        val model = HotelWebsiteCardViewModel(
            id = cardData.key,
            accommodationId = cardData.dataId,
            reservationCode = reservationCode,
            viewProperties = cardData.viewProperties,
            imageLoader = interactorFactory.getImageLoader(),
            hotelWebsiteUseCase = interactorFactory.getHotelTableReservationLinkUseCase(localizationProvider)
        )
        Result.Success(model)
    } else {
        Result.Error("Empty dataId for Hotel Website card.")
    }
}

private fun createContactDestinationViewModel(
    cardData: CardData,
    reservationCode: String,
    interactorFactory: InteractorFactory,
    localizationProvider: LocalizationProvider
): Result<CardViewModel> {
    return if (cardData.dataId != null) {
        // The contact builders below share one shape: dataId as accommodationId, plus
        // viewProperties and a use case. They differ only in the view model class and the factory
        // getter used.
        val model = ContactDestinationCardViewModel(
            id = cardData.key,
            accommodationId = cardData.dataId,
            reservationCode = reservationCode,
            viewProperties = cardData.viewProperties,
            useCase = interactorFactory.getContactDestinationUseCase(localizationProvider)
        )
        Result.Success(model)
    } else {
        Result.Error("Empty dataId for Contact Destination card.")
    }
}

private fun createContactHotelAddressViewModel(
    cardData: CardData,
    reservationCode: String,
    interactorFactory: InteractorFactory,
    localizationProvider: LocalizationProvider
): Result<CardViewModel> {
    return if (cardData.dataId != null) {
        // Hotel address contact: same inputs as the destination contact, with its own use case
        // getter.
        val model = ContactHotelAddressCardViewModel(
            id = cardData.key,
            accommodationId = cardData.dataId,
            reservationCode = reservationCode,
            viewProperties = cardData.viewProperties,
            useCase = interactorFactory.getContactHotelAddressUseCase(localizationProvider)
        )
        Result.Success(model)
    } else {
        Result.Error("Empty dataId for Contact Hotel Address card.")
    }
}

private fun createContactInsuranceViewModel(
    cardData: CardData,
    reservationCode: String,
    interactorFactory: InteractorFactory,
    localizationProvider: LocalizationProvider
): Result<CardViewModel> {
    return if (cardData.dataId != null) {
        // Insurance contact: same inputs as the other contact builders, with its own use case
        // getter.
        val model = ContactInsuranceCardViewModel(
            id = cardData.key,
            accommodationId = cardData.dataId,
            reservationCode = reservationCode,
            viewProperties = cardData.viewProperties,
            useCase = interactorFactory.getContactInsuranceUseCase(localizationProvider)
        )
        Result.Success(model)
    } else {
        Result.Error("Empty dataId for Contact Insurance card.")
    }
}

private fun createContactTourOperatorViewModel(
    cardData: CardData,
    reservationCode: String,
    interactorFactory: InteractorFactory,
    localizationProvider: LocalizationProvider
): Result<CardViewModel> {
    return if (cardData.dataId != null) {
        // Tour operator contact: same inputs as the other contact builders, with its own use case
        // getter.
        val model = ContactTourOperatorCardViewModel(
            id = cardData.key,
            accommodationId = cardData.dataId,
            reservationCode = reservationCode,
            viewProperties = cardData.viewProperties,
            useCase = interactorFactory.getContactTourOperatorUseCase(localizationProvider)
        )
        Result.Success(model)
    } else {
        Result.Error("Empty dataId for Contact Insurance card.")
    }
}

private fun createStaticLinkCardViewModel(
    cardData: CardData,
    reservationCode: String,
    interactorFactory: InteractorFactory,
    graphQL: GraphQLManager,
    networkMonitor: NetworkMonitor
): Result<CardViewModel> {
    return if (cardData.dataId != null) {
        // The chat link is the only static link checked against connectivity. When networkMonitor
        // reports offline, the card is not built, and the early return leaves the enclosing if
        // expression with an error. The check runs only at resolve time; nothing in this code
        // re-resolves the card if connectivity later changes.
        if (cardData.dataId == "chatLink") {
            if (!networkMonitor.isOnline()) {
                return Result.Error("Chatlink and no internet connection")
            }
        }

        // Every other static link id, and the chat link when online, reaches this constructor. The
        // card receives graphQL along with the static links use case.
        val model = StaticLinkCardViewModel(
            id = cardData.key,
            linkId = cardData.dataId,
            reservationCode = reservationCode,
            viewProperties = cardData.viewProperties,
            imageLoader = interactorFactory.getImageLoader(),
            useCase = interactorFactory.getStaticLinksUseCase(),
            graphQL = graphQL
        )
        Result.Success(model)
    } else {
        Result.Error("Empty dataId for Static Link Card View Model.")
    }
}

private fun createStyledStaticLinkCardViewModel(
    cardData: CardData,
    reservationCode: String,
    interactorFactory: InteractorFactory
): Result<CardViewModel> {
    return if (cardData.dataId != null) {
        // Styles supplied in cardData always win. Only when they are null is a fallback CardStyles
        // built, using the wave theme colour as background and white as text, each converted to a
        // string with toString.
        val cardStyles: CardStyles = cardData.styles ?: CardStyles(
            backgroundColor = NltgColors.wave.toString(),
            textColor = Color.White.toString()
        )
        // The styled card gets no image loader or view properties, only the resolved styles and
        // the same static links use case as the plain variant.
        val model = StyledStaticLinkCardViewModel(
            id = cardData.key,
            linkId = cardData.dataId,
            reservationCode = reservationCode,
            styles = cardStyles,
            useCase = interactorFactory.getStaticLinksUseCase()
        )
        Result.Success(model)
    } else {
        Result.Error("Empty dataId for Static Link Card View Model.")
    }
}

private fun createInviteCoPassengerViewModel(
    cardData: CardData,
    reservationCode: String,
    interactorFactory: InteractorFactory
): Result<CardViewModel> {
    // The invite card always succeeds and ignores both dataId and viewProperties. Its use case
    // getter takes no localization provider.
    val key = cardData.key
    val model = InviteCoPassengerViewModel(
        id = key,
        reservationCode = reservationCode,
        imageLoader = interactorFactory.getImageLoader(),
        inviteCoPassengerUseCase = interactorFactory.getInviteCoPassengerUseCase()
    )
    return Result.Success(model)
}

private fun createSpaLinkViewModel(
    cardData: CardData,
    reservationCode: String,
    interactorFactory: InteractorFactory,
    localizationProvider: LocalizationProvider
): Result<CardViewModel> {
    return if (cardData.dataId != null) {
        // The spa link takes dataId as accommodationId, the image loader and a use case bound to
        // the localization provider.
        val model = SpaBookingLinkViewModel(
            id = cardData.key,
            accommodationId = cardData.dataId,
            reservationCode = reservationCode,
            imageLoader = interactorFactory.getImageLoader(),
            useCase = interactorFactory.getSpaBookingLinkUseCase(localizationProvider)
        )
        Result.Success(model)
    } else {
        Result.Error("Empty dataId for Hotel Website card.")
    }
}

private fun createTakeAwayLinkViewModel(
    cardData: CardData,
    reservationCode: String,
    interactorFactory: InteractorFactory,
    localizationProvider: LocalizationProvider
): Result<CardViewModel> {
    return if (cardData.dataId != null) {
        // The take-away link has the same shape as the spa link. Only the view model class and the
        // use case getter differ.
        val model = TakeAwayLinkViewModel(
            id = cardData.key,
            accommodationId = cardData.dataId,
            reservationCode = reservationCode,
            imageLoader = interactorFactory.getImageLoader(),
            useCase = interactorFactory.getTakeAwayLinkUseCase(localizationProvider)
        )
        Result.Success(model)
    } else {
        Result.Error("Empty dataId for Hotel Website card.")
    }
}

private fun createMyDestinationViewModel(
    cardData: CardData,
    reservationCode: String,
    interactorFactory: InteractorFactory
): Result<CardViewModel> {
    val key = cardData.key
    // My destination always succeeds without a dataId. It forwards viewProperties, and its use
    // case getter takes no localization provider.
    val model = MyDestinationViewModel(
        id = key,
        reservationCode = reservationCode,
        viewProperties = cardData.viewProperties,
        imageLoader = interactorFactory.getImageLoader(),
        myDestinationUseCase = interactorFactory.getMyDestinationUseCase()
    )
    return Result.Success(model)
}
