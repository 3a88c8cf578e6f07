/*
 * Loads search tabs and per-query search results from apiManager as cold flows that emit one
 * decoded body each. Both methods follow the same steps: send the request, check for a 2xx status,
 * decode the body, then emit. Any HTTP or decoding failure reaches the collector as an
 * IOException, and coroutine cancellation passes through unchanged.
 */
package travel.nltg.shared.feature.search

import io.ktor.client.call.body
import io.ktor.http.isSuccess
import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import travel.nltg.shared.feature.FeatureManager

class SearchManager : FeatureManager<SearchTabsData>() {
    override fun retrieve(refresh: Boolean): Flow<SearchTabsData> {
        // Nothing is requested until the flow is collected, and every collection sends a new
        // request.
        return flow {
            with(apiManager.getSearchTabs()) {
                if (status.isSuccess()) {
                    val data = try {
                        body<SearchTabsData>()
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        throw IOException("Failed to parse search tabs data", e)
                    }
                    emit(data)
                } else {
                    throw IOException("Failed to retrieve search tabs data")
                }
            }
        }
    }

    /**
     * The query is passed to getSearchResult as is.
     */
    fun search(query: String): Flow<SearchQueryResult> {
        return flow {
            with(apiManager.getSearchResult(query)) {
                if (status.isSuccess()) {
                    val data = try {
                        body<SearchQueryResult>()
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        throw IOException("Failed to parse search hits data", e)
                    }
                    emit(data)
                } else {
                    throw IOException("Failed to retrieve search hits data")
                }
            }
        }
    }
}
