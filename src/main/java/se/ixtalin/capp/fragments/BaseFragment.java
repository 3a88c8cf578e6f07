package se.ixtalin.capp.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.snackbar.Snackbar;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

import se.ixtalin.capp.R;
import se.ixtalin.capp.TcApplication;
import se.ixtalin.capp.analytics.AnalyticsManager;
import se.ixtalin.capp.domain.state.AppComponent;
import se.ixtalin.capp.domain.state.AppState;
import se.ixtalin.capp.interactor.InteractorFactory;
import se.ixtalin.capp.interfaces.FragmentBackButtonInterface;
import se.ixtalin.capp.interfaces.SnackbarDelegate;
import se.ixtalin.capp.presentation.common.helper.network.NetworkMonitor;
import se.ixtalin.capp.presentation.platform.images.ImageLoader;
import se.ixtalin.capp.presentation.ui.screen.base.BaseActivity;

/**
 * Base for the app's fragments. It injects shared services, tracks connectivity to toggle an
 * optional offline view, keeps at most one snackbar and forwards login results.
 */
@AndroidEntryPoint
public abstract class BaseFragment extends Hilt_BaseFragment implements FragmentBackButtonInterface, NetworkMonitor.NetworkListener, SnackbarDelegate {

    /**
     * A result with this request code and RESULT_OK starts the returned intent.
     */
    public static final int REQUEST_CODE_LOGIN = 6603;
    @Inject
    protected AppState appState;

    @Inject
    protected NetworkMonitor networkMonitor;

    @Inject
    protected ImageLoader imageLoader;

    @Inject
    protected AnalyticsManager analyticsManager;

    @Inject
    protected AppComponent appComponent;

    private Snackbar mSnackbar;

    /**
     * Kept so the same instance can be removed in onDestroy.
     */
    private NetworkMonitor.NetworkListener networkListener;

    /**
     * Utility method for reusing a standardized way of getting a {@link Bundle}
     *
     * @return A {@link Bundle} object to be used for bundling data for a Bundle
     */
    protected static Bundle getBundle() {
        return new Bundle();
    }

    protected ImageLoader getImageLoader() {
        return imageLoader;
    }

