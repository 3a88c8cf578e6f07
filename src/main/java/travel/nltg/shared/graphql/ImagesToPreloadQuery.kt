/*
 * Describes a GraphQL query with no variables that collects image links from the menu, onboarding
 * slides, account profile and bookings, together with the typed result model. The Apollo runtime
 * sends the text from document() or the identifier from id(). It parses the response through
 * adapter() into the nested data classes below, starting at Data. rootField() gives the same
 * selection tree in compiled form. Instances hold no state, so any instance can be reused.
 */
package travel.nltg.shared.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import travel.nltg.shared.graphql.adapter.ImagesToPreloadQuery_ResponseAdapter
import travel.nltg.shared.graphql.fragment.ImageFragment
import travel.nltg.shared.graphql.selections.ImagesToPreloadQuerySelections

public class ImagesToPreloadQuery : Query<ImagesToPreloadQuery.Data> {
  /**
   * Equality depends only on the class, since there are no variables: any two instances are equal
   * and share a hash code.
   */
  public override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  public override fun hashCode(): Int = this::class.hashCode()

  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  /**
   * Reads the response JSON into Data and its nested types, following the fields selected in
   * OPERATION_DOCUMENT.
   */
  public override fun adapter(): Adapter<Data> = ImagesToPreloadQuery_ResponseAdapter.Data.obj()

  /**
   * Gives the selection set in compiled form, rooted at a field named data of the schema's Query
   * type.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder("data",
      travel.nltg.shared.graphql.type.Query.type).selections(ImagesToPreloadQuerySelections.__root).build()

  // The operation has no variables to write.
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  /**
   * The bookings list itself is never null, but its entries may be.
   */
  public data class Data(
    public val menu: Menu,
    public val appOnboarding: AppOnboarding,
    public val myAccount: MyAccount,
    public val bookings: List<Booking?>,
  ) : Query.Data {
    /**
     * Drops null entries while keeping order, so [b1, null, b2] becomes [b1, b2].
     */
    public fun bookingsFilterNotNull(): List<Booking> = bookings.filterNotNull()
  }

  public data class Menu(
    public val lmsStart: LmsStart,
    public val bookTripStart: BookTripStart,
  )

  public data class LmsStart(
    public val image: Image?,
  )

  /**
   * Each image class is a separate type for one selection path, though all share this shape:
   * __typename holds the concrete type name and imageFragment holds the href selected on
   * ImageItem.
   */
  public data class Image(
    public val __typename: String,
    public val imageFragment: ImageFragment,
  )

  /**
   * Entries of bookTripTypes may be null, but the image is required.
   */
  public data class BookTripStart(
    public val bookTripTypes: List<BookTripType?>,
    public val image: Image2,
  ) {
    public fun bookTripTypesFilterNotNull(): List<BookTripType> = bookTripTypes.filterNotNull()
  }

  public data class BookTripType(
    public val image: Image1,
  )

  public data class Image1(
    public val __typename: String,
    public val imageFragment: ImageFragment,
  )

  public data class Image2(
    public val __typename: String,
    public val imageFragment: ImageFragment,
  )

  public data class AppOnboarding(
    public val slides: List<Slide?>,
  ) {
    public fun slidesFilterNotNull(): List<Slide> = slides.filterNotNull()
  }

  public data class Slide(
    public val image: Image3,
  )

  public data class Image3(
    public val __typename: String,
    public val imageFragment: ImageFragment,
  )

  public data class MyAccount(
    public val profileImage: ProfileImage?,
  )

  public data class ProfileImage(
    public val __typename: String,
    public val imageFragment: ImageFragment,
  )

  /**
   * accommodations can be null as a whole, and its entries can also be null.
   */
  public data class Booking(
    public val id: ApolloId,
    public val accommodations: List<Accommodation?>?,
    public val excursionsLink: ExcursionsLink?,
    public val display: Display?,
    public val myDestinationGrid: MyDestinationGrid?,
  ) {
    /**
     * Keeps the outer null: a null list gives null, an empty list gives an empty list, and [a,
     * null] gives [a].
     */
    public fun accommodationsFilterNotNull(): List<Accommodation>? = accommodations?.filterNotNull()
  }

  public data class Accommodation(
    public val id: ApolloId,
    public val weatherForecast: WeatherForecast?,
    public val hotelService: HotelService?,
  )

  public data class WeatherForecast(
    public val image: Image4?,
  )

  public data class Image4(
    public val __typename: String,
    public val imageFragment: ImageFragment,
  )

  public data class HotelService(
    public val image: Image5?,
  )

  public data class Image5(
    public val __typename: String,
    public val imageFragment: ImageFragment,
  )

  public data class ExcursionsLink(
    public val image: Image6,
  )

  public data class Image6(
    public val __typename: String,
    public val imageFragment: ImageFragment,
  )

  /**
   * Each link in Display to Booking1 to DisplayImage may be null, so reaching the image needs a
   * null check at both levels.
   */
  public data class Display(
    public val booking: Booking1?,
  )

  public data class Booking1(
    public val displayImage: DisplayImage?,
  )

  public data class DisplayImage(
    public val __typename: String,
    public val imageFragment: ImageFragment,
  )

  /**
   * Entries in items are non-null, so no filter helper is provided.
   */
  public data class MyDestinationGrid(
    public val items: List<Item>,
  )

  public data class Item(
    public val image: Image7,
  )

  public data class Image7(
    public val __typename: String,
    public val imageFragment: ImageFragment,
  )

  public companion object {
    /**
     * Returned unchanged by id() for every instance.
     */
    public const val OPERATION_ID: String =
        "91eb3e9be6b4655c4fc084eda42032aa95e5c6e07a7a57dfd5a1ebf1582cbba3"

    /**
     * Uses a getter rather than a const. The bookings argument forceReload is fixed to false in
     * the text, because the query declares no variables to change it per call.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query ImagesToPreload { menu { lmsStart { image { __typename ...imageFragment } } bookTripStart { bookTripTypes { image { __typename ...imageFragment } } image { __typename ...imageFragment } } } appOnboarding { slides { image { __typename ...imageFragment } } } myAccount { profileImage { __typename ...imageFragment } } bookings(forceReload: false) { id accommodations { id weatherForecast { image { __typename ...imageFragment } } hotelService { image { __typename ...imageFragment } } } excursionsLink { image { __typename ...imageFragment } } display { booking { displayImage { __typename ...imageFragment } } } myDestinationGrid { items { image { __typename ...imageFragment } } } } }  fragment imageFragment on ImageItem { href }"

    public const val OPERATION_NAME: String = "ImagesToPreload"
  }
}
