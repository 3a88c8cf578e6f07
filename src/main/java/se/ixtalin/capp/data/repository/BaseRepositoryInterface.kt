package se.ixtalin.capp.data.repository

import kotlinx.coroutines.flow.Flow

import se.ixtalin.capp.domain.model.common.Result

interface BaseRepositoryInterface<Model : Any, Params : RepositoryParams> {

    /**
     * Get data as a flow
     * and guarantee that the last value is fresh
     */
    fun get(params: Params): Flow<Result<Model>>

    /**
     * This is the remote load only. BaseRepository stores a successful result itself after calling
     * this.
     */
    suspend fun fetch(params: Params): Result<Model>

    suspend fun remove(params: RepositoryRemovalParams)
}
