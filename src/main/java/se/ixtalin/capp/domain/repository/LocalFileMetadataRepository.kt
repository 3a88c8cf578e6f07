/*
 * Supplies the only retrieval request for an AbsoluteFileMetadataModel repository, which declares
 * no removal params type of its own.
 */
package se.ixtalin.capp.domain.repository

import se.ixtalin.capp.data.repository.BaseRepositoryInterface
import se.ixtalin.capp.data.repository.RepositoryParams
import se.ixtalin.capp.data.storage.storage.StorageKey
import se.ixtalin.capp.domain.model.file.AbsoluteFileMetadataModel

interface LocalFileMetadataRepository : BaseRepositoryInterface<AbsoluteFileMetadataModel, LocalFileMetadataRepository.RetrievalParams> {
    sealed class RetrievalParams(
        open val groupKey: String?,
        open val link: String,
        override val refreshAtAge: Long
    ) : RepositoryParams(StorageKey(groupKey, link), refreshAtAge) {
        /**
         * Keys by link alone, with a null group, and passes a refreshAtAge of -1L.
         */
        data class RetrieveLocal(
            override val link: String
        ) : RetrievalParams(null, link, -1L)
    }
}
