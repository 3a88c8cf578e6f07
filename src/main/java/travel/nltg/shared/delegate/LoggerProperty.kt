/*
 * Delegate that builds a Kermit logger on first read and caches it in a volatile field, tagged
 * with the given tag or one derived from the owner.
 */
package travel.nltg.shared.delegate

import co.touchlab.kermit.CommonWriter
import co.touchlab.kermit.Logger
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import travel.nltg.shared.util.logext.AppCenterLogWriter

class LoggerProperty<T : Any>(private val tag: String? = null) : ReadOnlyProperty<T, Logger> {
    @Volatile
    var logger: Logger? = null

    override fun getValue(thisRef: T, property: KProperty<*>): Logger {
        val logger = logger

        return logger ?: run {
            val t = tag ?: thisRef.toTag()

            // Sets the writers globally on Logger, so this affects every Kermit logger, not only
            // this one.
            Logger.setLogWriters(CommonWriter(), AppCenterLogWriter())

            val newLogger = Logger.withTag(t)
            this.logger = newLogger

            newLogger
        }
    }
}
