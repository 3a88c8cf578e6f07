/*
 * Open base for lookup parameters: a storage key and a refresh age.
 */
package se.ixtalin.capp.data.repository

import se.ixtalin.capp.data.storage.storage.StorageKey

open class RepositoryParams(
    open val storageKey: StorageKey,
    open val refreshAtAge: Long = -1L
)
