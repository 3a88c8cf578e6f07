/*
 * A singleton () -> Unit callback whose invoke does nothing when called.
 */
package travel.nltg.common.composable.mytrips

private object AddTripCardAction : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
