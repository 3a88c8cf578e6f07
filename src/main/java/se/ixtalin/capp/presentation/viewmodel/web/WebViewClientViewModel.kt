/*
 * Exposes the screen title and schema actions as LiveData and hands boarding-pass matching and
 * delivery to the injected WebViewBoardingPassViewModel, which keeps that logic.
 */
package se.ixtalin.capp.presentation.viewmodel.web

import android.net.Uri

import androidx.lifecycle.MutableLiveData

import se.ixtalin.capp.presentation.common.extensions.emptyString
import se.ixtalin.capp.presentation.common.helper.observer.Event
import se.ixtalin.capp.presentation.common.helper.observer.SchemaAction
import se.ixtalin.capp.presentation.viewmodel.base.BaseViewModel
import se.ixtalin.capp.presentation.viewmodel.web.checkin.WebViewBoardingPassViewModel

class WebViewClientViewModel(private val boardingPassViewModel: WebViewBoardingPassViewModel) : BaseViewModel() {
    /** Screen Title handling **/
    val screenTitle = MutableLiveData<CharSequence>(emptyString())

    val schemaEvents = MutableLiveData<Event<SchemaAction>>()

    /**
     * Returns the boarding-pass view model's answer for this URI unchanged.
     */
    fun isMatchingBoardingPassConfig(uri: Uri): Boolean {
        return boardingPassViewModel.isMatchingBoardingPassOverlay(uri)
    }

    fun startBoardingPassDelivery() {
        boardingPassViewModel.startDeliveryProcess()
    }
}
