/*
 * Removal target made of a group id and an optional id.
 */
package se.ixtalin.capp.data.repository

open class RepositoryRemovalParams(
    val groupId: String,
    val id: String? = null
)
