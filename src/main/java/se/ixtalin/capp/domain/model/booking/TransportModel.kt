/*
 * Holds the outbound and homebound legs, each as optional summary info plus its list of flights.
 */
package se.ixtalin.capp.domain.model.booking

data class TransportModel(
    val out: FlightInfoModel?,
    val home: FlightInfoModel?,
    val outFlight: List<FlightModel>,
    val homeFlight: List<FlightModel>
)
