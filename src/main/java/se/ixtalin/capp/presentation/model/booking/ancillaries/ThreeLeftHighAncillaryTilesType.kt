/*
 * Layout of three ancillary tiles: a tall left one and two stacked on the right.
 */
package se.ixtalin.capp.presentation.model.booking.ancillaries

data class ThreeLeftHighAncillaryTilesType(
    val left: Ancillary,
    val rightTop: Ancillary,
    val rightBottom: Ancillary
): AncillaryTileType() {

    override fun analyticsCodes(): List<String> {

        // Labels are added in order left, rightTop, rightBottom, and tiles without analytics are
        // skipped. For example, only rightTop having analytics gives a one-label list.
        val paths = mutableListOf<String>()
        left.analytics?.let { paths.add(it.label) }
        rightTop.analytics?.let { paths.add(it.label) }
        rightBottom.analytics?.let { paths.add(it.label) }
        return paths
    }
}
