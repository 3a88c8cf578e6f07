/*
 * A singleton callback taking MyTripData. Invoking it has no effect.
 */
package travel.nltg.common.composable.mytrips

private object HistoryTripCardClick : (MyTripData) -> Unit {
    override fun invoke(it: MyTripData) {
    }
}
