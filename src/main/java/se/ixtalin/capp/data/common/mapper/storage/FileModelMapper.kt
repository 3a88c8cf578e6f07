/*
 * Base for mappers that switch a model's path between root-relative and absolute form. With root
 * /data/files, /data/files/a/b.txt becomes a/b.txt, and a/b.txt becomes /data/files/a/b.txt.
 */
package se.ixtalin.capp.data.common.mapper.storage

import java.io.File

abstract class FileModelMapper<RelativeModel, AbsoluteModel>(
    private val fileRoot: File
) {
    protected fun toRelativePath(absolutePath: String): String = File(absolutePath).toRelativeString(fileRoot)
    protected fun toAbsolutePath(relativePath: String): String = fileRoot.resolve(relativePath).absolutePath

    abstract fun toAbsolute(from: RelativeModel): AbsoluteModel
    abstract fun toRelative(from: AbsoluteModel): RelativeModel
}
