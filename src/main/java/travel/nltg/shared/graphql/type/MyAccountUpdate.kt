/*
 * Input for an account update; every field defaults to Optional.Absent and is left out of the
 * request, while Optional.Present(null) sends an explicit null.
 */
package travel.nltg.shared.graphql.type

import com.apollographql.apollo3.api.Optional

data class MyAccountUpdate(
  val givenName: Optional<String?> = Optional.Absent,
  val familyName: Optional<String?> = Optional.Absent,
  val birthday: Optional<String?> = Optional.Absent,
  val gender: Optional<String?> = Optional.Absent,
  val wantEmail: Optional<Boolean?> = Optional.Absent,
  val email: Optional<String?> = Optional.Absent,
  val address: Optional<AddressInput?> = Optional.Absent,
  val mobile: Optional<String?> = Optional.Absent,
)
