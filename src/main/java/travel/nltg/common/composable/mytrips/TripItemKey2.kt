/*
 * Turns an index into a key by applying key to items[index]. The index must be within the list.
 */
package travel.nltg.common.composable.mytrips

private class TripItemKey2(
    private val key: (MyTripData) -> Any,
    private val items: List<MyTripData>,
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any = key(items[index])
}
