/*
 * Content-type lookup that yields null for every item index.
 */
package se.ixtalin.capp.presentation.composable

import se.ixtalin.capp.presentation.viewmodel.myProfile.FormItem

class IndexedContentType(private val items: List<FormItem>) : (Int) -> Any? {
    /**
     * The list lookup still runs first, so an out-of-range index throws before null is returned.
     */
    override fun invoke(index: Int): Any? = items.get(index).let { null }
}
