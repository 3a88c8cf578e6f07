/*
 * Shows kill-switch popups one at a time from the queue in mPendingPopups, always displaying its
 * head. showPopups replaces the queue and shows the head. Each button press ends in
 * onPopupDismissed, which removes the head only for the dismiss button, then shows the next head
 * or calls OnCompleteListener once the queue is empty. Dismissing also stores the popup id through
 * KillSwitchPersister, and the update button opens updateUrl with a view intent.
 */
package se.ixtalin.capp.helpers

import android.content.Context
import android.content.Intent
import android.net.Uri
import se.ixtalin.capp.data.storage.sharedpreferences.KillSwitchPersister
import se.ixtalin.capp.presentation.ui.dialog.MaterialAlertDialogFragment
import se.ixtalin.capp.presentation.ui.dialog.alert
import se.ixtalin.capp.presentation.ui.screen.base.BaseActivity
import se.ixtalin.capp.sync.job.KillSwitchParcel

class KillSwitchPopupsHelper(
    private val mActivity: BaseActivity?,
    private val mOnCompleteListener: OnCompleteListener
) {

    private val mPendingPopups = mutableListOf<KillSwitchParcel.Popup>()
    private var mDialog: MaterialAlertDialogFragment? = null

    fun showPopups(popups: List<KillSwitchParcel.Popup>?) {
        // A null list returns before the queue is touched, so the listener is not called.
        if (popups == null) return

        mPendingPopups.clear()
        mPendingPopups.addAll(popups)
        showPendingPopup()
    }

    fun hasPendingPopups(): Boolean = mPendingPopups.isNotEmpty()

    /**
     * Returns the live queue rather than a copy, so callers see later removals.
     */
    fun pendingPopups(): List<KillSwitchParcel.Popup> = mPendingPopups

    private fun showPendingPopup() {
        if (mPendingPopups.isNotEmpty()) {
            showKillSwitchPopup(mPendingPopups[0])
        } else {
            mOnCompleteListener.onComplete()
        }
    }

    private fun showKillSwitchPopup(popupModel: KillSwitchParcel.Popup) {

        // With no usable activity nothing is shown, the queue stays as it is and the listener is
        // not called.
        if (mActivity == null || mActivity.isFinishing) return

        if (mDialog != null && mDialog != null) {
            mDialog!!.dismiss()
        }

        val fragment = mActivity.alert(popupModel.header, popupModel.popupText) {
            positiveButton(popupModel.updateButtonText) {
                pressedUpdateNow(popupModel)
                onPopupDismissed(false)
            }
            // Blocker popups get no dismiss button, so the update button is their only way out.
            if (!popupModel.blocker)
                negativeButton(popupModel.dismissButtonText) {
                    pressedDismiss(mActivity, popupModel)
                    onPopupDismissed(true)
                }
        }.build()
        mDialog = fragment
        fragment?.show(mActivity.supportFragmentManager, "alert_dialog_tag")
    }

    internal fun pressedUpdateNow(popupModel: KillSwitchParcel.Popup) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(popupModel.updateUrl))
        mActivity?.startActivity(intent)
    }

    internal fun pressedDismiss(context: Context, popupModel: KillSwitchParcel.Popup) {
        // remember the dismissed popup id
        val persister = KillSwitchPersister(context)
        val dismissedIds = persister.getKillSwitchDismissedIds()
        val mutableDismissedIds = dismissedIds.toMutableList()
        val id = popupModel.id

        // The id is appended only if absent, so repeated dismissals store it once.
        if (!mutableDismissedIds.contains(id)) {
            persister.setKillSwitchDismissedIds(mutableDismissedIds + id)
        }
    }

    internal fun onPopupDismissed(explicit: Boolean) {
        // Only an explicit dismissal removes the head; after an update press the same popup stays
        // first and is shown again.
        if (explicit) {
            mPendingPopups.removeAt(0)
        }

        showPendingPopup()
    }

    interface OnCompleteListener {
        fun onComplete()
    }
}
