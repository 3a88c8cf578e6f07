/*
 * Robolectric test that TcRoundedButton's inverted flags, set in code after construction, change
 * the fill colour of its background.
 */
package se.ixtalin.capp.widget;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;

import androidx.core.content.ContextCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import se.ixtalin.capp.R;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TcRoundedButtonTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Reads the default-state colour of the background's current drawable. The cast fails for any
     * drawable that is not a GradientDrawable.
     */
    private static int fill(TcRoundedButton button) {
        return ((GradientDrawable) button.getBackground().getCurrent()).getColor().getDefaultColor();
    }

    @Test
    public void invertedSetInCodeShowsTheInvertedBackground() {
        TcRoundedButton button = new TcRoundedButton(context);
        button.setInverted(true);
        assertEquals(ContextCompat.getColor(context, R.color.tc_color_background_white), fill(button));
        // Inverted is turned off first, so only the transparent variant is in effect when its
        // colour is read.
        button.setInverted(false);
        button.setInvertedTransparent(true);
        assertEquals(ContextCompat.getColor(context, R.color.tc_color_transparent), fill(button));
    }
}
