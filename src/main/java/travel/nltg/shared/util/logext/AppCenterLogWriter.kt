package travel.nltg.shared.util.logext

import co.touchlab.kermit.LogWriter
import co.touchlab.kermit.Severity
import com.microsoft.appcenter.crashes.Crashes

/**
 * Kermit writer that reports errors carrying a throwable to App Center, with the tag and message
 * as properties. Other entries go only to the other writers.
 */
class AppCenterLogWriter : LogWriter() {
    override fun isLoggable(tag: String, severity: Severity): Boolean = severity >= Severity.Error

    override fun log(severity: Severity, message: String, tag: String, throwable: Throwable?) {
        throwable?.let { Crashes.trackError(it, mapOf("tag" to tag, "message" to message), null) }
    }
}
