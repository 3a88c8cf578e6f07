/*
 * Maps MyAccountUpdateErrorCode strings from responses to enum constants, with UNKNOWN__ as the
 * fallback for any value not listed.
 */
package travel.nltg.shared.graphql.type

import com.apollographql.apollo3.api.EnumType

enum class MyAccountUpdateErrorCode(
  val rawValue: String,
) {
  UNAUTHENTICATED("UNAUTHENTICATED"),
  UNEXPECTED_ERROR("UNEXPECTED_ERROR"),
  INVALID_PHONE("INVALID_PHONE"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Both this schema list and knownValues() leave out UNKNOWN__.
     */
    val type: EnumType = EnumType("MyAccountUpdateErrorCode", listOf("UNAUTHENTICATED",
        "UNEXPECTED_ERROR", "INVALID_PHONE"))

    /**
     * Exact, case-sensitive match on rawValue: "INVALID_PHONE" gives INVALID_PHONE, but
     * "invalid_phone" or a new code gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): MyAccountUpdateErrorCode {
      for (v in values()) {
            if (v.rawValue == rawValue) {
              return v
            }
          }
      return UNKNOWN__
    }

    fun knownValues(): Array<MyAccountUpdateErrorCode> = arrayOf(
        UNAUTHENTICATED,
        UNEXPECTED_ERROR,
        INVALID_PHONE
    )
  }
}
