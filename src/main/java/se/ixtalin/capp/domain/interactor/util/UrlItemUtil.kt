/*
 * Keeps the app's selected URL entry (name, base URL, environment, API and GraphQL roots) in a
 * DataStore and seeds it from a bundled JSON list. Construction blocks until the store is read,
 * saving the list's first entry if the stored name is empty, and then maps the store's records
 * into UrlItem values. Reads take one value from that mapped flow, and saves replace the whole
 * record.
 */
package se.ixtalin.capp.domain.interactor.util

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import se.ixtalin.capp.R
import se.ixtalin.capp.domain.interactor.util.data.UrlItemData

@Singleton
class UrlItemUtil @Inject constructor(@ApplicationContext private val context: Context) {
    private val urlItemFlow: Flow<UrlItem>
    val basePath: String
    companion object {
        const val ACCTEST = "Acctest"
        const val PRODBETA = "Prodbeta"
    }
    init {
        // Seed the store with the first bundled entry when nothing has been saved yet
        runBlocking {
            val urlItemData = context.dataStore.data.firstOrNull()
            if (urlItemData == null || urlItemData.name.isEmpty()) {
                // first() throws if the bundled list is empty.
                val preselectedUrlItem = getUrlItemList(context).first()
                saveUrlItem(preselectedUrlItem)
            }
        }
        urlItemFlow = context.dataStore.data.map {
                UrlItem(it.name, it.baseUrl, it.environment, it.apiRoot, it.graphqlRoot)
            }
        basePath = context.getString(R.string.nltg_base_path)
    }

    fun getUrlItemList(context: Context): List<UrlItem> {
        val jsonString =
            context.resources.openRawResource(R.raw.urls).bufferedReader().use { it.readText() }
        // The TypeToken keeps the generic element type, so Gson builds UrlItem objects instead of
        // untyped maps.
        val listType = object : TypeToken<ArrayList<UrlItem>>() {}.type
        val list: ArrayList<UrlItem> = Gson().fromJson(jsonString, listType)
        return list.toList()
    }

    suspend fun useProdApiManagerSubscriptionKey(): Boolean {
        // Any name other than ACCTEST, PRODBETA included, selects the production key.
        return getUrlItem().name != ACCTEST
    }

    private fun convertToUrlItemData(urlItem: UrlItem): UrlItemData {
        return UrlItemData.newBuilder()
            .setName(urlItem.name)
            .setBaseUrl(urlItem.baseUrl)
            .setApiRoot(urlItem.apiRoot)
            .setGraphqlRoot(urlItem.graphqlRoot)
            .setEnvironment(urlItem.environment)
            .build()
    }

    suspend fun saveUrlItem(urlItem: UrlItem) {
        val urlItemData = convertToUrlItemData(urlItem)
        // The previous record is ignored and fully overwritten.
        context.dataStore.updateData { urlItemData }
    }

    suspend fun getUrlItem(): UrlItem {
        // Suspends until the store emits, then returns that single current value.
        return urlItemFlow.first()
    }

}
