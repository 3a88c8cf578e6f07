/*
 * Pairs an Android Uri with the contact type it belongs to.
 */
package se.ixtalin.capp.presentation.model.booking.contact

import android.net.Uri

data class ContactOption(val uri: Uri, val type: ContactType)
