/*
 * Maps ImpersonateErrorCode strings from GraphQL responses onto Kotlin constants, with UNKNOWN__
 * as the fallback for any string not declared here.
 */
package travel.nltg.shared.graphql.type

import com.apollographql.apollo3.api.EnumType

enum class ImpersonateErrorCode(
  val rawValue: String,
) {
  NOT_AN_ADMIN("NOT_AN_ADMIN"),
  UNEXPECTED_ERROR("UNEXPECTED_ERROR"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
      name = "ImpersonateErrorCode",
      values = listOf("NOT_AN_ADMIN", "UNEXPECTED_ERROR")
    )

    /**
     * Scans every constant in order and returns the first exact match. For example, "NOT_AN_ADMIN"
     * gives NOT_AN_ADMIN, and any unlisted string gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ImpersonateErrorCode {
      for (enumValue in values()) {
        if (enumValue.rawValue == rawValue) {
          return enumValue
        }
      }
      return UNKNOWN__
    }

    fun knownValues(): Array<ImpersonateErrorCode> {
      return arrayOf(
        NOT_AN_ADMIN,
        UNEXPECTED_ERROR,
      )
    }
  }
}
