/*
 * Looks up a booking's document link and its localized title and text through a GraphQL query,
 * downloads a document over REST, and writes bytes into the cache file store. The three
 * collaborators are taken lazily from ServiceLocator, so each is resolved on first use. The
 * config's href is the kind of URL fetchDocument takes, and a DownloadResult body is the kind of
 * buffer writeFile stores.
 */
package travel.nltg.shared.feature.booking

import co.touchlab.kermit.Logger
import io.ktor.client.statement.bodyAsChannel
import io.ktor.util.toByteArray
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull
import travel.nltg.shared.ServiceLocator
import travel.nltg.shared.delegate.LoggerProperty
import travel.nltg.shared.file.FileSpec
import travel.nltg.shared.file.FileStore
import travel.nltg.shared.graphql.BookingDocumentQuery
import travel.nltg.shared.graphql.GraphQLManager
import travel.nltg.shared.rest.ApiManager

class BookingDocumentManager {
    private val log: Logger by LoggerProperty()

    private val apiManager: ApiManager
            by lazy { ServiceLocator.get<ApiManager>() }
    private val fileStore: FileStore
            by lazy { ServiceLocator.get<FileStore>() }
    private val graphQLManager: GraphQLManager
            by lazy { ServiceLocator.get<GraphQLManager>() }

    /**
     * Each query emission becomes exactly one config, because the lambda never returns null. A
     * missing booking, href or localization becomes an empty string instead of dropping the
     * emission.
     */
    fun getBookingDocumentConfig(reservationNumber: String): Flow<BookingDocumentConfig> =
        graphQLManager.query(query = BookingDocumentQuery()).toFlow()
            .mapNotNull { response ->
                // The booking is matched by comparing its id's string form with the reservation number
                val documentHref = response?.data?.bookings
                    ?.firstOrNull {
                        // A null id turns into the string "null", so such a booking matches only
                        // that literal reservation number.
                        it?.bookingDocumentFragment?.id.toString() == reservationNumber
                    }?.bookingDocumentFragment?.priceSpecification?.documentHref ?: ""
                val pdfTitle = response?.data?.localizations?.bookingDocumentLinkLocalizationsFragment?.pdfTitle ?: ""
                val pdfText = response?.data?.localizations?.bookingDocumentLinkLocalizationsFragment?.pdfText
                BookingDocumentConfig(bookingDocumentLink = documentHref, localizations = BookingDocumentLocalizations(
                    bookingDocumentTitle = pdfTitle,
                    bookingDocumentText = pdfText ?: ""
                ))
            }

    suspend fun fetchDocument(url: String): DownloadResult =
        apiManager.getBookingDocument(url = url)
            .also { log.d { "fetchDocument: url = $url, response = $it" } }
            .let {
                DownloadResult(
                    httpResultCode = it.status.value,
                    body = it.bodyAsChannel().toByteArray(),
                    errorMessage = it.status.description,
                )
            }

    suspend fun writeFile(fileName: String, buffer: ByteArray): FileSpec =
        fileStore.writeCacheFile(fileName = fileName, buffer = buffer)

    data class DownloadResult(
        val httpResultCode: Int,
        val body: ByteArray,
        val errorMessage: String?,
    ) {
        // Set once at construction. For example, 204 counts as a success, while 304 and 404 do
        // not.
        val isSuccess = httpResultCode in 200..299

        // The default data class equality would compare the ByteArray by reference. Here
        // contentEquals compares the bytes.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as DownloadResult

            if (httpResultCode != other.httpResultCode) return false
            if (!body.contentEquals(other.body)) return false
            if (errorMessage != other.errorMessage) return false
            return isSuccess == other.isSuccess
        }

        // Uses contentHashCode to match equals, so results with the same bytes hash alike.
        override fun hashCode(): Int {
            var result = httpResultCode
            result = 31 * result + body.contentHashCode()
            result = 31 * result + (errorMessage?.hashCode() ?: 0)
            result = 31 * result + isSuccess.hashCode()
            return result
        }
    }
}
