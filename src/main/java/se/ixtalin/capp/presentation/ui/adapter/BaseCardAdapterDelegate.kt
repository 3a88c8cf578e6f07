package se.ixtalin.capp.presentation.ui.adapter

import se.ixtalin.capp.presentation.viewmodel.trip.card.base.CardViewModel

/**
 * A trip card shown through a data binding layout, its card view model bound to bindingVariableId.
 */
abstract class BaseCardAdapterDelegate<T : CardViewModel>(
    layoutId: Int,
    bindingVariableId: Int
) : DataBindingAdapterDelegate<T>(layoutId, bindingVariableId)
