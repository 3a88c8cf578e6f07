/*
 * JUnit test that sends one generated Apollo query to the stub backend over a raw
 * HttpURLConnection and parses the reply with the same generated code. composeJsonRequest writes
 * the request JSON into an Okio buffer, which is posted as the body. The response stream is read
 * in full into a second buffer before parseJsonResponse reads it.
 */
package stubs.backend

import com.apollographql.apollo3.api.composeJsonRequest
import com.apollographql.apollo3.api.json.BufferedSinkJsonWriter
import com.apollographql.apollo3.api.json.jsonReader
import com.apollographql.apollo3.api.parseJsonResponse
import java.net.HttpURLConnection
import java.net.URL
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import travel.nltg.shared.graphql.ResetPasswordLocalizationsQuery

/** The backend stand-in answers the app's own documents in the form the app's generated code reads. */
class BackendServerTest {

    @get:Rule
    val backend = BackendRule()

    @Test
    fun theAppsAdapterParsesTheBackendsAnswerToItsOwnDocument() {
        val query = ResetPasswordLocalizationsQuery()
        val request = Buffer()
        query.composeJsonRequest(BufferedSinkJsonWriter(request))

        val connection = URL(backend.server.environment.graphqlRoot).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { request.copyTo(it) }
        // Reading inputStream sends the request and throws on an error status, so a failing
        // backend makes the test fail here.
        val answer = connection.inputStream.use { Buffer().readFrom(it) }

        // dataAssertNoErrors throws if the response carries GraphQL errors or has no data.
        val texts = query.parseJsonResponse(answer.jsonReader()).dataAssertNoErrors
            .localizations.resetPasswordLocalizationsFragment
        // The expected texts come from the backend's localization data. The fragment calls one of
        // them errorEmptyTextField.
        val data = backend.server.state.data.pages["localizations"] as Map<*, *>
        assertEquals(data["resetPasswordHeader"], texts.resetPasswordHeader)
        assertEquals(data["resetPasswordEmptyTextFieldError"], texts.errorEmptyTextField)
    }
}
