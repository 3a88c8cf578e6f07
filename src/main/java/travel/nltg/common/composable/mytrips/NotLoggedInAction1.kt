/*
 * Provides a no-argument action whose invoke returns Unit and does nothing.
 */
package travel.nltg.common.composable.mytrips

private object NotLoggedInAction1 : () -> Unit {
    override fun invoke() = Unit
}
