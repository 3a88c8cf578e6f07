package se.ixtalin.capp.data.storage

/**
 * This class represents the remote file path and the local file path.
 * * This file is to be downloaded so the relative path is NOT YET known.
 * * The relative path here must be a complete remote path.
 */
data class RelativeFileModel(
		/**
		 * The relative path of the file on the server.
		 */
		val relativeFilePath: String
)
