/*
 * Reports errors and crashes to App Center and attaches a plain-text summary of the app's state to
 * each crash report. `start` does nothing unless the App Center app id string resource is
 * non-blank. When it does run, it registers a `CrashListener` and then starts the SDK with only
 * the Crashes service. `logError` sends handled exceptions. For each report, the listener builds
 * one text attachment from `StringBuilder` sections in a fixed order: user content, cache, device
 * and build config. Every value is written as a `key: value` line.
 */
package se.ixtalin.capp.presentation.platform.appcenter

import com.microsoft.appcenter.AppCenter
import com.microsoft.appcenter.crashes.AbstractCrashesListener
import com.microsoft.appcenter.crashes.Crashes
import com.microsoft.appcenter.crashes.ingestion.models.ErrorAttachmentLog
import com.microsoft.appcenter.crashes.model.ErrorReport
import java.io.File
import java.util.Date
import se.ixtalin.capp.BuildConfig
import se.ixtalin.capp.R
import se.ixtalin.capp.TcApplication
import se.ixtalin.capp.domain.model.booking.BookingModel
import se.ixtalin.capp.domain.state.AppComponent
import se.ixtalin.capp.util.FileUtil
import timber.log.Timber

/**
 * A wrapper for integrating with App Center
 */
class AppCenterHelper {
    companion object {
        /**
         * Logs exception `throwable` to App Center.
         *
         * @param throwable containing the error
         */
        @JvmStatic
        fun logError(throwable: Throwable) {
            Timber.d(throwable, "Trying to log error to AppCenter")
            // Sends a handled (non-fatal) error to Crashes; the surrounding Timber calls only
            // produce debug logs.
            Crashes.trackError(throwable)
            Timber.d("Now error should be logged")
        }

        /**
         * Only start AppCenter if App Center id is given.
         */
        @JvmStatic
        fun start(app: TcApplication, appComponent: AppComponent) {
            // A blank id, including only whitespace, skips both the listener registration and
            // `AppCenter.start`, so nothing is reported to App Center.
            val appCenterId = app.getString(R.string.tc_app_center_app_id)

            // Only start App Center if valid id is provided
            if (appCenterId.isNotBlank()) {
                // The listener is set before the Crashes service is started on the next line, so
                // it is already registered when that service starts.
                Crashes.setListener(CrashListener(app, appComponent))
                AppCenter.start(app, appCenterId, Crashes::class.java)
            }
        }
    }

