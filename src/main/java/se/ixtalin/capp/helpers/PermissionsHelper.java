/*
 * Runs the Android runtime location permission flow for a BaseActivity and reports the outcome
 * through one of two callbacks. checkLocationPermission calls back at once when fine and coarse
 * location are both held. Otherwise it asks the system, first showing a rationale dialog when
 * Android says one is due. The callbacks of the pending request are kept in fields until
 * onRequestPermissionsResult chooses between them, so the host must forward permission results to
 * this object. A new request replaces the callbacks of any earlier one.
 */
package se.ixtalin.capp.helpers;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import se.ixtalin.capp.dialogs.AbstractDialogInterface;
import se.ixtalin.capp.dialogs.TcAlertDialogFactory;
import se.ixtalin.capp.presentation.ui.screen.base.BaseActivity;
import se.ixtalin.capp.util.Log;

public class PermissionsHelper implements ActivityCompat.OnRequestPermissionsResultCallback {
    /**
     * Request code that tags location requests; onRequestPermissionsResult ignores results with
     * any other code.
     */
    public static final int PERMISSIONS_REQUEST_LOCATION = 1;
    private static final String TAG = PermissionsHelper.class.getSimpleName();
    private static final String[] PERMISSIONS_LOCATION = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };

    /**
     * Set only when a system request is made and read when its result arrives; a null callback is
     * skipped.
     */
    private OnPermissionGrantedCallback mGrantedCallback;
    private OnPermissionDeniedCallback mDeniedCallback;

    /**
     * Rationale texts and button labels are fixed at construction and reused for every dialog this
     * helper shows.
     */
    private final String mRationaleTitle;
    private final String mRationaleMessage;
    private final String mCancelButtonText;
    private final String mOkButtonText;

    public PermissionsHelper(String rationaleTitle,
                             String rationaleMessage,
                             String cancelButtonText,
                             String okButtonText) {
        mRationaleTitle = rationaleTitle;
        mRationaleMessage = rationaleMessage;
        mCancelButtonText = cancelButtonText;
        mOkButtonText = okButtonText;
    }

    public interface OnPermissionGrantedCallback {
        void onPermissionGranted();
    }

    public interface OnPermissionDeniedCallback {
        void onPermissionDenied();
    }

    public void checkLocationPermission(
            final BaseActivity activity, final TcAlertDialogFactory alertDialogFactory,
            OnPermissionGrantedCallback grantedCallback, OnPermissionDeniedCallback deniedCallback) {
        // A null activity is only logged, and neither callback fires.
        if (activity != null) {
            checkPermission(activity, alertDialogFactory, PERMISSIONS_REQUEST_LOCATION, PERMISSIONS_LOCATION,
                    mRationaleTitle, mRationaleMessage, grantedCallback, deniedCallback
            );
        } else {
            Log.e(TAG, "checkLocationPermission called with null activity or localizations");
        }
    }

    private void checkPermission(
            final BaseActivity activity, final TcAlertDialogFactory alertDialogFactory,
            final int permissionsRequestCode,
            final String[] permissions,
            String rationaleTitle, String rationaleMessage,
            final OnPermissionGrantedCallback onPermissionGrantedCallback,
            final OnPermissionDeniedCallback onPermissionDeniedCallback) {
        // Any denied permission in the group leads to a request; only a fully granted group skips
        // straight to the granted callback.
        if (!checkSelfPermission(activity, permissions)) {
            if (shouldShowRequestPermissionRationale(activity, permissions)) {
                // Only the positive button of this dialog leads on to the system request.
                alertDialogFactory.createAlertDialog(activity, rationaleTitle,
                        rationaleMessage, mOkButtonText,
                        mCancelButtonText, false,
                        new AbstractDialogInterface() {
                            @Override
                            public void onPositive() {
                                requestPermissions(activity, permissions, permissionsRequestCode,
                                        onPermissionGrantedCallback, onPermissionDeniedCallback);
                            }
                        }).show();
            } else {
                requestPermissions(activity, permissions, permissionsRequestCode,
                        onPermissionGrantedCallback, onPermissionDeniedCallback);
            }
        } else if (onPermissionGrantedCallback != null) {
            onPermissionGrantedCallback.onPermissionGranted();
        }
    }

    private void requestPermissions(final Activity activity,
                                    String[] permissions,
                                    int permissionsRequestCode,
                                    final OnPermissionGrantedCallback
                                            onPermissionGranted,
                                    final OnPermissionDeniedCallback onPermissionDenied) {
        // Stored before the request so they are in place when the asynchronous result comes back.
        mGrantedCallback = onPermissionGranted;
        mDeniedCallback = onPermissionDenied;
        ActivityCompat.requestPermissions(activity, permissions, permissionsRequestCode);
    }

    /**
     * True only when no permission in the array is denied; an empty array counts as granted.
     */
    private boolean checkSelfPermission(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) ==
                    PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }

    /**
     * True if the system wants a rationale for at least one permission in the group.
     */
    private boolean shouldShowRequestPermissionRationale(Activity activity, String[] permissions) {
        for (String permission : permissions) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                return true;
            }
        }
        return false;
    }

    private boolean checkPermissionGrants(String[] neededPermissions, String[] requestedPermissions,
                                          int[] requestGrantResults) {
        boolean isAllRequestedPermissionsGranted = true;

        // Before checking whether every required permission was granted, check whether we got any permission
        // request results at all
        if (neededPermissions.length > 0 &&
                (requestedPermissions.length == 0 || requestGrantResults.length == 0)) {
            // Empty result arrays count as a refusal.
            return false;
        }

        // Cycle through all required permissions and see whether they have been granted.
        // A required permission missing from the results does not change the outcome.
        for (String permission : neededPermissions) {

            boolean isCurrentPermissionGranted = true;
            // Find out if current permission was returned as requested.
            for (int i = 0; i < requestedPermissions.length; i++) {
                if (permission.equals(requestedPermissions[i])) {
                    // Grant results are matched to permissions by index in the two parallel
                    // arrays.
                    isCurrentPermissionGranted =
                            (requestGrantResults[i] == PackageManager.PERMISSION_GRANTED);
                    break;
                }
            }

            // Example: with fine and coarse needed, results granted and denied give false; a
            // result for fine alone, granted, gives true because coarse is absent.
            isAllRequestedPermissionsGranted = isAllRequestedPermissionsGranted &&
                    isCurrentPermissionGranted;
        }
        return isAllRequestedPermissionsGranted;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == PERMISSIONS_REQUEST_LOCATION) {
            boolean grantSuccess = checkPermissionGrants(PERMISSIONS_LOCATION, permissions,
                    grantResults);
            // At most one of the stored callbacks runs per location result, and none runs if the
            // chosen one is null.
            if (grantSuccess && mGrantedCallback != null) {
                mGrantedCallback.onPermissionGranted();
            }
            if (!grantSuccess && mDeniedCallback != null) {
                mDeniedCallback.onPermissionDenied();
            }
        }
    }
}
