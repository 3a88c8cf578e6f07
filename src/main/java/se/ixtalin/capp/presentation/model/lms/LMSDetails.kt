package se.ixtalin.capp.presentation.model.lms

import travel.nltg.shared.graphql.fragment.LmsLocalizationsFragment

// Token in the website link that is replaced by the selected departure airport codes
private const val templatePlaceholder = "{DepartureAirportCodes}"

data class LMSDetails(
    val websiteLink: String,
    val airports: List<LMSAirport>,
    val localizations: LmsLocalizationsFragment?
)

/**
 * Keeps list order and matches by code.
 */
fun LMSDetails.getSelectedAirports() = airports.filter { getSelectedAirportsCode().contains(it.code) }

fun LMSDetails.getSelectedAirportsCode() = airports.filter { it.selected }.map { it.code }

/**
 * Replaces every placeholder; selected codes A and B give "A,B", none gives an empty string.
 */
fun LMSDetails.getWebsiteUrlFromSelectedAirports() = websiteLink.replace(templatePlaceholder, getSelectedAirportsCode().joinToString(",") { it.toString() })

// The same values as properties, the form the view models and screens read them in.
val LMSDetails.selectedAirports @JvmName("selectedAirports") get() = getSelectedAirports()
val LMSDetails.selectedAirportsCode @JvmName("selectedAirportsCode") get() = getSelectedAirportsCode()
val LMSDetails.websiteUrlFromSelectedAirports @JvmName("websiteUrlFromSelectedAirports") get() = getWebsiteUrlFromSelectedAirports()
