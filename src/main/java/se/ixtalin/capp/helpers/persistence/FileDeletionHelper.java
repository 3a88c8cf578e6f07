package se.ixtalin.capp.helpers.persistence;

import android.content.Context;

import java.io.File;
import java.util.List;

public class FileDeletionHelper {

    /**
     * Deletes files in the app's files dir whose names match the regex,
     * unless the name contains one of the exempt substrings.
     */
    public static void deleteFilesMatchingPrefixExceptFor(Context context, String vilkeFilesToDelete, List<String> excemptSubstrings) {

        File[] files = context.getFilesDir().listFiles();
        for (File file : files) {
            // Subdirectories are skipped and not searched.
            if (!file.isDirectory()) {
                // String.matches needs the regex to match the whole file name, not just a prefix
                // of it.
                boolean matched = file.getName().matches(vilkeFilesToDelete);
                if (matched) {
                    // keep files whose name contains an exempt substring
                    if (excemptSubstrings != null) {
                        // A null list means no exemptions. Any single exempt substring is enough
                        // to keep the file.
                        for (String excemptSubstring : excemptSubstrings) {
                            if (file.getName().contains(excemptSubstring)) {
                                matched = false;
                            }
                        }
                    }
                }
                if (matched) {
                    file.delete();
                }
            }
        }
    }
}
