/*
 * Small conversion helpers for Base64 images, the file provider authority and Joda dates.
 */
package se.ixtalin.capp.presentation.common.extensions

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import java.text.SimpleDateFormat
import org.joda.time.DateTime
import se.ixtalin.capp.BuildConfig

fun emptyString() = ""

fun base64ToBitmap(base64: String): Bitmap =
        android.util.Base64.decode(base64, Base64.DEFAULT)
                .let { byteArray -> BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size) }

/**
 * pdfIntent passes this to FileProvider, which needs the same authority the provider is declared
 * with.
 */
fun getFileProviderAuthority() = "%s.fileprovider".format(BuildConfig.APPLICATION_ID)

/**
 * The Joda DateTime goes through java.util.Date for the formatter.
 */
fun SimpleDateFormat.formatDateTime(dateTime: DateTime) = format(dateTime.toDate()).orEmpty()
