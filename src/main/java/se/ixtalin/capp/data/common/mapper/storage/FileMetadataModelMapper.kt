/*
 * Converts stored file metadata between a path relative to the configured root and an absolute
 * path. Both directions reuse the path helpers of FileModelMapper, so this class only wraps the
 * resulting string in the target model.
 */
package se.ixtalin.capp.data.common.mapper.storage

import java.io.File

import se.ixtalin.capp.data.storage.RelativeFileMetadataModel
import se.ixtalin.capp.domain.model.file.AbsoluteFileMetadataModel

class FileMetadataModelMapper(
    fileRoot: File
) : FileModelMapper<RelativeFileMetadataModel, AbsoluteFileMetadataModel>(fileRoot) {
    override fun toRelative(from: AbsoluteFileMetadataModel): RelativeFileMetadataModel = RelativeFileMetadataModel(
        relativeFilePath = this.toRelativePath(from.absoluteFilePath)
    )

    override fun toAbsolute(from: RelativeFileMetadataModel): AbsoluteFileMetadataModel = AbsoluteFileMetadataModel(
        absoluteFilePath = this.toAbsolutePath(from.relativeFilePath)
    )
}
