/*
 * Wraps a list of info blocks; data class equality compares the list contents.
 */
package se.ixtalin.capp.domain.model.booking

data class BookingTextInfoModel(
    val infoBlocks: List<BookingTextInfoBlockModel>
)
