/*
 * Describes, as Apollo compiled selections, which fields the ImagesToPreload query reads, so the
 * client can walk a response or cache record by field name, type and arguments. The public __root
 * list names four top-level fields (menu, appOnboarding, myAccount, bookings). Each nested field
 * points at a private list of its own subfields, down to image fields. Every image field ends in
 * the same pair: __typename and a fragment on ImageItem that pulls in the shared
 * imageFragmentSelections. Each list is built from lists declared above it, so leaf lists must
 * stay declared before the lists that use them.
 */
package travel.nltg.shared.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import travel.nltg.shared.graphql.fragment.selections.imageFragmentSelections
import travel.nltg.shared.graphql.type.Accommodation
import travel.nltg.shared.graphql.type.AccommodationHotelService
import travel.nltg.shared.graphql.type.AppOnboarding
import travel.nltg.shared.graphql.type.AppOnboardingSlide
import travel.nltg.shared.graphql.type.BookTripStartMenu
import travel.nltg.shared.graphql.type.BookTripStartMenuItem
import travel.nltg.shared.graphql.type.Booking
import travel.nltg.shared.graphql.type.BookingResponseDisplayBookingItem
import travel.nltg.shared.graphql.type.BookingResponseDisplayItem
import travel.nltg.shared.graphql.type.GraphQLID
import travel.nltg.shared.graphql.type.GraphQLString
import travel.nltg.shared.graphql.type.ImageItem
import travel.nltg.shared.graphql.type.LMSStartMenu
import travel.nltg.shared.graphql.type.Menu
import travel.nltg.shared.graphql.type.MyAccount
import travel.nltg.shared.graphql.type.MyDestinationExcursionLink
import travel.nltg.shared.graphql.type.MyDestinationGrid
import travel.nltg.shared.graphql.type.MyDestinationGridItem
import travel.nltg.shared.graphql.type.WeatherForecast

/**
 * Compiled selection sets of the ImagesToPreload query.
 */
