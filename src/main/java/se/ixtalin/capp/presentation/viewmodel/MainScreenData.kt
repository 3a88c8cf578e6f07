/*
 * Bundles the main screen's strings and link screen data with two optional tab models, which
 * default to null.
 */
package se.ixtalin.capp.presentation.viewmodel

data class MainScreenData(
    val strings: MainScreenStrings,
    val linkScreensData: LinkScreensData,
    val startTabModel: TabModel? = null,
    val inspirationTabModel: TabModel? = null,
)
