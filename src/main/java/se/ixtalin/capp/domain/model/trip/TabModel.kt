/*
 * Holds a tab's key, title key, items and analytics; every field is read-only.
 */
package se.ixtalin.capp.domain.model.trip

import se.ixtalin.capp.presentation.model.analytics.Analytics

data class TabModel(
        val key: String,
        val titleKey: String,
        val items: List<ItemModel>,
        val analytics: Analytics
)
