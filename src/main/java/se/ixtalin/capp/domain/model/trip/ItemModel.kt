/*
 * Describes one card item by its key, resolved CardType, optional data id, view properties and
 * styles.
 */
package se.ixtalin.capp.domain.model.trip

data class ItemModel(
    val key: String,
    val type: CardType,
    val dataId: String?,
    val viewProperties: ViewPropertiesModel?,
    val styles: StylesModel?
)
