/*
 * Maps ResetPasswordErrorCode strings from responses to enum constants, falling back to UNKNOWN__
 * for any value not listed.
 */
package travel.nltg.shared.graphql.type

import com.apollographql.apollo3.api.EnumType

enum class ResetPasswordErrorCode(
  val rawValue: String,
) {
  COULD_NOT_RESET_PASSWORD("COULD_NOT_RESET_PASSWORD"),
  UNEXPECTED_ERROR("UNEXPECTED_ERROR"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * UNKNOWN__ is left out here and in knownValues().
     */
    val type: EnumType = EnumType("ResetPasswordErrorCode", listOf("COULD_NOT_RESET_PASSWORD",
        "UNEXPECTED_ERROR"))

    /**
     * Exact, case-sensitive match: "UNEXPECTED_ERROR" gives UNEXPECTED_ERROR, and any unlisted
     * string gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ResetPasswordErrorCode {
      for (v in values()) {
            if (v.rawValue == rawValue) {
              return v
            }
          }
      return UNKNOWN__
    }

    fun knownValues(): Array<ResetPasswordErrorCode> = arrayOf(
        COULD_NOT_RESET_PASSWORD,
        UNEXPECTED_ERROR
    )
  }
}
