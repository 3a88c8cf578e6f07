/*
 * Layout holding a single ancillary tile, which reports its analytics label if present.
 */
package se.ixtalin.capp.presentation.model.booking.ancillaries

data class OneHorizontalAncillaryTileType(
    val ancillary: Ancillary,
): AncillaryTileType() {

    override fun analyticsCodes(): List<String> {
        // With no analytics, the result is an empty list.
        return ancillary.analytics?.let {
            listOf(it.label)
        } ?: listOf()
    }
}
