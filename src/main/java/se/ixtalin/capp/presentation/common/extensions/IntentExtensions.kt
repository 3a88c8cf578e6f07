/*
 * Builds Intents that hand files, locations and URIs to other apps: PDFs, map coordinates, payment
 * and identification apps, dialer, SMS, email and browser. Several wrap an ACTION_VIEW intent in a
 * chooser with no title; the dial, SMS, email and browser ones return the bare intent.
 */
package se.ixtalin.capp.presentation.common.extensions

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File
import se.ixtalin.capp.domain.model.file.FileModel
import se.ixtalin.capp.presentation.model.location.Location

fun pdfIntent(fileModel: FileModel, context: Context): Intent = Intent.createChooser(fileModel.pdfIntent(context), null)

/** The plain VIEW intent of the PDF file, for a caller that picks its own chooser. */
@JvmName("pdfViewIntent")
fun FileModel.pdfIntent(context: Context): Intent {

    val newIntent = Intent(Intent.ACTION_VIEW)

    val file = File(this.file.absoluteFilePath)

    // The content URI comes from FileProvider under getFileProviderAuthority, and the read-grant
    // flag lets the viewer open it; NO_HISTORY keeps the viewer out of the back stack.
    newIntent.setDataAndType(
        FileProvider.getUriForFile(
            context,
            getFileProviderAuthority(),
            file
        ), UriConstants.content_type_pdf
    )
    newIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NO_HISTORY

    return newIntent
}

fun webPdfIntent(uri: Uri): Intent = Intent(Intent.ACTION_VIEW).run {
    setDataAndType(uri, UriConstants.content_type_pdf)
    // NEW_TASK is set on the chooser so it can be started from a non-Activity context.
    Intent.createChooser(this, null)
        .apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK }
}

fun bankIDIntent(uri: Uri): Intent {

    // Rebuilds the query: drops every redirect parameter, keeps the rest in order, then appends
    // redirect last with a null value.
    val prepared = uri.buildUpon().clearQuery()
        .apply {
            uri.getParams().filterNot { it.first == UriConstants.query_param_bankid_redirect }
                .map { appendQueryParameter(it.first, it.second) }
        }.run {
            appendQueryParameter(UriConstants.query_param_bankid_redirect, null).build()
        }

    val intent = Intent(Intent.ACTION_VIEW, prepared).apply {
        setPackage(UriConstants.bankid_package_name)
    }

    return Intent.createChooser(intent, null)
}

fun swishIntent(uri: Uri): Intent {

    val intent = Intent(Intent.ACTION_VIEW, uri).apply {
        setPackage("se.bankgirot.swish")
    }

    return Intent.createChooser(intent, null)
}

fun mobilePayIntent(uri: Uri): Intent {

    val intent = Intent(Intent.ACTION_VIEW).apply {
        data = Uri.parse(uri.toString())
    }

    return Intent.createChooser(intent, null)
}

fun Intent.hasBankIdPackage() = `package` == UriConstants.bankid_package_name

fun mapIntent(location: Location, locationName: String): Intent {
    val mapIntent = Intent(Intent.ACTION_VIEW).apply {
        // Latitude 59.3, longitude 18.0 and name Office give geo:59.3,18.0?q=59.3,18.0(Office), a
        // labelled pin at that point.
        data = Uri.parse("geo:${location.latitude},${location.longitude}?q=${location.latitude},${location.longitude}($locationName)")
    }
    return Intent.createChooser(mapIntent, null)
}

/**
 * ACTION_DIAL only opens the dialer with the number, without placing the call.
 */
fun phoneIntent(uri: Uri) = Intent(Intent.ACTION_DIAL, uri)

fun smsIntent(uri: Uri) = Intent(Intent.ACTION_VIEW, uri)

fun emailIntent(uri: Uri) = Intent(Intent.ACTION_SENDTO, uri)

fun browserIntent(uri: Uri) = Intent(Intent.ACTION_VIEW, uri)
