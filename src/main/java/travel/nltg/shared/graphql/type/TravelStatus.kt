package travel.nltg.shared.graphql.type

import com.apollographql.apollo3.api.EnumType

public enum class TravelStatus(
  public val rawValue: String,
) {
  UPCOMING("UPCOMING"),
  ONGOING("ONGOING"),
  HISTORIC("HISTORIC"),
  NONE("NONE"),
  /**
   * Stands for any raw value not known to this version.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    /**
     * UNKNOWN__ is left out of the schema value list because it exists only client-side.
     */
    public val type: EnumType = EnumType("TravelStatus", listOf("UPCOMING", "ONGOING", "HISTORIC",
        "NONE"))

    /**
     * Returns the enum constant of this type with the specified raw value or
     * [TravelStatus.UNKNOWN__] if not found.
     */
    public fun safeValueOf(rawValue: String): TravelStatus = values().find { it.rawValue == rawValue
        } ?: UNKNOWN__

    /**
     * Unlike values(), this leaves out UNKNOWN__, so callers get schema-defined statuses only.
     */
    public fun knownValues(): Array<TravelStatus> = arrayOf(
      UPCOMING,
      ONGOING,
      HISTORIC,
      NONE,
    )
  }
}
