/*
 * Declares cache-file operations: implementers supply opening and removal, and writeCacheFile
 * builds on opening to write a whole byte array and return the still-open handle.
 */
package travel.nltg.shared.file

import okio.IOException
import okio.buffer

interface FileStore {
    @Throws(IOException::class)
    suspend fun openCacheDirFileHandle(fileName: String): FileSpec

    suspend fun writeCacheFile(
        fileName: String,
        buffer: ByteArray,
    ): FileSpec {
        val fileSpec = openCacheDirFileHandle(fileName)
        val sink = fileSpec.fileHandle.sink().buffer()
        try {
            try {
                sink.write(buffer)
            } finally {
                sink.close()
            }
            // Cuts off what an earlier, longer content left after the new bytes.
            fileSpec.fileHandle.resize(buffer.size.toLong())
        } catch (e: Throwable) {
            // On any failure the handle is closed before rethrowing, so a failed write does not
            // leave it open.
            fileSpec.fileHandle.close()
            throw e
        }
        // On success the handle stays open and the caller must close it.
        return fileSpec
    }

    suspend fun removeCacheFile(fileName: String)
}
