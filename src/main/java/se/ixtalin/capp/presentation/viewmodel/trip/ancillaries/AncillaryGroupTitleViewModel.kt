package se.ixtalin.capp.presentation.viewmodel.trip.ancillaries

import se.ixtalin.capp.presentation.viewmodel.base.DisposableViewModel

/**
 * The title row above one group of bookable extras.
 */
class AncillaryGroupTitleViewModel(
    val id: String,
    val title: String,
) : DisposableViewModel()
