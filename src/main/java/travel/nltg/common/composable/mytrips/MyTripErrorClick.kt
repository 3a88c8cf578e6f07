/*
 * Wraps a no-argument callback as a function object that forwards each call to it.
 */
package travel.nltg.common.composable.mytrips

private class MyTripErrorClick(private val onClick: () -> Unit) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}
