/*
 * Maps a response analytics entity onto the presentation Analytics model, passing action, category
 * and label in that order.
 */
@file:JvmName("AnalyticsEntityKt")

package se.ixtalin.capp.data.api.booking.entity.response.analytics

import se.ixtalin.capp.presentation.model.analytics.Analytics

fun AnalyticsEntity.toAnalytics(): Analytics {
    return Analytics(action, category, label)
}
