/*
 * Maps contact-channel strings to enum constants and builds a URI by putting each channel's scheme
 * prefix in front of a raw value.
 */
package se.ixtalin.capp.presentation.model.booking.contact

import android.net.Uri

enum class ContactType(val type: String, val analyticsId: String, private val uriPrefix: String) {
    Phone("phone", "Phone", "tel:"),
    EmergencyPhone("emergencyPhone", "EmergencyPhone", "tel:"),
    Sms("sms", "SMS", "sms:"),
    Email("email", "Mail", "mailto:"),
    /**
     * Chat has an empty prefix, so contactUri parses the value unchanged.
     */
    Chat("chat", "Chat", "");

    fun contactUri(value: String): Uri {
        return Uri.parse("$uriPrefix$value")
    }

    companion object {
        /**
         * Returns null when no constant's type matches exactly.
         */
        fun from(type: String): ContactType? = ContactType.values().firstOrNull { it.type == type }
    }
}
