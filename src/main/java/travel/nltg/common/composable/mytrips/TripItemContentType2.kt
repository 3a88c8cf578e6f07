/*
 * Turns an index into a content type, namely the contentType result for items[index]. The index
 * must be within the list.
 */
package travel.nltg.common.composable.mytrips

private class TripItemContentType2(
    private val contentType: (MyTripData) -> Any?,
    private val items: List<MyTripData>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
