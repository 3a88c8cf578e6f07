/*
 * Walks a file tree depth-first and adds each matching file's count and size to a holder the
 * caller supplies. The holder also tracks the largest file seen and renders its sizes as byte and
 * kilobyte strings.
 */
package se.ixtalin.capp.util;

import java.io.File;

public class FileUtil {

    public static class FileCountDataHolder {
        public Long totalSize = 0L;
        public Long largestFileSize = 0L;
        public Long fileCount = 0L;

        public String getTotalSizeString() {
            // Integer division truncates, e.g. 2047 bytes shows as "2047 (1 kB)".
            return totalSize.toString() + " (" + totalSize / 1024 + " kB)";
        }

        public String getLargestFileSizeString() {
            return largestFileSize.toString() + " (" + largestFileSize / 1024 + " kB)";
        }
    }

    public static void recursiveCount(FileCountDataHolder totals, File start) {
        FileUtil.recursiveCount(totals, null, start);
    }

    public static void recursiveCount(FileCountDataHolder totals, String fileExtension, File start) {
        // A null or missing start is ignored. A directory recurses into each child, and listFiles
        // returns null when the directory cannot be read, in which case it is skipped.
        if (start != null && start.exists() && start.isDirectory()) {
            File[] files = start.listFiles();
            if (files != null) {
                for (File file : files) {
                    FileUtil.recursiveCount(totals, fileExtension, file);
                }
            }
        } else if (start != null && start.exists()) {
            // The extension is matched as a regular expression against the whole name, not as a
            // suffix, so ".*\\.jpg" matches "a.jpg" but "jpg" does not.
            if (fileExtension == null || start.getName().matches(fileExtension)) {
                if (start.length() > totals.largestFileSize) {
                    totals.largestFileSize = start.length();
                }
                totals.fileCount++;
                totals.totalSize += start.length();
            }
        }
    }
}
