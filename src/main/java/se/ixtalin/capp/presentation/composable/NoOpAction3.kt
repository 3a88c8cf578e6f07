package se.ixtalin.capp.presentation.composable

/**
 * Empty click action; invoking it has no effect and returns Unit.
 */
private object NoOpAction3 : () -> Unit {
    override fun invoke() = Unit
}
