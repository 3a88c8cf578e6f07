package se.ixtalin.capp.activities;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.TaskStackBuilder;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.ArrayList;

import javax.inject.Inject;

import se.ixtalin.capp.R;
import se.ixtalin.capp.domain.state.AppComponent;
import se.ixtalin.capp.fragments.SplashScreenFragment;
import se.ixtalin.capp.navigation.deeplink.DeepLinkManager;
import se.ixtalin.capp.presentation.activity.MainActivity;
import se.ixtalin.capp.services.UpdateNotificationChannelsService;
import se.ixtalin.capp.sync.StartAppDataLoadService;
import se.ixtalin.capp.util.Log;

/**
 * Start Activity.
 */
public class StartActivity extends Hilt_StartActivity implements SplashScreenFragment.SplashScreenCallback
{
    private static final String TAG = StartActivity.class.getSimpleName();
    private static final String ARG_INTENT_POST_SPLASH_TARGET = "arg_intent_post_splash_target";
    private static final String ARG_DEEP_LINK_URI = "arg_deep_link_uri";
    private static final String TAG_FRAGMENT_SPLASH = "tag_fragment_splash";

    @Inject
    protected AppComponent appComponent;

    private SplashScreenFragment mSplash;
    public Boolean hasPendingPopups = false;

    /**
     * @param context Context to create the Intent with.
     * @return Intent to create StartActivity.
     */
    public static Intent newIntent(@NonNull Context context)
    {
        return new Intent(context, StartActivity.class);
    }

    /**
     * Creates an Intent to start this activity with an Intent which is shown after the splash screen.
     *
     * @param context            Context to create the Intent with.
     * @param intentPostSplash Intent which is shown after the splash screen passed into this method
     * @return Intent to create StartActivity.
     */
    public static Intent newIntent(@NonNull Context context, @Nullable Intent intentPostSplash)
    {
        final Intent intent = new Intent(context, StartActivity.class);
        if (intentPostSplash != null)
        {
            intent.putExtra(ARG_INTENT_POST_SPLASH_TARGET, intentPostSplash);
        }

        return intent;
    }

    /**
     * Creates an Intent to start this activity with a deep link.
     *
     * @param context     Context to create the Intent with.
     * @param deepLinkUri Deep link to be routed after the splash screen.
     *                    See {@link se.ixtalin.capp.models.business.mapper.notifications.StartIntentUriMapper} for details.
     * @return Intent to create StartActivity.
     */
    public static Intent newIntent(@NonNull Context context, @Nullable Uri deepLinkUri)
    {
        final Intent intent = new Intent(context, StartActivity.class);
        if (deepLinkUri != null)
        {
            intent.putExtra(ARG_DEEP_LINK_URI, deepLinkUri);
        }

        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // Set the splash theme before super.onCreate
        setTheme(R.style.AppTheme_SplashScreen);

        // appComponent is injected during this call, so it must not be used before it.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.tc_activity_start);

        // Only a fresh launch adds the splash fragment; after recreation the fragment manager
        // restores it, and the tag lets it be found again.
        if (savedInstanceState == null)
        {
            mSplash = new SplashScreenFragment();
            getSupportFragmentManager().beginTransaction().replace(getFragmentContainerId(), mSplash, TAG_FRAGMENT_SPLASH).commit();
        }
        else // Restore the splash screen fragment
        {
            final Fragment f = getSupportFragmentManager().findFragmentByTag(TAG_FRAGMENT_SPLASH);
            // If no splash fragment is restored, mSplash stays null and the receiver ignores every
            // broadcast.
            if (f instanceof SplashScreenFragment)
            {
                mSplash = (SplashScreenFragment) f;
            }
        }
    }

    @Override
    protected void onStart()
    {
        super.onStart();
        // Override window animation
        overridePendingTransition(R.anim.tc_activity_fade_in, R.anim.tc_activity_fade_out);
    }

    @Override
    protected void onResume()
    {
        super.onResume();

        // Register service state receiver
        final IntentFilter intentFilter = new IntentFilter();
        // The receiver is registered only while resumed, so broadcasts sent while paused are
        // missed. The load service is started again on every resume.
        intentFilter.addAction("action_load_essential_data_competed");
        intentFilter.addAction("action_load_root_model_error");
        intentFilter.addAction("action_start_app_data_load_competed");
        LocalBroadcastManager.getInstance(this).registerReceiver(mServiceStateReceiver, intentFilter);

        StartAppDataLoadService.startService(this);
    }

