package se.ixtalin.capp.data.storage.storage.file

import se.ixtalin.capp.data.storage.RelativeFileModel
import se.ixtalin.capp.domain.model.common.Result
import se.ixtalin.capp.domain.model.file.AbsoluteFileModel

/**
 * File storage persists files from a sourcePathPath to a destinationPathPath.
 * The FileStorage will only persist relativePaths, and rebases them to the destinationPathPath.
 */
interface FileStorage {

    /**
     * Store a relative file to from the sourcePathPath relocating it to the destinationPathPath
     * @param source The relative file.
     * @param previousFile If a file has been previously copied it can be supplied
     * @return A result holding the relative file stored in the destination root, or an error.
     */
    fun storeFile(source: RelativeFileModel, previousFile: RelativeFileModel? = null): Result<RelativeFileModel>

    /**
     * Removes a persisted relative file from the destinationPathPath. Does not remove files in the sourcePathPath root.
     * @param fileModel The relative file to be removed
     * @param failOnMissing If true this method will fail if the file can't be found
     * @return A copy of the original fileModel argument
     */
    fun removeFile(fileModel: RelativeFileModel, failOnMissing: Boolean = false): Result<RelativeFileModel>

    /**
     * Find the persisted file from the DestinationPath if it exists
     */
    fun getFile(fileModel: RelativeFileModel): Result<RelativeFileModel>

    /**
     * Maps an absolute file to a relative file model.
     */
    fun mapToRelativeSource(fileModel: AbsoluteFileModel): RelativeFileModel
}
