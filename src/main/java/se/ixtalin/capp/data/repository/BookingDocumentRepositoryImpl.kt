/*
 * Downloads a booking document through BookingDocumentManager, writes its bytes under a
 * booking_documents subdirectory and returns a FileModel that pairs the request's storage key with
 * the file's absolute path. Local storage is passed to BaseRepository. IOException during download
 * or write becomes Result.Error, while other exceptions propagate to the caller.
 */
package se.ixtalin.capp.data.repository

import java.io.File
import java.io.IOException

import okhttp3.internal.toHexString

import se.ixtalin.capp.data.storage.localstorage.LocalStorage
import se.ixtalin.capp.domain.model.common.Result
import se.ixtalin.capp.domain.model.file.AbsoluteFileModel
import se.ixtalin.capp.domain.model.file.FileModel
import se.ixtalin.capp.domain.repository.BookingDocumentRepository

import timber.log.Timber

import travel.nltg.shared.feature.booking.BookingDocumentManager

class BookingDocumentRepositoryImpl(
        private val bookingDocumentManager: BookingDocumentManager,
        localStorage: LocalStorage<FileModel>
) : BaseRepository<FileModel, BookingDocumentRepository.RetrievalParams>(localStorage), BookingDocumentRepository {

    override suspend fun fetch(params: BookingDocumentRepository.RetrievalParams): Result<FileModel> {
        return try {
            Timber.d("fetch: params = $params")
            val result = bookingDocumentManager.fetchDocument(params.link)

            // Only a successful result is written to disk, and nothing is saved on failure.
            if (result.isSuccess) {
                val path = saveFile(result.body, params.reservationCode)
                val mapped = FileModel(params.storageKey, AbsoluteFileModel(path))
                Result.Success(mapped)
            } else {
                // The manager's error message is preferred over a message built from the HTTP
                // code.
                Result.Error(
                        message = result.errorMessage ?: "Obtained ${result.httpResultCode} code from backend."
                )
            }
        } catch (e: IOException) {
            // Without a localized message this falls back to the cause's text, which reads "null"
            // when there is no cause.
            Result.Error(
                    message = e.localizedMessage ?: e.cause.toString(),
                    cause = e
            )
        }
    }

    // Stores the document under a name derived from the reservation code's hash and returns its absolute path
    private suspend fun saveFile(content: ByteArray, reservationCode: String): String {
        // A reservation code whose hashCode is 255 yields "booking_document_ff.pdf", and codes
        // with equal hashes share one file name.
        var fileName = String.format("booking_document_%s.pdf", reservationCode.hashCode().toHexString())
        // The name is relative, so writeFile decides the base directory under which
        // booking_documents sits.
        fileName = "booking_documents${File.separator}$fileName"
        Timber.d("saveFile: saving file, fileName = $fileName")
        val fileSpec = bookingDocumentManager.writeFile(fileName, content)
        Timber.d("saveFile: file saved, fileSpec = $fileSpec")
        return fileSpec.absolutePath
    }
}
