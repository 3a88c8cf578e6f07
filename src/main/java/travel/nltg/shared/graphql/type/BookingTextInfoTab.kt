/*
 * Holds the BookingTextInfoTab GraphQL object type, built once from its name alone.
 */
package travel.nltg.shared.graphql.type

import com.apollographql.apollo3.api.ObjectType

class BookingTextInfoTab {
  companion object {
    val type: ObjectType = ObjectType.Builder("BookingTextInfoTab").build()
  }
}
