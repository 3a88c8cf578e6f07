package se.ixtalin.capp.data.storage

import java.io.File

/**
 * Extension property indicating if this [RelativeFileMetadataModel] contains a relative path.
 */
val RelativeFileMetadataModel.isRelativePath: Boolean
	get() = !File(relativeFilePath).isAbsolute

/**
 * Converts this [RelativeFileModel] to [RelativeFileMetadataModel].
 */
fun RelativeFileModel.toMetadataModel() = RelativeFileMetadataModel(relativeFilePath)

/**
 * Converts this [RelativeFileMetadataModel] to [RelativeFileModel].
 */
fun RelativeFileMetadataModel.toRelativeFileModel() = RelativeFileModel(relativeFilePath)
