/*
 * Turns raw error code strings into enum constants, and sends any string the schema does not list
 * to UNKNOWN__ instead of throwing.
 */
package travel.nltg.shared.graphql.type

import com.apollographql.apollo3.api.EnumType

enum class CreateMemberErrorCode(val rawValue: String) {
  COULD_NOT_CREATE_MEMBER("COULD_NOT_CREATE_MEMBER"),
  ALREADY_EXISTS("ALREADY_EXISTS"),
  INVALID_EMAIL("INVALID_EMAIL"),
  UNEXPECTED_ERROR("UNEXPECTED_ERROR"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType =
        EnumType("CreateMemberErrorCode", listOf("COULD_NOT_CREATE_MEMBER", "ALREADY_EXISTS",
        "INVALID_EMAIL", "UNEXPECTED_ERROR"))

    /**
     * Compares against every constant, including UNKNOWN__; an unlisted string such as "BANNED"
     * falls through to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): CreateMemberErrorCode {
      for (enum in CreateMemberErrorCode.values()) {
        if (enum.rawValue == rawValue) return enum
      }
      return CreateMemberErrorCode.UNKNOWN__
    }

    /**
     * Leaves out UNKNOWN__, so it matches the four names given to type.
     */
    fun knownValues(): Array<out CreateMemberErrorCode> = arrayOf(
        COULD_NOT_CREATE_MEMBER,
          ALREADY_EXISTS,
          INVALID_EMAIL,
          UNEXPECTED_ERROR,
    )
  }
}
