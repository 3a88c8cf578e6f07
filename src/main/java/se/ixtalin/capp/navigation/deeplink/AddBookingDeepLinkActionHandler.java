/*
 * Recognises the add-booking modal path and, for a logged-in user, turns it into a MainActivity
 * intent that opens the add-trip full screen. getUri builds the matching path for code that
 * produces such links.
 */
package se.ixtalin.capp.navigation.deeplink;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import se.ixtalin.capp.domain.state.AppComponent;
import se.ixtalin.capp.presentation.activity.MainActivity;
import se.ixtalin.capp.presentation.composable.navigation.FullScreen;

public class AddBookingDeepLinkActionHandler extends DeepLinkActionHandler {
    private static final String TEMPLATED_URI = "/modal/add-booking";
    /**
     * Leading and trailing slashes are optional, so "modal/add-booking" and "/modal/add-booking/"
     * both match. The query string is not part of the path and is ignored.
     */
    private static final String PATH_REGEX = "^[\\/]?modal\\/add-booking[\\/]?$";

    private final AppComponent appComponent;

    public AddBookingDeepLinkActionHandler(AppComponent appComponent) {
        this.appComponent = appComponent;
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
        // When the user is logged out the link is not claimed and null is returned, so the manager
        // goes on to the next handler.
        if (matches && appComponent.getAppState().isUserLoggedIn()) {
            return performAction(context);
        }
        return null;
    }

    private Intent performAction(Context context) {
        return MainActivity.Companion.newIntent(context, FullScreen.AddTrip.getDeepLinkIdentifier());
    }
}