public object ImagesToPreloadQuerySelections {
  /**
   * Image subfields under menu.lmsStart: __typename comes first so the ImageItem fragment's
   * typeCondition can be checked against the concrete type of the object read.
   */
  private val __lmsStartImage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ImageItem",
      possibleTypes = listOf("ImageItem")
    )
    .selections(imageFragmentSelections.__root)
    .build()
  )

  /**
   * This image field uses ImageItem.type without notNull(), so a null lmsStart image is accepted,
   * unlike the non-null images under bookTripStart.
   */
  private val __lmsStart: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "image",
      type = ImageItem.type
    )
    .selections(__lmsStartImage)
    .build()
  )

  /**
   * Same shape as __lmsStartImage, but kept as a separate list for its parent field, so editing
   * one image selection leaves the others unchanged.
   */
  private val __bookTripTypesImage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ImageItem",
      possibleTypes = listOf("ImageItem")
    )
    .selections(imageFragmentSelections.__root)
    .build()
  )

  /**
   * Selected for every entry of bookTripTypes; the image itself is declared non-null.
   */
  private val __bookTripTypes: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "image",
      type = ImageItem.type.notNull()
    )
    .selections(__bookTripTypesImage)
    .build()
  )

  private val __bookTripStartImage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ImageItem",
      possibleTypes = listOf("ImageItem")
    )
    .selections(imageFragmentSelections.__root)
    .build()
  )

  /**
   * bookTripTypes is typed [BookTripStartMenuItem]! through list().notNull(): the list must be
   * present but its entries may be null, and each non-null entry is read with __bookTripTypes.
   */
  private val __bookTripStart: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "bookTripTypes",
      type = BookTripStartMenuItem.type.list().notNull()
    )
    .selections(__bookTripTypes)
    .build(),
    CompiledField.Builder(
      name = "image",
      type = ImageItem.type.notNull()
    )
    .selections(__bookTripStartImage)
    .build()
  )

  /**
   * Both menu children are non-null, and lmsStart and bookTripStart are the only menu subfields
   * this query asks for.
   */
  private val __menu: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "lmsStart",
      type = LMSStartMenu.type.notNull()
    )
    .selections(__lmsStart)
    .build(),
    CompiledField.Builder(
      name = "bookTripStart",
      type = BookTripStartMenu.type.notNull()
    )
    .selections(__bookTripStart)
    .build(),
  )

  private val __slidesImage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ImageItem",
      possibleTypes = listOf("ImageItem")
    )
    .selections(imageFragmentSelections.__root)
    .build()
  )

  /**
   * Per-slide selection: the image is non-null, while the slide entries themselves may be null
   * because slides is [AppOnboardingSlide]!.
   */
  private val __slides: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "image",
      type = ImageItem.type.notNull()
    )
    .selections(__slidesImage)
    .build()
  )

  /**
   * slides is a required list, so an onboarding object always carries it, possibly empty.
   */
  private val __appOnboarding: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "slides",
      type = AppOnboardingSlide.type.list().notNull()
    )
    .selections(__slides)
    .build()
  )

  private val __profileImage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ImageItem",
      possibleTypes = listOf("ImageItem")
    )
    .selections(imageFragmentSelections.__root)
    .build()
  )

  /**
   * profileImage is nullable, so an account without a profile picture yields null here and
   * __profileImage has nothing to read.
   */
  private val __myAccount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "profileImage",
      type = ImageItem.type
    )
    .selections(__profileImage)
    .build()
  )

  private val __weatherForecastImage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ImageItem",
      possibleTypes = listOf("ImageItem")
    )
    .selections(imageFragmentSelections.__root)
    .build()
  )

  /**
   * weatherForecast.image may be null, and weatherForecast itself is nullable in __accommodations,
   * so either level can end the path.
   */
  private val __weatherForecast: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "image",
      type = ImageItem.type
    )
    .selections(__weatherForecastImage)
    .build()
  )

  private val __hotelServiceImage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ImageItem",
      possibleTypes = listOf("ImageItem")
    )
    .selections(imageFragmentSelections.__root)
    .build()
  )

  private val __hotelService: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "image",
      type = ImageItem.type
    )
    .selections(__hotelServiceImage)
    .build()
  )

  /**
   * For each accommodation, the non-null id is read next to two nullable objects, weatherForecast
   * and hotelService, and each of them holds a nullable image.
   */
  private val __accommodations: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "weatherForecast",
      type = WeatherForecast.type
    )
    .selections(__weatherForecast)
    .build(),
    CompiledField.Builder(
      name = "hotelService",
      type = AccommodationHotelService.type
    )
    .selections(__hotelService)
    .build()
  )

  private val __excursionsLinkImage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ImageItem",
      possibleTypes = listOf("ImageItem")
    )
    .selections(imageFragmentSelections.__root)
    .build()
  )

  /**
   * The link image is non-null, though excursionsLink itself is nullable in __bookings.
   */
  private val __excursionsLink: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "image",
      type = ImageItem.type.notNull()
    )
    .selections(__excursionsLinkImage)
    .build()
  )

  private val __displayImage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ImageItem",
      possibleTypes = listOf("ImageItem")
    )
    .selections(imageFragmentSelections.__root)
    .build()
  )

  /**
   * Path display.booking.displayImage: display, booking and displayImage are all nullable, so a
   * null can appear at any of the three levels.
   */
  private val __booking: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "displayImage",
      type = ImageItem.type
    )
    .selections(__displayImage)
    .build()
  )

  private val __display: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "booking",
      type = BookingResponseDisplayBookingItem.type
    )
    .selections(__booking)
    .build()
  )

  private val __itemsImage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ImageItem",
      possibleTypes = listOf("ImageItem")
    )
    .selections(imageFragmentSelections.__root)
    .build()
  )

  private val __items: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "image",
      type = ImageItem.type.notNull()
    )
    .selections(__itemsImage)
    .build()
  )

  /**
   * items is [MyDestinationGridItem!]!, with notNull() applied before and after list(): the list
   * and every entry must be non-null, unlike bookTripTypes or slides.
   */
  private val __myDestinationGrid: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "items",
      type = MyDestinationGridItem.type.notNull().list().notNull()
    )
    .selections(__items)
    .build()
  )

  /**
   * Per booking, the non-null id is read with four nullable branches that each lead to image
   * fields; accommodations is a nullable list with nullable entries, [Accommodation].
   */
  private val __bookings: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "accommodations",
      type = Accommodation.type.list()
    )
    .selections(__accommodations)
    .build(),
    CompiledField.Builder(
      name = "excursionsLink",
      type = MyDestinationExcursionLink.type
    )
    .selections(__excursionsLink)
    .build(),
    CompiledField.Builder(
      name = "display",
      type = BookingResponseDisplayItem.type
    )
    .selections(__display)
    .build(),
    CompiledField.Builder(
      name = "myDestinationGrid",
      type = MyDestinationGrid.type
    )
    .selections(__myDestinationGrid)
    .build(),
  )

  /**
   * Only public list: menu, appOnboarding and myAccount are non-null objects, and bookings is a
   * non-null list of nullable Booking entries. bookings carries forceReload as the literal false
   * rather than a CompiledVariable, so this query always sends that value and no variable can
   * change it.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "menu",
      type = Menu.type.notNull()
    )
    .selections(__menu)
    .build(),
    CompiledField.Builder(
      name = "appOnboarding",
      type = AppOnboarding.type.notNull()
    )
    .selections(__appOnboarding)
    .build(),
    CompiledField.Builder(
      name = "myAccount",
      type = MyAccount.type.notNull()
    )
    .selections(__myAccount)
    .build(),
    CompiledField.Builder(
      name = "bookings",
      type = Booking.type.list().notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "forceReload",
        value = false
      ).build()
    ))
    .selections(__bookings)
    .build()
  )
}
