package se.ixtalin.capp.interactor.usecase

/**
 * A use case run without arguments.
 */
interface NoArgUseCase<ReturnType> {
    fun perform(): ReturnType
}
