/*
 * Remembers which onboarding slides were dismissed, as a string set in a dedicated
 * SharedPreferences file. The set is read into a memory cache on the first setDismissed or
 * isDismissed call. Each later addition updates the cache and writes the whole set back, while
 * clear empties both the cache and the preferences file.
 */
package se.ixtalin.capp.persistence;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public class DismissedOnboardingSlidesPersister extends SharedPreferencesPersister {
    private static final String PREFERENCES_NAME =
            "se.ixtalin.capp-dismissed-onboarding-slides"; //NON-NLS
    private static final String KEY_DISMISSED =
            PREFERENCES_NAME + ".dismissed"; //NON-NLS

    private Set<String> dismissedSet;

    public DismissedOnboardingSlidesPersister(Context context) {
        super(context, PREFERENCES_NAME);
    }

    public void setDismissed(List<String> dismissedSlides) {
        if (dismissedSlides.isEmpty()) {
            return;
        }

        if (dismissedSet == null) {
            // A copy is taken because the set returned by getStringSet must not be modified; the
            // copy is what gets mutated and written back.
            dismissedSet =
                    new HashSet<>(getSharedPreferences().getStringSet(KEY_DISMISSED, new HashSet<>()));
        }

        Objects.requireNonNull(dismissedSet).addAll(dismissedSlides);

        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putStringSet(KEY_DISMISSED, dismissedSet);
        editor.apply();
    }

    public boolean isDismissed(String slide) {
        if (dismissedSet == null) {
            dismissedSet =
                    new HashSet<>(getSharedPreferences().getStringSet(KEY_DISMISSED, new HashSet<>()));
        }

        return Objects.requireNonNull(dismissedSet).contains(slide);
    }

    public void clear() {
        if (dismissedSet != null) {
            dismissedSet.clear();
            // Nulling the cache makes the next call re-read the now empty preferences.
            dismissedSet = null;
        }

        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.clear();
        editor.apply();
    }
}
