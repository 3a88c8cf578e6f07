/*
 * Holds one boarding pass: required boarding time, flight, gate, seat and barcode image string,
 * with optional priority, priority number, sequence number and TSA flag.
 */
package se.ixtalin.capp.data.api.booking.entity.response.booking

import java.util.Date

data class BoardingPassEntity(
        val boardingTime: Date,
        val flight: String,
        val gate: String,
        val priority: Boolean?,
        val priorityNumber: String?,
        val seat: String,
        val sequenceNumber: String?,
        val tsaPre: Boolean?,
        val barcodeImage: String
)
