/*
 * One info block: id and text are required, while title and image may be null.
 */
package se.ixtalin.capp.domain.model.booking

data class BookingTextInfoBlockModel(
    val id: String,
    val title: String?,
    val text: String,
    val image: String?
)
