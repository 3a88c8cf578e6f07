/*
 * Opens the login full screen in MainActivity for the "/modal/login" path, but only while no user
 * is logged in. getUri yields the matching path.
 */
package se.ixtalin.capp.navigation.deeplink;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import se.ixtalin.capp.presentation.activity.MainActivity;
import se.ixtalin.capp.presentation.composable.navigation.FullScreen;

import travel.nltg.shared.auth.AuthManager;

public class LogInDeepLinkActionHandler extends DeepLinkActionHandler {
    private final AuthManager authManager;

    private static final String TEMPLATED_URI = "/modal/login";
    /**
     * Leading and trailing slashes are optional; the query string is not part of the path and
     * plays no role in matching.
     */
    private static final String PATH_REGEX = "^[\\/]?modal\\/login[\\/]?$";

    public LogInDeepLinkActionHandler(AuthManager authManager) {
        this.authManager = authManager;
    }

    public static Uri getUri(){
        return Uri.parse(TEMPLATED_URI);
    }

    @Override
    public Intent findRoute(Context context, Uri uri) {
        if (TextUtils.isEmpty(uri.getPath())){
            return null;
        }
        Pattern pattern = Pattern.compile(PATH_REGEX);
        Matcher matcher = pattern.matcher(uri.getPath());
        boolean matches = matcher.matches();
        // A logged-in user gets null, which leaves the link unhandled unless a later handler
        // claims it.
        if (matches && !authManager.isUserLoggedIn()) {
            return performAction(context);
        }
        return null;
    }
    private Intent performAction(Context context) {
        return MainActivity.Companion.newIntent(context, FullScreen.Login.getDeepLinkIdentifier());
    }
}
