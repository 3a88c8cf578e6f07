package se.ixtalin.capp.data.storage

/**
 * This class represents the metadata of the file.
 * * This file is downloaded or in the storage so the relative path is known.
 * * This DOES NOT exposes an absolute path to the public members.
 * * This MUST be used in all public methods when providing file information.
 */
data class RelativeFileMetadataModel(
		/**
		 * The relative path of the file in the file system.
		 */
		val relativeFilePath: String
)
