/*
 * Data-map key under which a booking-updated push carries its JSON payload.
 */
package se.ixtalin.capp.push.messageHandlers

const val MESSAGE_PAYLOAD_DATA_BOOKING_UPDATED_MESSAGE_MODEL_V1 = "booking-updated-v1"
