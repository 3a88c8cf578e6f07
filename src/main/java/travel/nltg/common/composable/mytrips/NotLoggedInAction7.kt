/*
 * Provides a no-argument action with an empty body that returns Unit.
 */
package travel.nltg.common.composable.mytrips

private object NotLoggedInAction7 : () -> Unit {
    override fun invoke() = Unit
}
