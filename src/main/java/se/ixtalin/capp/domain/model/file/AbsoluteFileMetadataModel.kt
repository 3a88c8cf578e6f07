/*
 * Wraps a single absolute file path string in a value compared by content.
 */
package se.ixtalin.capp.domain.model.file

data class AbsoluteFileMetadataModel(val absoluteFilePath: String)
