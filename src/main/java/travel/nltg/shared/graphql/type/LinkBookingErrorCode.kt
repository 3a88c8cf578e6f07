/*
 * Converts LinkBookingErrorCode strings into enum constants. safeValueOf is the lenient lookup,
 * and type and knownValues list only the five declared codes.
 */
package travel.nltg.shared.graphql.type

import com.apollographql.apollo3.api.EnumType

/**
 * Current errors when linking a booking
 */
enum class LinkBookingErrorCode(
  val rawValue: String,
) {
  BOOKING_USER_MISMATCH("BOOKING_USER_MISMATCH"),
  COULD_NOT_FIND_BOOKING("COULD_NOT_FIND_BOOKING"),
  COULD_NOT_GET_LOGGED_IN_USER("COULD_NOT_GET_LOGGED_IN_USER"),
  COULD_NOT_LINK_BOOKING_SERVER_ERROR("COULD_NOT_LINK_BOOKING_SERVER_ERROR"),
  COULD_NOT_GET_BOOKING_SERVER_ERROR("COULD_NOT_GET_BOOKING_SERVER_ERROR"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * UNKNOWN__ is left out here because it is a local fallback, not a schema value. Keep this
     * list in step with the constants above.
     */
    val type: EnumType = EnumType(
      name = "LinkBookingErrorCode",
      values = listOf("BOOKING_USER_MISMATCH", "COULD_NOT_FIND_BOOKING", "COULD_NOT_GET_LOGGED_IN_USER",
          "COULD_NOT_LINK_BOOKING_SERVER_ERROR", "COULD_NOT_GET_BOOKING_SERVER_ERROR")
    )

    /**
     * This never throws, unlike valueOf. For example, "COULD_NOT_FIND_BOOKING" returns
     * COULD_NOT_FIND_BOOKING, and a code the server adds later returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): LinkBookingErrorCode {
      for (enumValue in values()) {
        if (enumValue.rawValue == rawValue) {
          return enumValue
        }
      }
      return UNKNOWN__
    }

    /**
     * Returns a new array on each call, in declaration order, without UNKNOWN__.
     */
    fun knownValues(): Array<LinkBookingErrorCode> {
      return arrayOf(
        BOOKING_USER_MISMATCH,
        COULD_NOT_FIND_BOOKING,
        COULD_NOT_GET_LOGGED_IN_USER,
        COULD_NOT_LINK_BOOKING_SERVER_ERROR,
        COULD_NOT_GET_BOOKING_SERVER_ERROR,
      )
    }
  }
}
