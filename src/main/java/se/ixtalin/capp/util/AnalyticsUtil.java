/*
 * Builds hierarchical screen identifiers by joining a source id and a target id with the " > "
 * separator.
 */
package se.ixtalin.capp.util;

import android.text.TextUtils;

public class AnalyticsUtil {
	public final static String SEPARATOR = " > ";

	public static String createPrefixScreenId(String sourceId) {
		StringBuilder screenId = new StringBuilder();

		if (TextUtils.isEmpty(sourceId)) {
			return screenId.toString();
		}

		screenId.append(sourceId);

		// Appending is skipped when the source already ends with the separator, so "Home > " stays
		// as it is instead of doubling the separator.
		if (!sourceId.endsWith(AnalyticsUtil.SEPARATOR)) {
			screenId.append(AnalyticsUtil.SEPARATOR);
		}

		return screenId.toString();
	}

	public static String combineScreenIds(String sourceId, String targetId) {
		StringBuilder screenId = new StringBuilder();

		// A null or empty target gives an empty id even when a source is set. An empty source
		// gives just the target, e.g. ("", "Cart") gives "Cart".
		if (TextUtils.isEmpty(targetId)) {
			return screenId.toString();
		}

		return screenId
			.append(createPrefixScreenId(sourceId))
			.append(targetId)
			.toString();
	}
}
