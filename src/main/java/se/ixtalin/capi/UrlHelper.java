package se.ixtalin.capi;

import android.net.Uri;
import android.webkit.URLUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Set;

import se.ixtalin.capi.util.Log;

/**
 * Builds absolute URLs from a base URL plus a base path, and fills booking URL templates with
 * URL-encoded values.
 */
public class UrlHelper {

    private final static String TAG = UrlHelper.class.getSimpleName();

    private final static String KEY_REPLACEMENT_BOOKING = "{bookingnumber}";
    private final static String KEY_REPLACEMENT_FIRST_NAME = "{firstname}";
    private final static String KEY_REPLACEMENT_LAST_NAME = "{lastname}";
    private final static String KEY_ARGUMENT_FORCE = "forceReload";
    private final static String TRUE = "true";

    private final String baseUrl;
    private final String basePath;
    private final String rootPath;

    public static String getGetBookingUrl(String template,
                                          String bookingNumber,
                                          String firstName,
                                          String lastName,
                                          boolean loadAll) {
        if (template == null) {
            return null;
        }

        // Each placeholder gets the form-encoded value, so a space becomes "+" (for example, "AB
        // 12" gives "AB+12"). A null value becomes an empty string.
        Uri getBookingUrl = Uri.parse(template.replace(KEY_REPLACEMENT_BOOKING, UrlHelper.urlEncode(bookingNumber))
                .replace(KEY_REPLACEMENT_FIRST_NAME, UrlHelper.urlEncode(firstName))
                .replace(KEY_REPLACEMENT_LAST_NAME, UrlHelper.urlEncode(lastName)));

        if (loadAll) {
            // Goes through setUriParameter so an existing forceReload in the template is replaced
            // rather than duplicated.
            getBookingUrl = setUriParameter(getBookingUrl, urlEncode(KEY_ARGUMENT_FORCE), urlEncode(TRUE));
        }

        return getBookingUrl.toString();
    }

    public UrlHelper(final String baseUrl, final String basePath, final String rootPath) {
        this.baseUrl = baseUrl;
        this.basePath = basePath;
        this.rootPath = rootPath;
    }

    /**
     * Never returns null. A null input or an encoding failure yields "".
     */
    protected static String urlEncode(String value) {
        String result = "";

        if (value != null) {

            try {
                result = URLEncoder.encode(value, StandardCharsets.UTF_8.name());
            } catch (UnsupportedEncodingException e) {
                Log.w(TAG, e);
            }
        }

        return result;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public String getRootUrl() {
        return getRootUri().toString();
    }

    public Uri getRootUri() {
        // The two parts are joined with no separator, so any slashes must already be in basePath
        // or rootPath.
        return getAbsoluteUriFromRelativeUrl(basePath + rootPath, null);
    }

    /**
     * Get the absolute URL from a (possible relative) part. To generate the absolute URL the
     * baseUrl and basePath are used.
     */
    public String getAbsoluteUrl(String path) {
        return getAbsoluteUrl(path, null);
    }

    /**
     * Get the absolute URL from a (possible relative) part. To generate the absolute URL the
     * baseUrl and basePath are used.
     * Moreover, URL parameters can be added to the generated URL.
     *
     * @param path                Relative or absolute path.
     * @param additionalArguments Null or a map with additional arguments.
     */
    public String getAbsoluteUrl(String path, Map<String, String> additionalArguments) {
        Uri uri = getAbsoluteUri(path, additionalArguments);
        return (uri != null) ? uri.toString() : null;
    }

    private Uri getAbsoluteUri(String path, Map<String, String> additionalArguments) {

        final Uri uri;

        // Only http and https URLs count here. They keep their own host and ignore baseUrl and
        // basePath.
        if (URLUtil.isNetworkUrl(path)) {
            // the path is already a network url, so we don't attach the base url
            // of the configuration.
            uri = Uri.parse(path);

            return setUriParameters(uri, additionalArguments);

        } else {
            // the path is a relative url that needs to be added to the basePath
            // of the configuration.
            String relativePath = basePath + path;
            // Plain concatenation: basePath "/api" with path "bookings" gives "/apibookings", so
            // relative paths need their own leading slash.
            return getAbsoluteUriFromRelativeUrl(relativePath, additionalArguments);
        }
    }

    /**
     * See  {@link #getAbsoluteUri(String, Map)}
     */
    private Uri getAbsoluteUriFromRelativeUrl(String rootPath, Map<String, String> additionalArguments) {

        /*
         * To ensure that the URL is absolute, we always add the base URL.
         */
        final Uri.Builder builder = Uri.parse(getBaseUrl()).buildUpon();

        if (rootPath != null) {

            Uri rootUri = Uri.parse(rootPath);

            if (rootPath.startsWith("/") && rootPath.length() > 1) {
                /*
                 * Use the _encoded_ representation of the path, which keeps the
                 * percent encodings of certain characters.
                 */
                builder.encodedPath(rootUri.getEncodedPath());
            } else if (rootPath.startsWith("/")) {
                /*
                 * A lone "/" indicates the application root.
                 */
                builder.appendEncodedPath("");
            } else {
                builder.appendEncodedPath(rootUri.getEncodedPath());
            }

            // The query and fragment of rootPath replace those of baseUrl.
            builder.encodedQuery(rootUri.getEncodedQuery());
            builder.encodedFragment(rootUri.getEncodedFragment());
        }

        Uri uri = builder.build();

        // Runs after the query is copied, so additional arguments override parameters of the same
        // name in rootPath.
        uri = setUriParameters(uri, additionalArguments);

        return uri;
    }

    /**
     * A null URI, or a null or empty map, is returned unchanged. New parameters follow the map's
     * iteration order.
     */
    private static Uri setUriParameters(Uri rootUri, Map<String, String> additionalArguments) {

        Uri uri = rootUri;

        // URL parameters
        if ((uri != null) && (additionalArguments != null) && !additionalArguments.isEmpty()) {

            Set<Map.Entry<String, String>> entries = additionalArguments.entrySet();

            for (Map.Entry<String, String> e : entries) {
                String key = e.getKey();
                String value = e.getValue();
                uri = setUriParameter(uri, key, value);
            }
        }

        return uri;
    }

    /**
     * Sets a URI parameter. The parameter is either added, if it is not present in the given
     * Uri, or it substitutes the previous value of the parameter.
     *
     * @param originalUri The Uri.
     * @param key         The name of the parameter.
     * @param value       The value of the parameter.
     * @return The updated Uri.
     */
    public static Uri setUriParameter(Uri originalUri, String key, String value) {

        Uri result = originalUri;

        // originalUri must not be null. Android throws for opaque URIs such as "mailto:" here.
        Set<String> params = originalUri.getQueryParameterNames();

        if (!params.contains(key)) {
            result = originalUri.buildUpon()
                    .appendQueryParameter(key, value)
                    .build();
        } else {

            // The query is rebuilt in its existing name order. Each name keeps only its first
            // value, so "a=1&b=2&a=3" with a set to 9 becomes "a=9&b=2".
            Uri.Builder builder = originalUri.buildUpon().clearQuery();

            for (String p : params) {
                String v = p.equals(key) ? value : originalUri.getQueryParameter(p);
                builder.appendQueryParameter(p, v);
            }

            result = builder.build();
        }

        return result;
    }
}
