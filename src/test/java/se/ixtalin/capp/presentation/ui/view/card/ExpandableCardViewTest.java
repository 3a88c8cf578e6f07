/*
 * Tests ExpandableCardView built the way inflation builds it: card() creates the card from
 * attributes, adds one plain child, then calls onFinishInflate. The tests check that the child
 * ends up inside the card's ExpandableLayout, that tc_expandedByDefault opens it, and that the
 * expand button's title follows the expanded state.
 */
package se.ixtalin.capp.presentation.ui.view.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import se.ixtalin.capp.R;
import se.ixtalin.capp.widget.expand.ExpandableLayout;

/** The card as a layout builds it: the card from its attributes, then its child, then onFinishInflate. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ExpandableCardViewTest {

    /**
     * The child added by the latest card() call, kept so a test can see where onFinishInflate
     * placed it.
     */
    private View child;

    private ExpandableCardView card(AttributeSet attrs) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        ExpandableCardView card = new ExpandableCardView(activity, attrs);
        child = new View(activity);
        // Layout params come from generateLayoutParams with attributes, as a layout inflater gives
        // them, so the child gets the card's own params type.
        card.addView(child, card.generateLayoutParams(Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.layout_width, "match_parent")
                .addAttribute(android.R.attr.layout_height, "wrap_content").build()));
        // Called by hand after the child is added, in the order inflation uses.
        card.onFinishInflate();
        return card;
    }

    @Test
    public void cardExpandedByDefaultStartsExpanded() {
        ExpandableCardView card = card(Robolectric.buildAttributeSet()
                .addAttribute(R.attr.tc_expandedByDefault, "true").build());
        ExpandableLayout expandable = card.findViewById(R.id.expandable_layout);
        // assertSame proves the child was moved into the expandable layout, not merely left beside
        // it.
        assertSame(expandable, child.getParent());
        assertTrue(expandable.isExpanded());
    }

    @Test
    public void buttonShowsTheTitlesTheLayoutGives() {
        ExpandableCardView card = card(Robolectric.buildAttributeSet()
                .addAttribute(R.attr.tc_collapsedTitle, "Visa mer")
                .addAttribute(R.attr.tc_expandedTitle, "Visa mindre").build());
        TextView title = card.findViewById(R.id.expand_button_title);
        assertEquals("Visa mer", title.getText().toString());
        // Expanding switches the button from the collapsed title to the expanded one.
        card.setExpanded(true, false);
        assertEquals("Visa mindre", title.getText().toString());
    }
}
