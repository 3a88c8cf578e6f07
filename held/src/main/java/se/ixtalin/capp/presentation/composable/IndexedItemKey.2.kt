package se.ixtalin.capp.presentation.composable

import se.ixtalin.capp.presentation.viewmodel.myProfile.FormItem

/**
 * Resolves the key of the item at an index from the index and the item.
 */
class IndexedItemKey(private val key: (Int, FormItem) -> Any, private val items: List<FormItem>) : (Int) -> Any {
    /**
     * The index must be within items, or the list lookup throws.
     */
    override fun invoke(index: Int): Any = key(index, items.get(index))
}
