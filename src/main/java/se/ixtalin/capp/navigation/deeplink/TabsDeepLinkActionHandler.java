/*
 * Maps "/tabs/<name>" paths to MainActivity opened on the named tab; getTabUri builds such paths
 * from a tab name.
 */
package se.ixtalin.capp.navigation.deeplink;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import se.ixtalin.capp.presentation.activity.MainActivity;

public class TabsDeepLinkActionHandler extends DeepLinkActionHandler {
    private static final String PLACEHOLDER_TAB = "{TAB}";
    private static final String TEMPLATED_TABS_URI = "/tabs/" + PLACEHOLDER_TAB;

    /**
     * \w+ covers only letters, digits and underscore, so "/tabs/home/" yields "home", while deeper
     * paths such as "/tabs/myTrips/booking/5" fail here.
     */
    private static final String TABS_REGEX = "^[/]?tabs/(\\w+)[/]?$";

    private static final int GROUP_TAB_NAME = 1;

    public static Uri getTabUri(String tab){
        // An empty or null tab gives null rather than a "/tabs/" path that the pattern could never
        // match.
        if (TextUtils.isEmpty(tab)) {
            return null;
        }

        return Uri.parse(TEMPLATED_TABS_URI.replace(PLACEHOLDER_TAB, tab));
    }

    @Override
    public Intent findRoute(final Context context, final Uri uri) {
        if (TextUtils.isEmpty(uri.getPath())){
            return null;
        }

        final Pattern pattern = Pattern.compile(TABS_REGEX);
        final Matcher matcher = pattern.matcher(uri.getPath());

        if (matcher.matches()) {
            // The tab name is passed through unchecked; whether it names a real tab is left to
            // MainActivity.
            return performAction(context, matcher.group(GROUP_TAB_NAME));
        } else {
            return null;
        }
    }

    private Intent performAction(final Context context, final String mainTabIdentifier) {
        return MainActivity.Companion.newIntent(context, mainTabIdentifier);
    }
}
