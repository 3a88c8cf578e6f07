package se.ixtalin.capp.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

public class ColorUtil {

    /**
     * Tints the given instance in place and returns that same instance, not a copy.
     */
    public static Drawable tintDrawable(@NonNull Drawable drawable, @ColorInt int color) {
        drawable.setTint(color);
        return drawable;
    }

    /**
     * Safe parse for the color. If the color cannot be parsed, default color is returned
     *
     * @param context      Context the default color resource is read with
     * @param color        Color to be parsed
     * @param defaultColor Default color, passed as color resource
     * @return @ColorInt color.
     */
    @ColorInt
    public static int parseColorSafe(Context context, String color, @ColorRes int defaultColor) {
        // Color.parseColor accepts "#RRGGBB", "#AARRGGBB" or a known colour name, and throws
        // IllegalArgumentException otherwise.
        try {
            return Color.parseColor(color);
        } catch (IllegalArgumentException exception) {
            return ContextCompat.getColor(context, defaultColor);
        }
    }
}
