/*
 * Robolectric test that ColorUtil.parseColorSafe falls back to the fallback resource's colour, as
 * ContextCompat resolves it, when the string cannot be parsed.
 */
package se.ixtalin.capp.util;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import androidx.core.content.ContextCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import se.ixtalin.capp.R;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ColorUtilTest {

    @Test
    public void unparsableColourFallsBackToTheColourResource() {
        // The plain Application from the config, so no app start-up code runs before the colour is
        // resolved.
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(ContextCompat.getColor(context, R.color.core), ColorUtil.parseColorSafe(context, "not a colour", R.color.core));
    }
}
