/*
 * Parses a hand-built response with the generated adapters of ResetPasswordLocalizationsQuery.
 * `parse` writes one JSON string per field name into the localizations object. The first test
 * reads three of the fragment's fields back, and the second drops one field and expects the whole
 * parse to fail.
 */
package travel.nltg.shared.graphql

import com.apollographql.apollo3.api.json.jsonReader
import com.apollographql.apollo3.api.parseJsonResponse
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The reset-password screen's texts, parsed by the generated response adapters. */
@RunWith(RobolectricTestRunner::class)
class ResetPasswordLocalizationsQueryTest {

    /**
     * All sixteen fragment fields; the response carries every one of them unless a test removes
     * one.
     */
    private val names = listOf(
        "resetPasswordInfoText", "resetPasswordSentTextHeader", "resetPasswordSentText",
        "resetPasswordEmail", "resetPasswordHeader", "resetPasswordButtonText",
        "resetPasswordEmptyTextFieldError", "resetPasswordSentOkButtonText",
        "createMemberSentOkButtonText", "generalTextsNoInternetConnection", "errorEmptyTextField",
        "errorRequestTimeout", "errorHeader", "errorCouldNotResetPassword", "errorUnhandledError",
        "errorInvalidEmail",
    )

    /**
     * Each name becomes a pair like "errorHeader":"text of errorHeader", so every parsed value can
     * be checked against its own name.
     */
    private fun parse(fields: List<String>) = ResetPasswordLocalizationsQuery().parseJsonResponse(
        Buffer().writeUtf8(
            """{"data":{"localizations":{"__typename":"Localization",""" +
                fields.joinToString(",") { "\"$it\":\"text of $it\"" } + "}}}"
        ).jsonReader()
    )

    @Test
    fun fragmentFieldsComeFromTheLocalizationsObject() {
        val texts = parse(names).data!!.localizations.resetPasswordLocalizationsFragment
        assertEquals("text of resetPasswordHeader", texts.resetPasswordHeader)
        assertEquals("text of errorEmptyTextField", texts.errorEmptyTextField)
        assertEquals("text of errorInvalidEmail", texts.errorInvalidEmail)
    }

    @Test
    fun aMissingTextFailsTheWholeParse() {
        // Removing a single name from the list is enough to make parsing throw a
        // NullPointerException instead of returning partial data.
        assertThrows(NullPointerException::class.java) { parse(names - "errorHeader") }
    }
}
