/*
 * Composes TabBar alone in a plain ComponentActivity, collects every clickable semantics node, and
 * matches them against the strings' tab titles. It then taps the inbox item and checks the
 * navigation callback's argument. The helpers walk the view tree to the Compose root and the
 * semantics tree from it.
 */
package se.ixtalin.capp.presentation.composable.navigation

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import se.ixtalin.capp.presentation.viewmodel.MainScreenStrings
import travel.nltg.common.composable.theme.NltgTheme

/** The main shell's tab bar: one item per tab with its title, the inbox's unread count, taps navigate. */
@RunWith(RobolectricTestRunner::class)
class TabBarTest {
    /**
     * Passed by position, so the order must follow the constructor's parameters; the first five
     * are the tab titles the test expects, and "Inkorg" is the inbox title.
     */
    private val strings = MainScreenStrings(
        "Start", "Sista minuten", "Inkorg", "Boka resa", "Inspiration", "Mina resor",
        "Offline", "Ingen anslutning", "Anslut till internet", "OK", "Sök", "Inställningar",
    )

    @Test
    fun everyTabShowsItsTitleAndATapNavigatesToIt() {
        var navigatedTo: TabScreen? = null
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            // The current tab is Start, the callback records the tapped tab, and the inbox shows 3
            // unread.
            NltgTheme { TabBar(strings, TabScreen.Start, { navigatedTo = it }, numberOfUnreadNewsMessages = 3) }
        }
        // Idles the main looper so the composition has run before the semantics tree is read.
        shadowOf(Looper.getMainLooper()).idle()
        val root = findComposeRoot(activity.window.decorView)!!.semanticsOwner.rootSemanticsNode

        val items = mutableListOf<SemanticsNode>()
        collect(root, items)
        val titles = items.map { it.config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString(" ") { t -> t.text } }
        // Every clickable node is counted, so this assumes one clickable item per TabScreen entry
        // and nothing else clickable in the bar.
        assertEquals(TabScreen.entries.size, items.size)
        for (title in listOf("Start", "Sista minuten", "Boka resa", "Inspiration", "Mina resor")) {
            assertTrue("titles were $titles", titles.contains(title))
        }
        // The inbox item's texts are joined with spaces, so its title and unread count read
        // "Inkorg 3".
        assertTrue("titles were $titles", titles.contains("Inkorg 3"))

        // Invokes the node's click action directly instead of dispatching a touch.
        items[titles.indexOf("Inkorg 3")].config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(TabScreen.Inbox, navigatedTo)
    }

    /**
     * Collects in pre-order, a node before its children, including nodes nested under an already
     * clickable one.
     */
    private fun collect(node: SemanticsNode, out: MutableList<SemanticsNode>) {
        if (node.config.getOrNull(SemanticsActions.OnClick) != null) out += node
        node.children.forEach { collect(it, out) }
    }

    /**
     * Returns the first Compose root found depth-first, or null if the window holds none.
     */
    private fun findComposeRoot(v: View): ViewRootForTest? {
        if (v is ViewRootForTest) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) findComposeRoot(v.getChildAt(i))?.let { return it }
        return null
    }
}
