/*
 * Describes a GraphQL query with no variables that asks for bookings with forceReload set to
 * false, reading each booking's id, start date and end date. Equality is by class alone, so any
 * two instances compare equal and share one hash. The response is parsed through the response
 * adapter's Data adapter, and rootField gives the selection tree under the Query type.
 */
package travel.nltg.shared.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import travel.nltg.shared.graphql.adapter.MainPageBookingsCacheOnlyQuery_ResponseAdapter
import travel.nltg.shared.graphql.selections.MainPageBookingsCacheOnlyQuerySelections

class MainPageBookingsCacheOnlyQuery() : Query<MainPageBookingsCacheOnlyQuery.Data> {
  override fun equals(other: Any?): Boolean = other != null && other::class ==
      this::class

  override fun hashCode(): Int = this::class.hashCode()

  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  /**
   * Left empty because the query declares no variables.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  public override fun adapter(): Adapter<Data> =
      MainPageBookingsCacheOnlyQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = travel.nltg.shared.graphql.type.Query.type
  ).selections(MainPageBookingsCacheOnlyQuerySelections.__root).build()

  public data class Data(
    public val bookings: List<Booking?>,
  ) : Query.Data {
    // The list may hold null entries; this drops them, so [a, null, b] becomes [a, b].
    public fun bookingsFilterNotNull(): List<Booking> = bookings.filterNotNull()
  }

  public data class Booking(
    public val id: ApolloId,
    public val startDate: String,
    public val endDate: String,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "d6c939f81fee41b43e0d62468ae51c2349dd0745b3998c8d968aeabb124e5c4f"

    public val OPERATION_DOCUMENT: String
      get() =
        "query MainPageBookingsCacheOnly { bookings(forceReload: false) { id startDate endDate } }"

    public const val OPERATION_NAME: String = "MainPageBookingsCacheOnly"
  }
}
