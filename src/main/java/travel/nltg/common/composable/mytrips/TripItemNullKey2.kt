/*
 * Ignores the trip it receives and always returns null for it.
 */
package travel.nltg.common.composable.mytrips

private object TripItemNullKey2 : Function1<MyTripData, Any?> {
    override fun invoke(trip: MyTripData): Any? = null
}
