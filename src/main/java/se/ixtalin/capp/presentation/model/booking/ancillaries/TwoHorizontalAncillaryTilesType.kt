/*
 * Holds two ancillaries for one tile group and gathers their analytics labels.
 */
package se.ixtalin.capp.presentation.model.booking.ancillaries

data class TwoHorizontalAncillaryTilesType(
        val left: Ancillary,
        val right: Ancillary
) : AncillaryTileType() {
    /**
     * Yields left's label then right's, skipping any null analytics or label, so zero to two
     * entries.
     */
    override fun analyticsCodes(): List<String> {
        val analyticsList = mutableListOf<String>()
        left.analytics?.label?.let { analyticsList.add(it) }
        right.analytics?.label?.let { analyticsList.add(it) }
        return analyticsList
    }
}
