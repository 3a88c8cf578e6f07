/*
 * Repository that fetches and stores one model type but hands callers another. getFromComposite
 * takes each Result from the inherited get flow and converts it with resultMapper, so both Success
 * and Error values pass through the mapper.
 */
package se.ixtalin.capp.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import se.ixtalin.capp.data.storage.localstorage.LocalStorage
import se.ixtalin.capp.domain.model.common.Result
import se.ixtalin.capp.models.business.mapper.Mapper

abstract class BaseCompositeRepository<ReturnModel : Any, StorageModel : Any, Params : RepositoryParams>(
    localStorage: LocalStorage<StorageModel>,
    @PublishedApi internal val resultMapper: Mapper<Result<StorageModel>, Result<ReturnModel>>
) : BaseRepository<StorageModel, Params>(localStorage), BaseCompositeRepositoryInterface<ReturnModel, Params> {

    abstract override suspend fun fetch(params: Params): Result<StorageModel>

    override fun getFromComposite(params: Params): Flow<Result<ReturnModel>> = flow {
        get(params).collect { result -> emit(resultMapper.map(result)) }
    }
}
