package se.ixtalin.capp.data.storage

/**
 * Name of the non-existing group which is used when saving the files without group association.
 */
const val storage_group_no_group = "none"
