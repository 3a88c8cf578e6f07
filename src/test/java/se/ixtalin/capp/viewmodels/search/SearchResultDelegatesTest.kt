/*
 * Robolectric tests of FreeTextSearchResultsAdapter, fed with result view models built on minimal
 * ui models. Each test passes a list to updateAdapter. It then reads the view types, binds rows by
 * hand through a bare ViewHolder, or records what a registered observer is told. The constructor
 * argument is the next-page callback, and null is passed where paging is not under test.
 */
package se.ixtalin.capp.viewmodels.search

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import se.ixtalin.capp.adapters.search.FreeTextSearchResultsAdapter
import se.ixtalin.capp.models.ui.common.AnalyticsUiModel
import se.ixtalin.capp.models.ui.search.SearchTabResultItem
import se.ixtalin.capp.models.ui.search.SearchTabResultItemUiModel
import se.ixtalin.capp.models.ui.search.SearchTabResultItemUiModel.SearchResultType
import se.ixtalin.capp.presentation.platform.images.ImageLoader

/**
 * The free-text search result list: which delegate (row layout) each result gets, when the next
 * page is asked for, and which list updates reach the list as changes.
 */
@RunWith(RobolectricTestRunner::class)
class SearchResultDelegatesTest {

    private val imageLoader = ImageLoader(ApplicationProvider.getApplicationContext())

    /**
     * A ui model with only its result type and title, which is all the view models below need.
     */
    private fun model(type: String, title: String) = SearchTabResultItemUiModel.Builder(type).title(title).build()

    /**
     * Each call builds a new view model with an empty click handler, so equal titles in later
     * lists are still separate objects.
     */
    private fun faq(title: String) = SearchTabResultFAQItemViewModel(model(SearchResultType.FAQ_RESULT_TYPE, title)) {}

    @Test
    fun eachResultKindGetsItsOwnRowAndUnclaimedResultsTheFallback() {
        // A result kind that no delegate claims. Each of its comparisons matches only itself.
        val unclaimed = object : SearchTabResultItem {
            override fun getTitle() = "Video"
            override fun getAnalytics(): AnalyticsUiModel? = null
            override fun isSameItemAs(otherItem: SearchTabResultItem?) = otherItem === this
            override fun hasSameContentAsItem(otherItem: SearchTabResultItem?) = otherItem === this
            override fun getType() = "video"
        }
        val adapter = FreeTextSearchResultsAdapter(null)
        adapter.updateAdapter(
            listOf(
                faq("Baggage"),
                SearchTabResultSimpleFAQItemViewModel(model(SearchResultType.SIMPLE_FAQ_RESULT_TYPE, "Pets")) {},
                SearchTabResultSimpleImageTitleItemViewModel(imageLoader, model(SearchResultType.SIMPLE_IMAGE_TITLE_RESULT_TYPE, "Rhodes")) {},
                // a simple article is also a simple image title result, but has a delegate of its own
                SearchTabResultSimpleArticleItemViewModel(imageLoader, model(SearchResultType.SIMPLE_ARTICLE_RESULT_TYPE, "Tips")) {},
                unclaimed,
                faq("Check-in"),
            )
        )

        val types = (0 until adapter.itemCount).map(adapter::getItemViewType)
        // Six rows of five kinds: the first five view types must all differ, the simple article's
        // included.
        assertEquals(5, types.take(5).toSet().size)
        // Rows 0 and 5 are both FAQ results and so share one view type.
        assertEquals(types[0], types[5])
    }

    @Test
    fun bindingOneOfTheLastFiveRowsAsksForTheNextPage() {
        var nextPageRequests = 0
        // The lambda counts the requests for the next page.
        val adapter = FreeTextSearchResultsAdapter { nextPageRequests++ }
        adapter.updateAdapter((1..20).map { faq("Question $it") })
        // A holder around a plain View, since only the paging side of binding is checked.
        val holder = object : RecyclerView.ViewHolder(View(ApplicationProvider.getApplicationContext())) {}

        // With 20 rows, position 14 is the sixth from the end and 15 the fifth. Since 20 − 5 = 15,
        // position 15 is the first that asks for the next page.
        adapter.onBindViewHolder(holder, 14)
        assertEquals(0, nextPageRequests)
        adapter.onBindViewHolder(holder, 15)
        assertEquals(1, nextPageRequests)
    }

    @Test
    fun onlyResultsThatDifferReachTheListAsChanges() {
        val adapter = FreeTextSearchResultsAdapter(null)
        val changes = mutableListOf<String>()
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { changes += "insert $positionStart" }
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) { changes += "remove $positionStart" }
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) { changes += "change $positionStart" }
        })
        adapter.updateAdapter(listOf(faq("Baggage"), faq("Pets")))
        // The insert notices from the first fill are dropped, so only the updates below are
        // recorded.
        changes.clear()

        adapter.updateAdapter(listOf(faq("Baggage"), faq("Pets")))
        // New objects with the same titles count as the same items with the same content, so no
        // notice at all is sent.
        assertEquals(emptyList<String>(), changes)

        adapter.updateAdapter(listOf(faq("Baggage"), faq("Pets allowed")))
        // One changed title sends some notice, of whatever kind, and the list keeps its two rows.
        assertNotEquals(emptyList<String>(), changes)
        assertEquals(2, adapter.itemCount)
    }
}
