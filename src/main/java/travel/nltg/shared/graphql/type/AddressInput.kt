/*
 * Groups optional address fields for a GraphQL input; each defaults to Absent, which is distinct
 * from an explicitly present null.
 */
package travel.nltg.shared.graphql.type

import com.apollographql.apollo3.api.Optional

data class AddressInput(
  val careOf: Optional<String?> = Optional.Absent,
  val countryCode: Optional<String?> = Optional.Absent,
  val city: Optional<String?> = Optional.Absent,
  val postalCode: Optional<String?> = Optional.Absent,
  val streetAddress: Optional<String?> = Optional.Absent,
)
