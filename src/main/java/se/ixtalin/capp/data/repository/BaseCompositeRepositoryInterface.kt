/*
 * Exposes a repository's results as a flow of Result values of the caller-facing model.
 */
package se.ixtalin.capp.data.repository

import kotlinx.coroutines.flow.Flow

import se.ixtalin.capp.domain.model.common.Result

interface BaseCompositeRepositoryInterface<ReturnModel : Any, Params : RepositoryParams> {
    fun getFromComposite(params: Params): Flow<Result<ReturnModel>>
}
