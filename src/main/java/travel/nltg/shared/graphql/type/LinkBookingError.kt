/*
 * Exposes the GraphQL ObjectType descriptor for LinkBookingError, built from its name alone.
 */
package travel.nltg.shared.graphql.type

import com.apollographql.apollo3.api.ObjectType

class LinkBookingError {
  companion object {
    val type: ObjectType = ObjectType.Builder("LinkBookingError").build()}
}
