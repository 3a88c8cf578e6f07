package se.ixtalin.data.util;

import android.graphics.Color;
import android.text.TextUtils;

import se.ixtalin.data.api.entity.response.ConsistencyInterface;

/**
 * Utility methods for consistency in api response.
 */
public class ConsistencyUtil {

    /**
     * Checks if the resulting object can be valid and non-null
     *
     * @param obj result object
     * @return true if the result object can be valid and non-null
     */
    public static boolean validExists(ConsistencyInterface obj) {
        // Null counts as invalid, so callers need no separate null check.
        return obj != null && obj.isValid();
    }

    /**
     * Checks if the color can be non-null and valid (it parses it).
     *
     * @param color value to check
     * @return true if color is valid and non-null
     */
    public static boolean validColorExists(String color) {
        // Null and empty strings are rejected before parsing.
        if(TextUtils.isEmpty(color)) return false;
        try {
            // if it parses, this is a valid color
            Color.parseColor(color);
            // The parsed value is discarded; only whether parseColor threw matters.
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
