/*
 * A singleton (String) -> Unit that ignores its argument and returns Unit.
 */
package travel.nltg.common.composable.mytrips

private object MyTripCardStringClick : (String) -> Unit {
    override fun invoke(it: String) = Unit
}
