/*
 * Forwards an incoming launch to StartActivity and then closes itself. newIntent stores an
 * optional deep link URI as the Intent data and an optional push notification model, with its
 * foreground flag, as extras. Both onCreate and onNewIntent pass the Intent they receive to
 * redirectToSplash. redirectToSplash hands the whole Intent to StartIntentUriMapper, builds a
 * StartActivity Intent from the resulting URI in a fresh task, and finishes this activity.
 */
package se.ixtalin.capp.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import se.ixtalin.capi.models.push.PushNotificationMessageModel;
import se.ixtalin.capp.models.business.mapper.notifications.StartIntentUriMapper;
import se.ixtalin.capp.presentation.ui.screen.base.BaseActivity;

import timber.log.Timber;

/**
 * Use the StartActivity with a potential deep link inside of it.
 * See {@link se.ixtalin.capp.models.business.mapper.notifications.StartIntentUriMapper} for details.
 */
public class DeepLinkStartActivity extends BaseActivity {
    private static final String ARG_PUSH_NOTIFICATION = "arg_push_notification";
    private static final String ARG_PUSH_ACTION_IN_FOREGROUND = "arg_push_action_source";

    /**
     * Return the Intent for this Activity.
     *
     * @param context Context for the activity.
     * @param uri     Deep link to be opened.
     * @return Intent for this activity.
     */
    public static Intent newIntent(@NonNull final Context context, @Nullable final Uri uri) {
        // Passes no push model, so the foreground flag is never written and only the URI, if any,
        // reaches the Intent.
        return newIntent(context, uri, null, false);
    }

    public static Intent newIntent(@NonNull final Context context, @Nullable final Uri uri,
                                   @Nullable final PushNotificationMessageModel pushNotificationModel, final boolean actionInForeground) {
        final Intent intent = new Intent(context, DeepLinkStartActivity.class);
        if (uri != null) {
            intent.setData(uri);
        }
        // The foreground flag is written only together with the model, so an Intent without the
        // model has neither extra.
        if (pushNotificationModel != null) {
            intent.putExtra(ARG_PUSH_NOTIFICATION, pushNotificationModel);
            intent.putExtra(ARG_PUSH_ACTION_IN_FOREGROUND, actionInForeground);
        }
        return intent;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        redirectToSplash(getIntent());
    }

    @Override
    protected void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        // Uses the Intent passed in here rather than getIntent(), because getIntent() keeps
        // returning the earlier Intent unless setIntent is called.
        redirectToSplash(intent);
    }

    private void redirectToSplash(@NonNull final Intent intent) {
        startActivity(getStartIntent(this, intent));
        // Finishing right after starting StartActivity keeps this activity off the back stack.
        finish();
    }

    private static Intent getStartIntent(@NonNull final Context context, @NonNull final Intent intent) {
        // A null result is accepted by StartActivity.newIntent, which then adds no deep link
        // extra, so StartActivity falls back to its default route.
        final Uri uri = new StartIntentUriMapper().map(intent);
        Timber.d("Creating StartActivity Intent with Deep Link URI: %s", uri);
        final Intent startIntent = StartActivity.newIntent(context, uri);
        // CLEAR_TASK only takes effect together with NEW_TASK; together they clear the existing
        // task so that StartActivity becomes its root.
        startIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return startIntent;
    }
}
