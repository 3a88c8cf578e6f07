/*
 * Holds one boarding pass; time, flight, seat and barcode image are required, other fields
 * nullable.
 */
package se.ixtalin.capp.domain.model.booking

import java.util.Date

data class BoardingPassModel(
    val boardingTime: Date,
    val flight: String,
    val gate: String?,
    val priority: Boolean?,
    val priorityNumber: String?,
    val seat: String,
    val sequenceNumber: String?,
    val tsaPre: Boolean?,
    val barcodeImage: String
)
