/*
 * Booking travel types, decoded from numeric ids and grouped into the three values used as URL
 * parameters.
 */
package travel.nltg.common.api

enum class BookingTravelType {
    Unknown, CharterPackage, FlightOnlyCharter, UnspecifiedPackage, IndependentPackage,
    FlightOnlyIndependent, HotelOnly, CruisesOnly, CruisesPackage, CharterSelfTransport,
    OneWayCharter;

    /**
     * The ten known types fall into two groups: four charter variants map to "charter" and six
     * others map to "independent". Unknown keeps its own value. For example, fromId(9) is
     * CharterSelfTransport, which gives "charter".
     */
    fun toUrlParameter(): String {
        return when (this) {
            Unknown -> "unknown"
            CharterPackage, FlightOnlyCharter, CharterSelfTransport, OneWayCharter -> "charter"
            UnspecifiedPackage, IndependentPackage, FlightOnlyIndependent, HotelOnly, CruisesOnly,
            CruisesPackage -> "independent"
        }
    }

    companion object {
        /**
         * Ids 1 through 10 follow the declaration order, so each id equals the constant's ordinal.
         * A null id, zero, a negative number or anything above 10 falls back to Unknown.
         */
        fun fromId(id: Int?): BookingTravelType {
            return when (id) {
                1 -> CharterPackage
                2 -> FlightOnlyCharter
                3 -> UnspecifiedPackage
                4 -> IndependentPackage
                5 -> FlightOnlyIndependent
                6 -> HotelOnly
                7 -> CruisesOnly
                8 -> CruisesPackage
                9 -> CharterSelfTransport
                10 -> OneWayCharter
                else -> Unknown
            }
        }
    }
}
