/*
 * Pairs a storage key with an absolute file; as a plain open class, its equality is by identity.
 */
package se.ixtalin.capp.domain.model.file

import se.ixtalin.capp.data.storage.storage.StorageKey

open class FileModel(val key: StorageKey, val file: AbsoluteFileModel)
