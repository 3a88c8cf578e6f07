/*
 * Turns a nullable Boolean into an Apollo Optional that is absent when null.
 */
package travel.nltg.shared.util

import com.apollographql.apollo3.api.Optional

fun Boolean?.toOptional(): Optional<Boolean> {
    return Optional.presentIfNotNull(this)
}
