/*
 * Describes one airport transfer: a required transfer type plus optional number, pickup details,
 * text, coordinates and expandable body.
 */
package travel.nltg.shared.feature.booking

data class AirportTransferData(
    val transferType: TransferType,
    val transferNumber: String?,
    val transferMethodLabel: String?,
    val pickupTime: String?,
    val pickupLabel: String?,
    val title: String?,
    val body: String?,
    val coordinates: CoordinatesData?,
    val expandable: ExpandableBodyData?,
)
