/*
 * Folder and file name constants for saving booking documents offline; the file name template
 * takes one string.
 */
package se.ixtalin.capp.data.common

const val downloaded_files_path = "files_offline"
const val booking_document_filename_template = "booking_document_%s.pdf"
const val downloaded_files_booking_documents_path = "booking_documents"
