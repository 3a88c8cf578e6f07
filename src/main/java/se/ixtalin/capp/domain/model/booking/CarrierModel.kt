/*
 * Holds a carrier's code and name; flightNumber may be null.
 */
package se.ixtalin.capp.domain.model.booking

data class CarrierModel(val code: String, val name: String, val flightNumber: String?)
