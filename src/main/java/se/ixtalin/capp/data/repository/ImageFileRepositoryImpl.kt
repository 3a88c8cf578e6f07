/*
 * Downloads an image through Glide into a local file and describes it as a FileModel keyed by
 * group and link. fetch waits on the Glide future and records any failure in errorResult. It
 * cancels the future, then returns either that error or a model pointing at the file's absolute
 * path.
 */
package se.ixtalin.capp.data.repository

import com.bumptech.glide.request.FutureTarget

import java.io.File
import java.io.IOException
import java.util.concurrent.ExecutionException

import se.ixtalin.capp.data.storage.localstorage.LocalStorage
import se.ixtalin.capp.data.storage.storage.StorageKey
import se.ixtalin.capp.domain.model.common.Result
import se.ixtalin.capp.domain.model.file.AbsoluteFileModel
import se.ixtalin.capp.domain.model.file.FileModel
import se.ixtalin.capp.domain.repository.ImageFileRepository
import se.ixtalin.capp.presentation.platform.images.ImageLoader

class ImageFileRepositoryImpl(
    private val imageLoader: ImageLoader,
    localStorage: LocalStorage<FileModel>
): BaseRepository<FileModel, ImageFileRepository.RetrievalParams>(localStorage), ImageFileRepository {

    override suspend fun fetch(params: ImageFileRepository.RetrievalParams): Result<FileModel> {
        var futureTarget: FutureTarget<File>? = null
        var file: File? = null
        var errorResult: Result<FileModel>? = null
        try {
            futureTarget = imageLoader.glideInstanceWithAppContext().downloadOnly().load(params.link).submit()
            // get() waits until the download finishes or fails; a failed download surfaces here as
            // ExecutionException.
            file = futureTarget.get()
        } catch (e: ExecutionException) {
            errorResult = Result.Error(message = "Failed to download file: ${params.link}", cause = e)
        } catch (e: InterruptedException) {
            errorResult = Result.Error(message = "Failed to download file: ${params.link}", cause = e)
        } catch (e: IOException) {
            errorResult = Result.Error(message = "Failed to download file: ${params.link}", cause = e)
        }
        // Runs on both success and failure, so the request is cancelled before any return;
        // futureTarget is still null if submit() itself threw.
        futureTarget?.cancel(true)

        // Early return for error situations.
        errorResult?.let { return it }

        // Return model
        return if (file != null) {
            // The link doubles as the record id, so the same link within the same group always
            // produces the same key.
            Result.Success(value = FileModel(
                key = StorageKey(groupId = params.groupKey, id = params.link),
                file = AbsoluteFileModel(
                    absoluteFilePath = file.absolutePath // Absolute path
                )
            ))
        } else {
            // Reached only when get() returned null without throwing.
            Result.Error(message = "No file was downloaded.")
        }
    }
}
