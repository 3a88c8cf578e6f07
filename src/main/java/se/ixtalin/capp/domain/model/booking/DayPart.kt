/*
 * Names four parts of a day; each DaytimeModel forecast is tagged with one.
 */
package se.ixtalin.capp.domain.model.booking

enum class DayPart {
    MORNING,
    AFTERNOON,
    EVENING,
    NIGHT,
}
