/*
 * All fields are nullable, since mappers fill them from optional fragments.
 */
package travel.nltg.shared.feature.booking

public data class CoordinatesData(
    val latitude: Double?,
    val longitude: Double?,
    val linkText: String?,
    val name: String?
)
