/*
 * Holds one accommodation's id, name and resort code, plus optional linked content blocks that may
 * be null.
 */
package travel.nltg.shared.feature.booking

data class AccommodationData(
    val id: String,
    val name: String,
    val resortCode: String,
    val hotelService: CommonLinkWithImageData?,
    val excursionLink: CommonLinkWithImageData?,
    val myDestinationGrid: MyDestinationGridData?,
    val lolloBernie: CommonLinkWithImageData?
)
