/*
 * Downloads a list of images for one group key, strictly in list order, and emits exactly one
 * result per link.
 */
package se.ixtalin.capp.domain.interactor.file

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import se.ixtalin.capp.domain.model.common.Result
import se.ixtalin.capp.domain.model.file.FileModel
import se.ixtalin.capp.domain.repository.ImageFileRepository
import se.ixtalin.capp.interactor.usecase.ArgUseCase

class DownloadImageUseCase(
    private val imageFileRepository: ImageFileRepository,
) : ArgUseCase<
        Flow<Result<FileModel>>,
        DownloadImageUseCase.RetrievalParams> {

    override fun perform(params: RetrievalParams): Flow<Result<FileModel>> =
        flow {
            // Links are fetched one after another, so each download finishes before the next
            // starts; an empty list completes without emitting anything.
            for (link in params.links) {
                val download =  imageFileRepository.get(
                    ImageFileRepository
                        .RetrievalParams.Retrieve(params.groupKey, link)
                ).flowOn(Dispatchers.IO)

                // first() takes only the repository's first value and then cancels its flow, and
                // it throws NoSuchElementException if that flow emits nothing.
                emit(download.first())
            }
        }

    data class RetrievalParams(val groupKey: String, val links: List<String>)
}
