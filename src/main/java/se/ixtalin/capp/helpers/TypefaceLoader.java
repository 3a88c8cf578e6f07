/*
 * Loads font resources through ResourcesCompat and keeps them in a process-wide map keyed by
 * resource id, so each font is built only once.
 */
package se.ixtalin.capp.helpers;

import android.content.Context;
import android.graphics.Typeface;

import androidx.annotation.FontRes;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import java.util.HashMap;
import java.util.Map;

import se.ixtalin.capp.R;

import timber.log.Timber;

public class TypefaceLoader {
    private static final Map<Integer, Typeface> sTypefaces = new HashMap<>();

    @Nullable
    public static Typeface getTypeface(Context context, @FontRes int fontId) {
        // 0 means no font was set, fall back to the default font
        if (fontId == 0) {
            // The default font is loaded on every call and never cached.
            return ResourcesCompat.getFont(context, R.font.tc_font_default);
        }
        Typeface typeface = sTypefaces.get(fontId);
        if (typeface == null) {
            try {
                typeface = ResourcesCompat.getFont(context, fontId);
                sTypefaces.put(fontId, typeface);
            } catch (Exception e) {
                Timber.d(e);
            }
        }
        return typeface;
    }
}
