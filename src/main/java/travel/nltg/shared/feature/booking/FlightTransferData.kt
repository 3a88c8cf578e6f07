/*
 * Describes a transfer with its bus number, pickup time and coordinates; every field is nullable,
 * and extra detail sits in a separate ExpandableBodyData.
 */
package travel.nltg.shared.feature.booking

data class FlightTransferData(
  val body: String?,
  val busNumber: String?,
  val busNumberLabel: String?,
  val coordinates: CoordinatesData?,
  val destinationType: Int?,
  val expandable: ExpandableBodyData?,
  val pickupLabel: String?,
  val pickupTime: String?,
  val title: String?,
)
