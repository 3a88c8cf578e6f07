package travel.nltg.shared.rest

import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.statement.HttpResponse
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json
import travel.nltg.shared.ServiceLocator
import travel.nltg.shared.auth.AuthManager
import travel.nltg.shared.graphql.ApiConfig

/**
 * REST calls of the shared features, under the app's apiBaseUrl. Each call returns the response as
 * is; the features check its status and decode its body.
 */
class ApiManager {
    private val apiConfig: ApiConfig by lazy { ServiceLocator.get<ApiConfig>() }
    private val authManager: AuthManager by lazy { ServiceLocator.get<AuthManager>() }

    private val client = HttpClient(OkHttp) {
        install(ContentNegotiation) {
            json(Json { ignoreUnknownKeys = true })
        }
        // Runs for every request, so the headers follow the current login.
        defaultRequest {
            authManager.getHeaders().forEach { (name, value) -> headers.append(name, value) }
        }
    }

    suspend fun getKillSwitch(): HttpResponse = client.get("${apiConfig.apiBaseUrl}/killswitch")

    suspend fun getBookingDocument(url: String): HttpResponse = client.get(url)

    suspend fun getSearchTabs(): HttpResponse = client.get("${apiConfig.apiBaseUrl}/search/tabs")

    suspend fun getSearchResult(query: String): HttpResponse =
        client.get("${apiConfig.apiBaseUrl}/search") { parameter("query", query) }
}
