/*
 * An interaction source that records nothing: its flow never emits, emitted interactions are
 * dropped and tryEmit still reports success, so components using it show no press ripple.
 */
package se.ixtalin.capp.presentation.composable

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

/**
 * remove ripple default input
 */
class NoRippleInteractionSource : MutableInteractionSource {
    override val interactions: Flow<Interaction> = emptyFlow()

    override suspend fun emit(interaction: Interaction) {}

    override fun tryEmit(interaction: Interaction) = true
}
