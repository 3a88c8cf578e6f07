/*
 * Routes "/modal/web" links that carry a "url" query parameter to WebViewActivity; getWebUri
 * builds such links. findRoute claims a link only when four conditions hold: the path matches, the
 * url parameter is present, the delegate reports the app online, and the target is http or https.
 * The analytics screen id and booking reference are read from the query and passed along, with a
 * default screen id.
 */
package se.ixtalin.capp.navigation.deeplink;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.URLUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import se.ixtalin.capp.presentation.platform.offline.OfflineStateDelegate;
import se.ixtalin.capp.presentation.ui.screen.web.WebViewActivity;

public class WebDeepLinkActionHandler extends DeepLinkActionHandler {

    private static final String WEB_PATH_REGEX = "^[/]?modal\\/web[/]?$";
    private static final String TEMPLATED_WEB_URI = "/modal/web";
    private static final String QUERY_PARAM_URL = "url";
    protected static final String QUERY_PARAM_ANALYTICS_SCREEN_ID = "analyticsScreenId";
    protected static final String QUERY_PARAM_ANALYTICS_CONTENT_TYPE = "analyticsContentType";
    protected static final String QUERY_PARAM_BOOKING_NUMBER = "bookingReference";

    /**
     * Supplied by DeepLinkManager, which passes itself, and checked on every findRoute call so
     * that links are left unhandled while offline.
     */
    private final OfflineStateDelegate mOfflineStateDelegate;

    public WebDeepLinkActionHandler(OfflineStateDelegate delegate) {
        mOfflineStateDelegate = delegate;
    }

    @Override
    public Intent findRoute(final Context context, final Uri uri) {
        if (TextUtils.isEmpty(uri.getPath())) {
            return null;
        }

        final Pattern pattern = Pattern.compile(WEB_PATH_REGEX);
        final Matcher matcher = pattern.matcher(uri.getPath());
        boolean matches = matcher.matches();

        // All three conditions must hold; if any fails, null is returned before the url is parsed.
        // For example, "/modal/web" with no url parameter returns null here.
        if (!(matches && uri.getQueryParameter(QUERY_PARAM_URL) != null
                && mOfflineStateDelegate.isOnline())){
            return null;
        }

        final Uri webURL = Uri.parse(uri.getQueryParameter(QUERY_PARAM_URL));

        // Only web addresses are opened in the web view
        if (URLUtil.isHttpUrl(webURL.toString()) || URLUtil.isHttpsUrl(webURL.toString())) {
            String analyticsScreenId = uri.getQueryParameter(QUERY_PARAM_ANALYTICS_SCREEN_ID);
            if (analyticsScreenId == null) {
                // Only a missing parameter (null) is replaced by this default.
                analyticsScreenId = " > Web";
            }

            String analyticsContentType = uri.getQueryParameter(QUERY_PARAM_ANALYTICS_CONTENT_TYPE);

            String bookingNumber = uri.getQueryParameter(QUERY_PARAM_BOOKING_NUMBER);

            return performAction(context, webURL.toString(), analyticsScreenId, analyticsContentType, bookingNumber);
        } else {
            return null;
        }
    }

    private Intent performAction(final Context context, final String webUrl, final String analyticsScreenId, final String analyticsContentType, final String bookingNumber) {
        final Intent intent = WebViewActivity.getIntent(context, webUrl, analyticsScreenId, bookingNumber);
        intent.putExtra(DeepLinkManager.ARG_START_WITH_PARENTS, true);
        return intent;
    }

    public static Uri getWebUri(String webURL, String analyticsScreenId, String analyticsContentType, String bookingNumberValue) {
        if (TextUtils.isEmpty(webURL)) {
            return null;
        }

        Uri.Builder builder = Uri.parse(TEMPLATED_WEB_URI).buildUpon();
        // appendQueryParameter encodes the value, so a full address containing its own "?" and "&"
        // survives, and getQueryParameter in findRoute returns it decoded.
        builder = builder.appendQueryParameter(QUERY_PARAM_URL, webURL);

        // Optional values are added only when non-empty. findRoute then reads them as null, and
        // the screen id falls back to its default.
        if (!TextUtils.isEmpty(analyticsScreenId)) {
            builder = builder.appendQueryParameter(QUERY_PARAM_ANALYTICS_SCREEN_ID, analyticsScreenId);
        }

        if (!TextUtils.isEmpty(analyticsContentType)) {
            builder = builder.appendQueryParameter(QUERY_PARAM_ANALYTICS_CONTENT_TYPE, analyticsContentType);
        }

        if (!TextUtils.isEmpty(bookingNumberValue)) {
            builder = builder.appendQueryParameter(QUERY_PARAM_BOOKING_NUMBER, bookingNumberValue);
        }

        return builder.build();
    }
}
