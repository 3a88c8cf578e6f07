/*
 * Resolves a link to a local File as a flow, asking the metadata repository for a local record
 * first and falling back to the optional legacy offline manager on each error it emits. A
 * repository hit becomes a File built from the stored absolute path and carries over the
 * repository's metadata, while a legacy miss ends as an error wrapping FileNotFoundException.
 */
package se.ixtalin.capp.domain.interactor.file

import java.io.File
import java.io.FileNotFoundException

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import se.ixtalin.capp.domain.model.common.Result
import se.ixtalin.capp.domain.repository.LocalFileMetadataRepository
import se.ixtalin.capp.interactor.usecase.ArgUseCase
import se.ixtalin.capp.offline.OfflineFilesManager

import timber.log.Timber

class GetLocalFileUseCase(
  private val imageMetadataRepository: LocalFileMetadataRepository,
  private val legacyFileManager: OfflineFilesManager?
) : ArgUseCase<Flow<Result<File>>, String> {

  override fun perform(link: String): Flow<Result<File>> =
    imageMetadataRepository.get(LocalFileMetadataRepository.RetrievalParams.RetrieveLocal(link)).map {
      when (it) {
        is Result.Error -> performLegacy(link)
        is Result.Success -> {
          Timber.i("Found local image in repository for: $link")
          Result.Success(File(it.value.absoluteFilePath)).also { result ->
            result.metadata = it.metadata
          }
        }
      }
    }

  private fun performLegacy(link: String): Result<File> {
    return when {
      // Comparing with true sends a null manager to the else branch, and a null from
      // getFileFromUrl also reaches the elvis, so a missing manager, a missing file and an
      // unreadable entry all produce the same logged error.
      legacyFileManager?.fileExistForUrl(link) == true -> {
        legacyFileManager.getFileFromUrl(link)?.let { file ->
          Timber.i("Found local image in legacy manager: ${file.name} for: $link")
          Result.Success(file)
        }
      }
      else -> null
    } ?: Result.Error(
      "No Local file exists for: $link",
      FileNotFoundException("No Local file exists for: $link")
    ).also {
      Timber.w(it.message)
    }
  }
}
