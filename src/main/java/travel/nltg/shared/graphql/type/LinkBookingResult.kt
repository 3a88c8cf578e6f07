/*
 * Declares the GraphQL union LinkBookingResult, whose possible members are the LinkBooking and
 * LinkBookingError object types.
 */
package travel.nltg.shared.graphql.type

import com.apollographql.apollo3.api.UnionType

class LinkBookingResult {
  companion object {
    val type: UnionType = UnionType(
      "LinkBookingResult",
      LinkBooking.type, LinkBookingError.type
    )

  }
}
