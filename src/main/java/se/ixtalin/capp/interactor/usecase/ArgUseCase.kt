package se.ixtalin.capp.interactor.usecase

/**
 * A use case run with one argument.
 */
interface ArgUseCase<ReturnType, Argument> {
    fun perform(argument: Argument): ReturnType
}
