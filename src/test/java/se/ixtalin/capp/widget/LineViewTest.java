package se.ixtalin.capp.widget;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View.MeasureSpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "xhdpi")
public class LineViewTest {

    /** Built in code, a horizontal line is as thick as the default stroke (1 dp), as from a layout. */
    @Test
    public void lineBuiltInCodeHasTheDefaultThickness() {
        LineView line = new LineView(RuntimeEnvironment.getApplication());
        line.measure(MeasureSpec.makeMeasureSpec(100, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        assertEquals(2, line.getMeasuredHeight());
    }
}
