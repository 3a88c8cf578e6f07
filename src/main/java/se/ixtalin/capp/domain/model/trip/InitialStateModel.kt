/*
 * Records, as a single flag, whether an element starts out expanded.
 */
package se.ixtalin.capp.domain.model.trip

data class InitialStateModel(val expanded: Boolean)