    /**
     * A CrashListener class which listens for crashes and generates logs
     */
    class CrashListener(
        private val app: TcApplication,
        private val appComponent: AppComponent
    ) : AbstractCrashesListener() {

        /**
         * Add an attachment to the crash log
         *
         * @param report
         */
        override fun getErrorAttachments(report: ErrorReport): Iterable<ErrorAttachmentLog> {
            // The `report` argument is ignored: the text is built anew on each call from the app's
            // state at that moment, and returned as the only attachment.
            val attachmentItem = ErrorAttachmentLog.attachmentWithText(generateReport(), attachment_report_file_name)
            return listOf(attachmentItem)
        }

        /**
         * Generate a log based on app content
         */
        private fun generateReport(): String {
            // Sections are appended in call order; reordering these calls changes the layout of
            // the attachment text.
            return with(StringBuilder()) {
                appendUserContentInfo(this)
                appendCacheInfo(this)
                appendDeviceInfo(this)
                appendBuildConfig(this)
                toString()
            }
        }

        /**
         * Appends information about the volley cache to the crash report
         */
        private fun appendCacheInfo(sb: StringBuilder) {
            sb.append("*** Cache Info ***\n")
            // Only the `volley` folder under the app cache dir is counted; if it is missing or not
            // a directory, the holder is reported exactly as constructed.
            val volleyCacheDir = File(app.cacheDir, "volley")
            val fileCountDataHolder = FileUtil.FileCountDataHolder()
            if (volleyCacheDir.exists() && volleyCacheDir.isDirectory) {
                FileUtil.recursiveCount(fileCountDataHolder, volleyCacheDir)
            }
            appendKeyValue(sb, "volleyCacheSize", fileCountDataHolder.totalSizeString)
            appendKeyValue(sb, "volleyLargestFile", fileCountDataHolder.largestFileSizeString)
            appendKeyValue(sb, "volleyTotalFiles", fileCountDataHolder.fileCount.toString())
            sb.append("\n")
        }

        /**
         * Appends information about the device to the crash report
         */
        private fun appendDeviceInfo(sb: StringBuilder) {
            sb.append("*** Device Info ***\n")
            val displayMetrics = app.resources.displayMetrics
            val widthPixels = displayMetrics.widthPixels
            val heightPixels = displayMetrics.heightPixels
            val scaleFactor = displayMetrics.density
            // Pixels are divided by density as floats. For example, 1080 px at density 2.625 gives
            // about 411.43 dp.
            appendKeyValue(sb, "Width(dp)", (widthPixels / scaleFactor).toString())
            appendKeyValue(sb, "Height(dp)", (heightPixels / scaleFactor).toString())
            appendKeyValue(sb, "Scalefactor", scaleFactor.toString())
        }

        /**
         * Appends information about the user to the crash report
         */
        private fun appendUserContentInfo(sb: StringBuilder) {
            sb.append("*** User Content Info ***\n")
            val bookingManager = appComponent.getBookingManager()
            val isAuthenticated = appComponent.authManager.isUserLoggedIn()

            // Counts bookings that end after the current moment, with `Date()` taken when the
            // report is built.
            val numBookingsUpcoming = bookingManager.getAllBookingModelsEndingAfterDate(Date()).size
            val numBookings = bookingManager.allBookingModels.size
            // If the metadata collection is null, the text `undefined` is written in place of a
            // count, so a missing collection stays distinct from an empty one.
            val numBookingsMetadata: String = bookingManager.allBookingMetadata?.size?.toString() ?: "undefined"
            appendKeyValue(sb, "isAuthenticated", isAuthenticated.toString())
            appendKeyValue(sb, "numBookingsMetadata", numBookingsMetadata)
            appendKeyValue(sb, "numUpcomingBookings", numBookingsUpcoming.toString())
            appendKeyValue(sb, "numTotalBookings", numBookings.toString())

            // Add info about all booking models
            for (booking in bookingManager.allBookingModels) {
                appendBooking(sb, booking)
            }

            sb.append("\n")
        }

        /**
         * Appends information about a booking to the crash report
         */
        private fun appendBooking(sb: StringBuilder, booking: BookingModel) {
            sb.append("*** Booking Info *** \n")
            // Each date is written with its `toString()`, so the format depends on the type
            // `BookingModel` uses.
            appendKeyValue(sb, "bookingStartDate", booking.startDate.toString())
            appendKeyValue(sb, "bookingEndDate", booking.endDate.toString())
            appendKeyValue(sb, "bookingExtendedEndDate", booking.extendedEndDate.toString())
            sb.append("\n\n")
        }

        /**
         * Writes values from the generated `BuildConfig`, including git branch, date and hash, so
         * each report can be matched to the exact build.
         */
        private fun appendBuildConfig(sb: StringBuilder) {
            sb.append("*** Build Config ***\n")
            appendKeyValue(sb, "debug", BuildConfig.DEBUG.toString())
            appendKeyValue(sb, "application_id", BuildConfig.APPLICATION_ID)
            appendKeyValue(sb, "build_type", BuildConfig.BUILD_TYPE)
            appendKeyValue(sb, "version_code", BuildConfig.VERSION_CODE.toString())
            appendKeyValue(sb, "version_name", BuildConfig.VERSION_NAME)
            appendKeyValue(sb, "git_commit_branch", BuildConfig.GIT_COMMIT_BRANCH)
            appendKeyValue(sb, "git_commit_date", BuildConfig.GIT_COMMIT_DATE)
            appendKeyValue(sb, "git_commit_hash", BuildConfig.GIT_COMMIT_HASH)
            sb.append("\n\n")
        }

        /**
         * Append a key-value pair to the crash report
         */
        private fun appendKeyValue(sb: StringBuilder, key: String, value: String) {
            // Produces one line such as `debug: false`; values are not escaped, so a value
            // containing a newline splits across lines.
            sb.append(key).append(": ").append(value).append("\n")
        }

        companion object {
            /**
             * The file name used in attachment log for a crash
             */
            const val attachment_report_file_name: String = "crash_info.txt"
        }
    }
}
