package se.ixtalin.capp.presentation.model.image

/**
 * A sealed class holding either a drawable or a drawable resource id
 */
sealed class Placeholder
