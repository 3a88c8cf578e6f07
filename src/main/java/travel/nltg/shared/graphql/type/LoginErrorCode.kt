/*
 * Converts LoginErrorCode strings into enum constants, falling back to UNKNOWN__ for any
 * unrecognised value.
 */
package travel.nltg.shared.graphql.type

import com.apollographql.apollo3.api.EnumType

/**
 * Current errors when trying to log in
 */
enum class LoginErrorCode(
  val rawValue: String,
) {
  LOGIN_FAILED("LOGIN_FAILED"),
  EMAIL_REQUIRED("EMAIL_REQUIRED"),
  PASSWORD_REQUIRED("PASSWORD_REQUIRED"),
  UNEXPECTED_ERROR("UNEXPECTED_ERROR"),
  UNAUTHENTICATED("UNAUTHENTICATED"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Lists only the five schema codes. UNKNOWN__ is deliberately absent.
     */
    val type: EnumType = EnumType(
      name = "LoginErrorCode",
      values = listOf("LOGIN_FAILED", "EMAIL_REQUIRED", "PASSWORD_REQUIRED", "UNEXPECTED_ERROR", "UNAUTHENTICATED")
    )

    /**
     * Compares against each rawValue in order. For example, "EMAIL_REQUIRED" gives EMAIL_REQUIRED,
     * and "email_required" gives UNKNOWN__ because matching is case-sensitive.
     */
    fun safeValueOf(rawValue: String): LoginErrorCode {
      for (enumValue in values()) {
        if (enumValue.rawValue == rawValue) {
          return enumValue
        }
      }
      return UNKNOWN__
    }

    /**
     * Returns a fresh array of the five declared codes, excluding UNKNOWN__.
     */
    fun knownValues(): Array<LoginErrorCode> {
      return arrayOf(
        LOGIN_FAILED,
        EMAIL_REQUIRED,
        PASSWORD_REQUIRED,
        UNEXPECTED_ERROR,
        UNAUTHENTICATED,
      )
    }
  }
}
