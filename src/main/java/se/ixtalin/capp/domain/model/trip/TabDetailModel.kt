/*
 * Bundles a tab's key, title, items and analytics into a single value, compared field by field.
 */
package se.ixtalin.capp.domain.model.trip

import se.ixtalin.capp.presentation.model.analytics.Analytics

data class TabDetailModel(
    val key: String,
    val title: String,
    val items: List<ItemModel>,
    val analytics: Analytics
)
