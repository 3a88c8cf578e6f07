/*
 * Pairs two optional airport transfer records, one per direction.
 */
package travel.nltg.shared.feature.booking

data class TransferInformationData(
    val fromAirport: AirportTransferData?,
    val toAirport: AirportTransferData?,
)
