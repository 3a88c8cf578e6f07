package se.ixtalin.capp.util;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

public class StringUtils {

    /**
     * Get a string representation from a string resource.
     *
     * @param context  Context.
     * @param resource Resource id of the string resource.
     * @return The string.
     */
    public static String getString(@NonNull final Context context, @StringRes int resource) {
        // Throws Resources.NotFoundException when the id does not exist.
        return context.getString(resource);
    }
}
