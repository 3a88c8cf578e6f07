/*
 * Carries one flag that says whether a title should be displayed.
 */
package se.ixtalin.capp.domain.model.trip

data class TitleStateModel(
    val displayTitle: Boolean
)