    @Override
    @CallSuper
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Each event is re-posted to the main looper, so the offline view and the subclass hooks
        // are updated on the UI thread. With no context the event is dropped.
        networkListener = new NetworkMonitor.NetworkListener() {
            @Override
            public void networkAvailable() {
                final Context context = getContext();
                if (context != null) {
                    Handler mainHandlerForNetwork = new Handler(context.getMainLooper());
                    mainHandlerForNetwork.post(() -> {
                        applyOnlineState();
                        BaseFragment.this.networkAvailable();
                    });
                }
            }

            @Override
            public void networkUnavailable() {
                final Context context = getContext();
                if (context != null) {
                    Handler mainHandlerForNetwork = new Handler(context.getMainLooper());
                    mainHandlerForNetwork.post(() -> {
                        applyOnlineState();
                        BaseFragment.this.networkUnavailable();
                    });
                }
            }
        };
        // Registered here and removed in onDestroy, so events can arrive while no view exists.
        // getOfflineView overrides must handle that.
        networkMonitor.addNetworkListener(networkListener);
        setHasOptionsMenu(true);
    }

    @Override
    @CallSuper
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Sets the initial offline view state once views exist, since no network event may follow.
        applyOfflineView();
    }


    protected TcApplication getApp() {
        return appComponent.getApp();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        handleOnLoginToActivityResult(requestCode, resultCode, data);
    }

    /**
     * Only login results carrying an intent are forwarded. That intent is started as the next
     * screen.
     */
    private void handleOnLoginToActivityResult(final int requestCode, final int resultCode, final Intent data) {
        if (data == null) return;
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_LOGIN)
            startActivity(data);
    }

    /**
     * Convenience method for getting the {@link BaseActivity}
     *
     * @return the {@link BaseActivity}. Will return null if the current
     * {@link android.app.Activity} isn't a {@link BaseActivity}
     */
    protected BaseActivity getBaseActivity() {
        if (getActivity() instanceof BaseActivity) {
            return (BaseActivity) getActivity();
        }
        return null;
    }

    @Override
    @CallSuper
    public void onDestroy() {
        // Removes the same listener instance that onCreate registered.
        networkMonitor.removeNetworkListener(networkListener);
        super.onDestroy();
    }

    /**
     * Gets the {@link InteractorFactory} from the {@link TcApplication}
     *
     * @return The {@link InteractorFactory} of the current {@link TcApplication}
     */
    protected InteractorFactory getInteractorFactory() {
        return getApp().getInteractorFactory();
    }

    /**
     * Display a snackbar with messageId as message and no action button.
     *
     * @param messageId Message to show
     */
    @Override
    public void showSnackbar(final String messageId, int duration) {
        // Needs a current view, because getView() is passed straight to Snackbar.make.
        showSnackbar(getView(), messageId, null, duration, null);
    }

    /**
     * Display an indefinite snackbar with messageId as message and an action button.
     *
     * @param messageId    Message to show
     * @param buttonId     Message for button action
     * @param actionToExec Action to execute when button is pressed
     */
    @Override
    public void showSnackbar(final String messageId, final String buttonId, final Runnable actionToExec) {
        showSnackbar(getView(), messageId, buttonId, Snackbar.LENGTH_INDEFINITE, actionToExec);
    }

    /**
     * Shows a snackbar, dismissing any previous one. The action is only run while
     * the fragment is still active.
     */
    public void showSnackbar(View view, final String messageId, final String buttonId, final int duration, final Runnable actionToExec) {
        // Only one snackbar is kept. The previous one is dismissed even when this call ends up
        // showing nothing.
        if (mSnackbar != null) {
            mSnackbar.dismiss();
            mSnackbar = null;
        }
        if (TextUtils.isEmpty(messageId) && TextUtils.isEmpty(buttonId)) {
            // don't show empty snackbars
            return;
        }
        // The duration is honoured only for LENGTH_INDEFINITE with a button. Everything else,
        // including LENGTH_SHORT or an indefinite snackbar without a button, becomes LENGTH_LONG.
        mSnackbar = Snackbar.make(view, messageId, duration == Snackbar.LENGTH_INDEFINITE && buttonId != null ? duration : Snackbar.LENGTH_LONG);
        if (buttonId != null) {
            mSnackbar.setAction(buttonId, v -> {
                // The snackbar can outlive its activity, so the action is skipped once the
                // activity is finishing or destroyed.
                if (isFragmentActive()) {
                    if (actionToExec != null) {
                        actionToExec.run();
                    }
                }
            });
        }
        mSnackbar.show();
    }

    /**
     * Verifies if the current app is online
     *
     * @return true if it is online or false otherwise
     */
    public boolean isOnline() {
        return networkMonitor.isOnline();
    }

    /**
     * Shows the offline message of the hosting activity.
     */
    public void showOfflineMessage() {
        // Requires the host to be a BaseActivity, since getBaseActivity returns null otherwise.
        getBaseActivity().showOfflineMessage();
    }

    /**
     * Change online state by hiding or showing the no connection view
     */
    protected void applyOnlineState() {
        applyOfflineView();
    }

    private void applyOfflineView() {
        if (getOfflineView() != null) {
            // Hidden while online, visible while offline.
            getOfflineView().setVisibility(isOnline() ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Dismisses the keyboard
     */
    public void dismissKeyboard() {
        if (getBaseActivity() != null) {
            getBaseActivity().dismissKeyboard();
        }
    }

    /**
     * True only while attached to an activity that is neither finishing nor destroyed.
     */
    protected boolean isFragmentActive() {
        Activity tokenActivity = getActivity();
        return tokenActivity != null && !tokenActivity.isFinishing() && !tokenActivity.isDestroyed();
    }

    /**
     * Return the view that we need to display for offline mode
     *
     * @return the view we should display in case we are in offline mode, or null if there is none
     */
    protected View getOfflineView() {
        // Subclasses return a view to have it shown while offline and hidden while online.
        return null;
    }

    /**
     * Runs on the main thread after the offline view has been updated.
     */
    @Override
    public void networkAvailable() {
    }

    @Override
    public void networkUnavailable() {
    }

    /**
     * Called when the back button is pressed.
     *
     * @return true if the fragment handles the button event, else false.
     */
    @Override
    public boolean onBackPressed() {
        return false;
    }

    /**
     * Returns the title to show on the top AppBar. By default this is null.
     * Fragments can override this to provide a title for a particular fragment.
     *
     * @return the title to display in the top AppBar
     */
    public String getTitle() {
        return null;
    }

    /**
     * Returns the android drawable resource to use for the back button on the app bar.
     * Fragments can override this to provide another resource.
     *
     * @return the drawable resource of the up indicator
     */
    public int getUpIndicator() {
        return R.drawable.arrow_back;
    }

    /**
     * Identify whether a given screen has blocked back button in the HW button bar.
     * Fragments can override this to block the back button.
     *
     * @return true if the fragment wants to block the back button
     */
    public boolean isBlockBackButton() {
        return false;
    }

    /**
     * Identify whether a given screen has the Toolbar (Actionbar) visible.
     * Fragments can override this to show/hide the actionbar.
     *
     * @return true shows it, otherwise hides it
     */
    public boolean shouldShowActionBar() {
        return true;
    }

}
