package se.ixtalin.capp.presentation.composable

internal class IndexedItemType(private val items: List<Any>) : (Int) -> (Any?) {

    /**
     * Every valid index gets the same null content type.
     */
    override fun invoke(index: Int) = null.also {
        items[index] // this triggers a RuntimeException for invalid indexes
    }
}
