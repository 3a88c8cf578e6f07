package travel.nltg.shared.graphql.type

import com.apollographql.apollo3.api.EnumType

enum class BookingState(
  val rawValue: String,
) {
  UPCOMING("UPCOMING"),
  PAST("PAST"),
  ONGOING("ONGOING"),
  /**
   * An enum value that may have been added to the remote schema after this version of the client was published
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Holds only schema values; UNKNOWN__ is a client-side fallback.
     */
    val type: EnumType = EnumType(
      "BookingState",
      listOf(
        "UPCOMING",
        "PAST",
        "ONGOING",
      )
    )

    fun knownValues(): Array<BookingState> = values().filter { it != UNKNOWN__ }.toTypedArray()

    /**
     * Unmatched or differently cased strings return UNKNOWN__ instead of throwing, unlike valueOf.
     */
    fun safeValueOf(rawValue: String): BookingState = BookingState.values().firstOrNull {
        it.rawValue == rawValue
    } ?: BookingState.UNKNOWN__
  }
}
