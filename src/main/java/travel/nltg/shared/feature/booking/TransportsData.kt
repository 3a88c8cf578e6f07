/*
 * Groups flight times, outbound and home flights, and transfer details; only transfers defaults to
 * empty, while the other fields may be null.
 */
package travel.nltg.shared.feature.booking

data class TransportsData(
    val outFormattedFlightTime: String?,
    val homeFormattedFlightTime: String?,
    val transfers: List<FlightTransferData> = emptyList(),
    val homeFlights: List<FlightData>?,
    val outFlight: List<FlightData>?,
    val transferInformation: TransferInformationData?,
)
