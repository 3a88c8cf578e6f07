/*
 * Wraps any Flow in CommonFlow, which delegates collection to it unchanged.
 */
package travel.nltg.shared.util

import kotlinx.coroutines.flow.Flow

fun <T> Flow<T>.asCommonFlow(): CommonFlow<T> {
    return CommonFlow(this)
}
