/*
 * Pairs an open okio file handle with the absolute path it was opened on.
 */
package travel.nltg.shared.file

import okio.FileHandle

data class FileSpec(
    val fileHandle: FileHandle,
    val absolutePath: String,
)
