/*
 * Places files addressed by paths relative to sourceRoot at the same relative path under
 * destinationRoot, and checks, removes and maps such paths there. storeFile checks that the source
 * exists, creates the destination's parent directories and removes a differing previous file.
 * Unless both roots are the same directory, it then hands off to moveFileToDestination. That
 * helper moves either the source itself or a temporary copy made beside the target.
 * performFileSystemMove tries an atomic, replacing move first and falls back to a plain replacing
 * move. Caught IOExceptions come back as Result.Error rather than being thrown.
 */
package se.ixtalin.capp.data.storage.storage.file

import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.nio.file.AtomicMoveNotSupportedException
import java.nio.file.CopyOption
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.StandardCopyOption
import se.ixtalin.capp.data.storage.RelativeFileModel
import se.ixtalin.capp.domain.model.common.Result
import se.ixtalin.capp.domain.model.file.AbsoluteFileModel

public open class FileStorageImpl(
    private val sourceRoot: File,
    private val destinationRoot: File,
    private val persistByFileMove: Boolean = false,
) : FileStorage {

    override fun storeFile(source: RelativeFileModel, previousFile: RelativeFileModel?): Result<RelativeFileModel> {
        if (!sourceRoot.resolve(source.relativeFilePath).exists()) {
            return Result.Error(
                cause = FileNotFoundException(),
                message = "Cannot find file: $source in source path: ${sourceRoot.absolutePath}"
            )
        }

        return try {
            // The parent directories must exist before the temp file is created in them and before
            // the move targets them.
            destinationRoot.resolve(source.relativeFilePath).parentFile?.mkdirs()

            // A previous file at the same relative path is left in place, because the move
            // replaces it through REPLACE_EXISTING.
            previousFile?.takeUnless { it.relativeFilePath == source.relativeFilePath }?.let {
                removeFile(it)
            }

            // Canonical paths resolve "." segments and symlinks, so two spellings of one directory
            // count as the same root and nothing is moved.
            when (sourceRoot.canonicalPath != destinationRoot.canonicalPath) {
                true -> moveFileToDestination(source)
                else -> {
                    /**
                     * If soruce and destination root directories are the same the file already exists in place.
                     */
                    return Result.Success(source)
                }
            }

        } catch (e: IOException) {
            return Result.Error(cause = e, message = "Failed to store file: ${e.message}")
        }
    }

    override fun removeFile(fileModel: RelativeFileModel, failOnMissing: Boolean): Result<RelativeFileModel> {
        val relativePath = fileModel.relativeFilePath
        val file = destinationRoot.resolve(relativePath)

        // A missing file is an error only when failOnMissing is set; otherwise it falls through to
        // the success branch below.
        if (!file.exists() && failOnMissing) {
            val errorMessage = "File to remove file. $relativePath does not exist"
            return Result.Error(
                cause = FileNotFoundException(errorMessage),
                message = errorMessage
            )
        }

        // A file already absent counts as removed; only a failed delete of an existing file yields
        // an error, and that error has no cause.
        return if (!file.exists() || file.delete()) {
            return Result.Success(fileModel)
        } else {
            Result.Error(message = "Failed to remove file at $relativePath", cause = null)
        }
    }

    override fun getFile(fileModel: RelativeFileModel): Result<RelativeFileModel> {
        val file = destinationRoot.resolve(fileModel.relativeFilePath)
        // Only a readable regular file counts as found, so a directory at that path gives an
        // error.
        val foundFile = file.takeIf { it.exists() && file.isFile && file.canRead() }

        if (foundFile != null) {
            return Result.Success(fileModel)
        } else {
            val message = "Failed to find file at: ${fileModel.relativeFilePath}"
            return Result.Error(message, cause = FileNotFoundException())
        }
    }

    override fun mapToRelativeSource(fileModel: AbsoluteFileModel): RelativeFileModel {
        // For example, with sourceRoot /data/src, the path /data/src/img/a.png maps to
        // "img/a.png", while /data/other/b.png maps to "../other/b.png".
        val newRelativeFile = File(fileModel.absoluteFilePath).toRelativeString(sourceRoot)
        return RelativeFileModel(newRelativeFile)
    }

    /**
     * Moves the source file, or a temporary copy of it, into the destination root.
     */
    private fun moveFileToDestination(source: RelativeFileModel): Result<RelativeFileModel> {
        val sourceFile = sourceRoot.resolve(source.relativeFilePath)
        val destinationFile = destinationRoot.resolve(source.relativeFilePath)

        var tempFile: File? = null

        return try {
            // With persistByFileMove the source file itself is moved away; otherwise a copy is
            // moved and the source stays in place.
            val fileToMove = if (persistByFileMove) {
                sourceFile
            } else {
                copyToTempFile(sourceFile, destinationFile).also { tempFile = it }
            }

            performFileSystemMove(fileToMove, destinationFile)
            Result.Success(source)

        } catch (e: IOException) {
            Result.Error("Unable to move file: ${sourceFile.absolutePath} to ${destinationFile.absolutePath}", e)
        } finally {
            // After a successful move nothing is left at the temp path, so this delete only clears
            // a copy left behind by a failed move.
            tempFile?.delete()
        }
    }

    /**
     * Copies a source file to a tempFile.
     */
    private fun copyToTempFile(source: File, destination: File): File {
        // Because the temp file sits in the target's directory, the later move stays on one file
        // system, where an atomic rename is possible.
        val dir = if (destination.isDirectory) {
            destination
        } else {
            destination.parentFile
        }

        // The file name, padded to the three characters Java requires, becomes the temp prefix;
        // a shorter prefix throws IllegalArgumentException.
        val tempFile = File.createTempFile(source.name.padEnd(3, '_'), null, dir)
        // Overwrite is required because createTempFile has already created an empty file at that
        // path, and copyTo would fail on it otherwise.
        return source.copyTo(tempFile, true)
    }

    /**
     * Moves a source to destination atomically if possible.
     */
    private fun performFileSystemMove(source: File, destination: File, atomicMove: Boolean = true) {
        try {
            if (atomicMove) {
                performPlatformFileMove(source.toPath(), destination.toPath(), StandardCopyOption.ATOMIC_MOVE, StandardCopyOption.REPLACE_EXISTING)
            } else {
                performPlatformFileMove(source.toPath(), destination.toPath(), StandardCopyOption.REPLACE_EXISTING)
            }
        } catch (e: AtomicMoveNotSupportedException) {

            // This retries once without ATOMIC_MOVE. Any other IOException propagates to
            // moveFileToDestination.
            performFileSystemMove(source, destination, atomicMove = false)
        }
    }

    /**
     * Every move goes through this open method, so a subclass can substitute the platform move.
     */
    open fun performPlatformFileMove(source: Path, target: Path, vararg options: CopyOption): Path {
        return Files.move(source, target, *options)
    }
}
