/*
 * Wraps a trip as a list of intervals and compares trips by value.
 */
package se.ixtalin.capp.domain.model.trip

data class TripModel(val intervals: List<IntervalModel>)