    @Override
    protected void onPause()
    {
        super.onPause();

        // Unregister the receiver
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mServiceStateReceiver);
    }

    @Override
    protected void onStop()
    {
        // The same fade pair is applied when the activity stops, so leaving the splash fades too.
        super.onStop();
        // Override window animation
        overridePendingTransition(R.anim.tc_activity_fade_in, R.anim.tc_activity_fade_out);
    }

    /**
     * Target precedence: explicit post-splash intent, then deep link route, then MainActivity.
     * Exactly one target is started, then the splash finishes.
     */
    @Override
    public void splashScreenFinished()
    {
        // Check if there is an intent
        Intent intent = getPostSplashIntent();

        // Check if there is deep link
        if (intent == null)
        {
            intent = getDeepLinkRoute();
        }

        // Go to the main activity
        if (intent == null)
        {
            intent = new Intent(this, MainActivity.class);
        }

        // Notification channels are updated on every exit from the splash, whichever target was
        // chosen.
        updateNotificationChannel();

        // With arg_start_parent_activities set, the target's declared parent chain is started
        // beneath it, so back leads through the parents.
        if (intent.getBooleanExtra("arg_start_parent_activities", false))
        {
            TaskStackBuilder.create(this)
                    .addNextIntentWithParentStack(intent)
                    .startActivities();
        }
        else
        {
            startActivity(intent);
        }

        // Finish so the splash is not kept on the back stack
        finish();
    }

    private Intent getPostSplashIntent()
    {
        // Null when newIntent was not given a post-splash intent.
        final Intent intent = getIntent().getParcelableExtra(ARG_INTENT_POST_SPLASH_TARGET);
        if (intent == null)
        {
            return null;
        }

        // Only screens of this application are shown after the splash screen
        final ComponentName component = intent.resolveActivity(getPackageManager());
        // An intent that resolves to nothing, or to an activity outside this package, is dropped
        // and the deep link route is tried instead.
        if (component == null || !getPackageName().equals(component.getPackageName()))
        {
            Log.d(TAG, "Ignoring post splash Intent outside of the application: " + component);
            return null;
        }

        // Pinning the resolved component means the activity started is the one checked above, even
        // if resolution would change later.
        intent.setComponent(component);
        // URI grant flags are removed, so starting the forwarded intent passes no URI permissions
        // on.
        intent.removeFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION
                | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION);
        return intent;
    }

    private Intent getDeepLinkRoute()
    {
        // The JSON extra deep-link-v1 takes priority over the Uri passed via newIntent; either may
        // be absent.
        Uri deepLinkUri = DeepLinkManager.parseDeepLinkFromJsonString(getIntent().getStringExtra("deep-link-v1"));
        if (deepLinkUri == null)
        {
            deepLinkUri = getIntent().getParcelableExtra(ARG_DEEP_LINK_URI);
        }

        if (deepLinkUri != null)
        {
            // A Uri with no matching route yields null, and the caller falls back to MainActivity.
            final Intent intent = new DeepLinkManager(appComponent).findRoute(this, deepLinkUri);
            if (intent != null)
            {
                Log.d(TAG, "Route found for Uri: " + deepLinkUri);
                return intent;
            }
        }

        return null;
    }

    private void updateNotificationChannel()
    {
        UpdateNotificationChannelsService.startService(this);
    }

    /**
     * Broadcast listener for the service state. Notifies the splash screen when data loading has finished.
     */
    private final BroadcastReceiver mServiceStateReceiver = new BroadcastReceiver()
    {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            // Nothing to notify without a splash screen
            if (mSplash == null)
            {
                return;
            }

            // Get the status of the service
            final String action = intent.getAction();
            if (action == null)
            {
                return;
            }

            // Essential data completion passes its loading state list on; the other two actions
            // notify the splash only if their extra_data is true or present. Unknown actions are
            // ignored.
            switch (action)
            {
                case "action_load_essential_data_competed":
                    final ArrayList loadingStateModelList = intent.getParcelableArrayListExtra("extra_data");
                    mSplash.dataRefreshCompleted(loadingStateModelList, hasPendingPopups);

                    break;
                case "action_start_app_data_load_competed":
                    if (intent.getBooleanExtra("extra_data", false))
                    {
                        mSplash.dataRefreshCompleted(null, hasPendingPopups);
                    }
                    break;
                case "action_load_root_model_error":
                    if (intent.hasExtra("extra_data"))
                    {
                        mSplash.dataRefreshCompleted(null, hasPendingPopups);
                    }
                    break;
            }
        }
    };
}
