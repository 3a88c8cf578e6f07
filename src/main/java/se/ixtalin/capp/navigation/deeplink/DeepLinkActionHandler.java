/*
 * Contract for one deep-link route: findRoute returns an intent when the URI is handled, otherwise
 * null.
 */
package se.ixtalin.capp.navigation.deeplink;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public abstract class DeepLinkActionHandler {

    public abstract Intent findRoute(final Context context, final Uri uri);
}
