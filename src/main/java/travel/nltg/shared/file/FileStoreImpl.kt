/*
 * Backs FileStore with the app's cache directory. Names resolve against that directory, and any
 * subdirectory named in a relative name is created first. The file is then opened read-write
 * through okio, which creates it when it is absent.
 */
package travel.nltg.shared.file

import android.app.Application
import okio.FileSystem
import okio.IOException
import okio.Path.Companion.toPath
import java.io.File

class FileStoreImpl(
    private val context: Application,
) : FileStore {
    private val slash = File.separator

    @Throws(IOException::class)
    override suspend fun openCacheDirFileHandle(fileName: String): FileSpec {
        val cacheDir = context.cacheDir
        // Names that start with the separator skip this step; for example, "img/a.png" creates
        // cacheDir/img before opening.
        if (fileName.isDirectorySpeced()) {
            cacheDir.resolve(fileName.directoryPath()).apply {
                if (!exists()) {
                    mkdirs()
                }
            }
        }
        val file = cacheDir.resolve(fileName)
        return FileSpec(
            FileSystem.SYSTEM.openReadWrite(file.absolutePath.toPath(), mustCreate = false, mustExist = false),
            file.absolutePath,
        )
    }

    override suspend fun removeCacheFile(fileName: String) {
        // The result of delete is ignored, so a missing file is not reported.
        context.cacheDir.resolve(fileName).delete()
    }

    // True for a relative name that includes a subdirectory.
    private fun String.isDirectorySpeced(): Boolean {
        return contains(slash) && !startsWith(slash)
    }

    private fun String.directoryPath(): String =
        substringBeforeLast(slash)
}
