/*
 * Gives airport code strings their own type, separate from other strings.
 */
package se.ixtalin.capp.presentation.model.lms

@JvmInline
value class AirportCode(private val value: String) {
    /**
     * Returns the bare code, so joined codes read as plain text.
     */
    override fun toString(): String = value
}
