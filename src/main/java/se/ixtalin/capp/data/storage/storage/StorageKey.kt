package se.ixtalin.capp.data.storage.storage

/**
 * A data class providing a key and an optional groupId for data persistence.
 */
data class StorageKey(val groupId: String?, val id: String)
