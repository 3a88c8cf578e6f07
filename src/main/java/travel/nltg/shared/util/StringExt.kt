/*
 * Wraps a nullable String in an Apollo Optional, which is Absent when the String is null.
 */
package travel.nltg.shared.util

import com.apollographql.apollo3.api.Optional

fun String?.toOptional(): Optional<String> {
    return Optional.presentIfNotNull(this)
}
