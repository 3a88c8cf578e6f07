/*
 * Bundles seven read-only strings for flight seat booking; as a data class, equality and copy work
 * field by field.
 */
package se.ixtalin.capp.domain.model.booking.flight

data class FlightSeatingLocalizations(
    val seatingBookButtonTitle: String,
    val seatingBookBeforeText: String,
    val seatingSeatsTitle: String,
    val seatingUpgradeBeforeText: String,
    val seatingUpgradeBeforeTemplateText: String,
    val seatingClosed: String,
    val seatingNotPossible: String
)
