package se.ixtalin.capp.presentation.composable

internal class IndexedItemKey(
    private val key: (Int, Any) -> Any,
    private val items: List<Any>
) : (Int) -> Any {

    /**
     * The key is built from the index and its item; an index outside items throws.
     */
    override fun invoke(index: Int): Any = key(index, items[index])
}
