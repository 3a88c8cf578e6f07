/*
 * Resolves deep-link URIs to intents by asking a fixed, ordered list of handlers and returning the
 * first non-null result, optionally tagged with an analytics source. It also turns a push
 * message's JSON into a URI. It serves as the online-state delegate for the web handler, reading
 * the flag from the app state.
 */
package se.ixtalin.capp.navigation.deeplink;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import se.ixtalin.capi.halligan.TCGsonFactory;
import se.ixtalin.capi.models.push.PushDeepLinkMessageModel;
import se.ixtalin.capp.domain.state.AppComponent;
import se.ixtalin.capp.presentation.platform.offline.OfflineStateDelegate;

public class DeepLinkManager implements OfflineStateDelegate {

    public static final String ARG_START_WITH_PARENTS = "arg_start_parent_activities";
    public static final String ARG_ANALYTICS_ID_SOURCE_PREFIX = "arg_analytics_id_source_prefix";

    private final AppComponent appComponent;
    private final List<DeepLinkActionHandler> handlers;

    public DeepLinkManager(AppComponent appComponent) {
        handlers = new ArrayList<>();
        this.appComponent = appComponent;

        // Order decides which handler wins when more than one could match. Putting tabs first
        // works because its pattern allows no slash inside the tab name, so booking paths fall
        // through to the booking handler.
        handlers.add(new TabsDeepLinkActionHandler());
        handlers.add(new BookingDeepLinkActionHandler());
        handlers.add(new WebDeepLinkActionHandler(this));
        handlers.add(new AddBookingDeepLinkActionHandler(appComponent));
        handlers.add(new LogInDeepLinkActionHandler(appComponent.getAuthManager()));
    }

    public static Uri parseDeepLinkFromJsonString(String deepLinkMessageJson) {
        if (!TextUtils.isEmpty(deepLinkMessageJson)) {
            PushDeepLinkMessageModel pushDeepLinkMessageModel = TCGsonFactory.GSON_FACTORY
                    .getGson()
                    .fromJson(deepLinkMessageJson, PushDeepLinkMessageModel.class);
            if (pushDeepLinkMessageModel != null) {
                return pushDeepLinkMessageModel.getUri();
            }
        }

        return null;
    }

    public Intent findRoute(final Context context, final Uri uri) {
        return findRoute(context, uri, null);
    }

    public Intent findRoute(final Context context, final Uri uri, final String source) {
        // Opaque URIs, such as "mailto:" forms, have no path to match, so they are rejected before
        // any handler runs.
        if (context == null || uri == null || !uri.isHierarchical()) {
            return null;
        }

        for (final DeepLinkActionHandler handler : handlers) {
            final Intent intent = handler.findRoute(context, uri);
            if (intent != null) {
                // The source extra is added only when non-empty; with the two-argument overload it
                // is never added.
                if (!TextUtils.isEmpty(source)) {
                    intent.putExtra(ARG_ANALYTICS_ID_SOURCE_PREFIX, source);
                }
                return intent;
            }
        }

        return null;
    }

    @Override
    public boolean isOnline() {
        return appComponent.getAppState().isOnline();
    }
}
