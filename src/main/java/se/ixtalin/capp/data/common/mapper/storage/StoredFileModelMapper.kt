/*
 * Maps a stored file model between absolute and root-relative path form in the same way as
 * FileMetadataModelMapper. An absolute path outside the root maps to a relative path that starts
 * with "..".
 */
package se.ixtalin.capp.data.common.mapper.storage

import java.io.File

import se.ixtalin.capp.data.storage.RelativeFileModel
import se.ixtalin.capp.domain.model.file.AbsoluteFileModel

class StoredFileModelMapper(
    fileRoot: File
) : FileModelMapper<RelativeFileModel, AbsoluteFileModel>(fileRoot) {
    override fun toRelative(from: AbsoluteFileModel): RelativeFileModel = RelativeFileModel(
        relativeFilePath = this.toRelativePath(from.absoluteFilePath)
    )

    override fun toAbsolute(from: RelativeFileModel): AbsoluteFileModel = AbsoluteFileModel(
        absoluteFilePath = this.toAbsolutePath(from.relativeFilePath)
    )
}
