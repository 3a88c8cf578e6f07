/*
 * Stand-in for the app's backend, which can't be had here: one small server program, not on the
 * app's class path (compiled with the tests). It serves the REST (HAL) API and the GraphQL API the
 * app calls, on 127.0.0.1 at the port of the app's own environment setting (src/main/res/raw/urls),
 * with real state kept in memory and its content read from the data files beside it
 * (stubs/backend/data).
 *
 * Start:  mvn -B -q test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=stubs.backend.BackendServer
 * Tests:  @get:Rule val backend = BackendRule()   (or BackendServer.start() ... stop())
 */
package stubs.backend

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.google.gson.ToNumberPolicy
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URI
import java.net.URLDecoder
import java.util.concurrent.Executors

/** The app's first environment in src/main/res/raw/urls: where the app looks for its backend. */
class Environment(val baseUrl: String, val environment: String, val graphqlRoot: String) {
    val port: Int get() = URI(baseUrl).port
    /** The app's apiBaseUrl: baseUrl + nltg_base_path ("/api/") + environment. */
    val apiBaseUrl: String get() = "$baseUrl/api/$environment"
    val apiBasePath: String get() = "/api/$environment"
    val graphqlPath: String get() = URI(graphqlRoot).path

    companion object {
        fun fromSetting(file: File = File(System.getProperty("backend.urls", "src/main/res/raw/urls"))): Environment {
            val first = JsonParser.parseString(file.readText()).asJsonArray[0].asJsonObject
            return Environment(
                first["baseUrl"].asString.trimEnd('/'),
                first["environment"].asString,
                first["graphqlRoot"].asString
            )
        }
    }
}

/** A request as the endpoints see it. */
class Request(val method: String, val path: String, val query: Map<String, String>,
              val headers: Map<String, String>, val body: String)

/** A response: JSON (any value Gson writes) or bytes. */
class Response(val status: Int, val contentType: String, val bytes: ByteArray) {
    companion object {
        fun json(value: Any?, status: Int = 200) =
            Response(status, "application/hal+json; charset=utf-8", JSON.toJson(value).toByteArray())

        fun notFound(what: String) = json(mapOf("message" to "Not found: $what"), 404)
    }
}

val JSON: Gson = GsonBuilder().serializeNulls().disableHtmlEscaping()
    .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create()

class BackendServer(val environment: Environment = Environment.fromSetting()) {

    val state = BackendState(BackendData.load(environment))
    private val graphql = GraphQLEndpoint(state)
    private val rest = RestEndpoint(state, environment.apiBaseUrl)
    private var server: HttpServer? = null

    fun start(): BackendServer {
        val http = HttpServer.create(InetSocketAddress("127.0.0.1", environment.port), 0)
        http.executor = Executors.newFixedThreadPool(4)
        http.createContext("/") { exchange -> exchange.use { handle(it) } }
        http.start()
        server = http
        return this
    }

    fun stop() {
        server?.let {
            it.stop(0)
            (it.executor as? java.util.concurrent.ExecutorService)?.shutdownNow()
        }
        server = null
    }

    private fun handle(exchange: HttpExchange) {
        val uri = exchange.requestURI
        val request = Request(
            exchange.requestMethod,
            uri.path,
            parseQuery(uri.rawQuery),
            exchange.requestHeaders.entries.associate { it.key.lowercase() to it.value.first() },
            exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        )
        val response = try {
            when {
                request.path == environment.graphqlPath -> graphql.handle(request)
                request.path.startsWith(environment.apiBasePath + "/") || request.path == environment.apiBasePath ->
                    rest.handle(request, request.path.removePrefix(environment.apiBasePath).ifEmpty { "/" })
                else -> Response.notFound(request.path)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Response.json(mapOf("message" to e.toString()), 500)
        }
        exchange.responseHeaders.add("Content-Type", response.contentType)
        exchange.sendResponseHeaders(response.status, if (response.bytes.isEmpty()) -1 else response.bytes.size.toLong())
        if (response.bytes.isNotEmpty()) exchange.responseBody.write(response.bytes)
    }

    companion object {
        /** Starts a server with fresh state from the data files; stop() it when done. */
        fun start(): BackendServer = BackendServer().start()

        @JvmStatic
        fun main(args: Array<String>) {
            val server = start()
            println("Backend stand-in: REST ${server.environment.apiBaseUrl}/  GraphQL ${server.environment.graphqlRoot}")
            println("Members: " + server.state.members.joinToString { "${it.email} / ${it.password}" })
            Thread.currentThread().join()
        }

        fun parseQuery(raw: String?): Map<String, String> =
            raw?.split('&')?.filter { it.isNotEmpty() }?.associate {
                val (k, v) = (it.split('=', limit = 2) + "").take(2)
                URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
            } ?: emptyMap()
    }
}
