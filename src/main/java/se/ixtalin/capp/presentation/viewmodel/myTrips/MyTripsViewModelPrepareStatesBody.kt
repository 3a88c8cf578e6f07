package se.ixtalin.capp.presentation.viewmodel.myTrips

/**
 * Prepares the logged in state if the user is logged in, the logged out state otherwise.
 */
internal suspend fun MyTripsViewModel.prepareStatesBody(
    refresh: Boolean,
) = if (isLoggedIn) this.prepareLoggedinState(refresh) else prepareLoggedoutState()
