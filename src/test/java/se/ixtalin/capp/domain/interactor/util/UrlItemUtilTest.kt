package se.ixtalin.capp.domain.interactor.util

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The backend environment: seeded from res/raw/urls, then whatever the picker saved. */
@RunWith(RobolectricTestRunner::class)
class UrlItemUtilTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()

    /** The data store outlives the test in this process: leave the bundled environment in place. */
    @After
    fun restoreBundledEnvironment() = runBlocking {
        UrlItemUtil(context).saveUrlItem(UrlItemUtil(context).getUrlItemList(context).first())
    }

    @Test
    fun firstListedEnvironmentIsUsedUntilAnotherIsSaved() = runBlocking {
        val util = UrlItemUtil(context)
        val local = UrlItem("Local", "http://127.0.0.1:18080", "local", "/", "http://127.0.0.1:18080/graphql")
        assertEquals(listOf(local), util.getUrlItemList(context))
        assertEquals(local, util.getUrlItem())
        assertEquals("/api/", util.basePath)
        assertTrue(util.useProdApiManagerSubscriptionKey())

        val acctest = UrlItem(UrlItemUtil.ACCTEST, "http://127.0.0.2", "acc", "/root/", "http://127.0.0.2/gql")
        util.saveUrlItem(acctest)
        // A new reader (e.g. after the restart the picker asks for) sees the saved environment.
        assertEquals(acctest, UrlItemUtil(context).getUrlItem())
        assertFalse(util.useProdApiManagerSubscriptionKey())
    }
}
