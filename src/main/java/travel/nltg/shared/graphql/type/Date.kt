/*
 * Binds the GraphQL scalar Date to the kotlinx.datetime LocalDateTime class.
 */
package travel.nltg.shared.graphql.type

import com.apollographql.apollo3.api.CustomScalarType

class Date {
  companion object {
    val type: CustomScalarType =
        CustomScalarType("Date", "kotlinx.datetime.LocalDateTime")
  }
}
