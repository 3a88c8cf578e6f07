/*
 * Holds three ancillaries for one tile group and gathers the analytics labels they carry.
 */
package se.ixtalin.capp.presentation.model.booking.ancillaries

data class ThreeRightHighAncillaryTilesType(
        val leftTop: Ancillary,
        val leftBottom: Ancillary,
        val right: Ancillary
) : AncillaryTileType() {
    /**
     * Labels come in leftTop, leftBottom, right order; missing analytics or labels are skipped,
     * giving zero to three entries.
     */
    override fun analyticsCodes(): List<String> {
        val analyticsList = mutableListOf<String>()
        leftTop.analytics?.label?.let { analyticsList.add(it) }
        leftBottom.analytics?.label?.let { analyticsList.add(it) }
        right.analytics?.label?.let { analyticsList.add(it) }
        return analyticsList
    }
}
