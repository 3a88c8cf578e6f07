/*
 * Read-only delegate that builds a TimberLogger for the owning object on first access and then
 * reuses it.
 */
package travel.nltg.common.delegate

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class TimberLoggerProperty<in T : Any>(private val tag: String? = null) :
    ReadOnlyProperty<T, TimberLogger> {
  /**
   * Filled on the first getValue; later reads return this instance.
   */
  @Volatile var logger: TimberLogger? = null

  override fun getValue(thisRef: T, property: KProperty<*>): TimberLogger =
      logger ?: TimberLogger(thisRef, tag)
          .also { logger = it }
}
