/*
 * Shows the splash logo and tells the hosting activity when startup loading allows the splash to
 * end. The host must implement SplashScreenCallback, which is checked on attach. The host reports
 * each data refresh through dataRefreshCompleted, which scans the load errors for a fatal type and
 * calls splashScreenFinished only when there is none and no popups are pending. After the first
 * layout the logo is moved to 30 percent of the view height.
 */
package se.ixtalin.capp.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;

import se.ixtalin.capp.R;
import se.ixtalin.capp.errors.TcApiErrorTyped;

/**
 * Displays the splash logo and decides when the splash should be finished
 */
public class SplashScreenFragment extends BaseFragment {

    /**
     * Found in onViewCreated and moved once the view has been laid out.
     */
    private View mSplashLogoWithText;
    /**
     * Dismissed and cleared in onStop so it does not outlive the visible screen.
     */
    private AlertDialog missingEssentialDataDialog = null;
    /**
     * Set true on the first refresh without fatal errors and never reset.
     */
    private boolean hasReceivedData                = false;

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // Failing at attach exposes a wrong host early, before finishSplash would need the
        // callback.
        if (!(context instanceof SplashScreenCallback)) {
            throw new IllegalStateException("The activity must implement SplashScreenCallback");
        }
    }

    /**
     * Hide action bar in this screen
     */
    @Override
    public boolean shouldShowActionBar() {
        return false;
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.tc_fragment_start_splash, container, false);
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mSplashLogoWithText = view.findViewById(R.id.logo_splash);

        ViewTreeObserver observer = view.getViewTreeObserver();
        observer.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Removing the listener first makes the repositioning run only for the first draw.
                view.getViewTreeObserver().removeOnPreDrawListener(this);
                // The delay of this call will give the new view sizes the chance to be applied
                mSplashLogoWithText.post(() -> {
                    // For a view 2000 px tall, the logo's top goes to y = 600.
                    mSplashLogoWithText.setY(view.getHeight() * 0.3f);
                });
                // Returning true lets the current frame draw.
                return true;
            }
        });
    }

    /**
     * Called when the data refresh is done. Finishes the splash unless there were fatal
     * load errors or popups are still pending.
     */
    public void dataRefreshCompleted(ArrayList<TcApiErrorTyped> loadErrors, Boolean hasPendingPopups) {
        boolean hasErrors = handleLoadErrors(loadErrors);

        if(!hasErrors && !hasReceivedData){
            hasReceivedData = true;
        }

        // hasPendingPopups is unboxed here, so it must not be null. A fatal error or a pending
        // popup keeps the splash open until a later call.
        if (!hasErrors && !hasPendingPopups) {
            finishSplash();
        }
    }

    private boolean handleLoadErrors(ArrayList<TcApiErrorTyped> loadErrors) {
        // A null list counts as having no errors.
        if (loadErrors == null) {
            return false;
        }

        TcApiErrorTyped firstError = null;
        for (final TcApiErrorTyped loadError : loadErrors) {
            // Every error's type must be non-null here. Non-fatal types are ignored.
            if (loadError.getType().isFatal) {
                if (firstError == null) {
                    firstError = loadError;
                }
            }
        }
        // Only whether some fatal error exists matters: one non-fatal and one fatal error give
        // true.
        return firstError != null;
    }

    /**
     * Notifies the {@link SplashScreenFragment.SplashScreenCallback} implementation that the splash is finished
     */
    private void finishSplash() {
        // isFragmentActive is false when there is no activity, so requireActivity is reached only
        // while attached to a live activity.
        if (isFragmentActive() && requireActivity() instanceof SplashScreenCallback) {
            ((SplashScreenCallback) requireActivity()).splashScreenFinished();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // The null check and reset keep a repeated onStop from dismissing twice.
        if (missingEssentialDataDialog != null) {
            missingEssentialDataDialog.dismiss();
            missingEssentialDataDialog = null;
        }
    }

    /**
     * Implemented by the host activity, which is told when the splash may close.
     */
    public interface SplashScreenCallback {
        void splashScreenFinished();
    }
}
