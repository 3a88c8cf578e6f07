/*
 * Groups an initial state and a title state, and either may be null.
 */
package se.ixtalin.capp.domain.model.trip

data class ViewPropertiesModel(
    val initialState: InitialStateModel?,
    val title: TitleStateModel?
)
