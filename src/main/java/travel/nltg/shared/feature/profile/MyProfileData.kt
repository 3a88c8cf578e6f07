/*
 * Immutable holder for a user's profile: address, contact, personal and membership fields plus
 * localized strings, all nullable so any may be absent.
 */
package travel.nltg.shared.feature.profile

/**
 * Being a data class, it compares by value, and an edited profile is made with copy() rather than
 * by mutation.
 */
data class MyProfileData(
  val careOf: String?,
  val locality: String?,
  val countryCode: String?,
  val postalCode: String?,
  val streetAddress: String?,
  val birthDate: String?,
  val email: String?,
  val firstName: String?,
  val lastName: String?,
  val gender: String?,
  val mobile: String?,
  val wantsEmail: Boolean?,
  val localizationStrings: MyProfileString?,
  val membershipId: String?,
)
