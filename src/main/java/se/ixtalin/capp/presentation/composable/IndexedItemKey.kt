package se.ixtalin.capp.presentation.composable

/**
 * Resolves the key of the item at an index from the index and the item.
 */
internal class IndexedItemKey<T>(
    private val key: (Int, T) -> Any,
    private val items: List<T>
) : (Int) -> Any {

    /**
     * The key is built from the index and its item; an index outside items throws.
     */
    override fun invoke(index: Int): Any = key(index, items[index])
}
