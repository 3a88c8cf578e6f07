package se.ixtalin.capp.data.storage

import java.io.File

/**
 * Extension indicating if this [RelativeFileMetadataModel] contains a relative path.
 */
fun RelativeFileMetadataModel.isRelativePath(): Boolean = !File(relativeFilePath).isAbsolute

/**
 * Converts this [RelativeFileModel] to [RelativeFileMetadataModel].
 */
fun RelativeFileModel.toMetadataModel() = RelativeFileMetadataModel(relativeFilePath)

/**
 * Converts this [RelativeFileMetadataModel] to [RelativeFileModel].
 */
fun RelativeFileMetadataModel.toRelativeFileModel() = RelativeFileModel(relativeFilePath)
