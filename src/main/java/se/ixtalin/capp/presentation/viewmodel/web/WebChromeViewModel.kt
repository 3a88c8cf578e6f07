/*
 * Loads six localized texts once, when the view model is created, and exposes them through
 * read-only getters, next to a progress LiveData. The loading runs in a coroutine, so until it
 * finishes every getter returns the empty defaults of WebChromeLocalizations. A missing
 * localization becomes an empty string through orEmpty.
 */
package se.ixtalin.capp.presentation.viewmodel.web

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import se.ixtalin.capp.R as localR
import se.ixtalin.capp.domain.interactor.localization.LocalizationsUseCase
import se.ixtalin.capp.presentation.common.extensions.emptyString
import se.ixtalin.capp.presentation.viewmodel.base.BaseViewModel

class WebChromeViewModel(private val useCase: LocalizationsUseCase) : BaseViewModel() {
    /**
     * Declared above init so this default is set before fetchData runs; below it, the initializer
     * could run after a finished load and replace the fetched texts.
     */
    private var localizations = WebChromeLocalizations()

    init {
        fetchData()
    }

    /** Progress bar handling **/
    val progress = MutableLiveData<Int>()

    /** Texts **/
    val alertOk: String get() = localizations.alertOk
    /**
     * Each getter reads the current object on every call, so values read before loading finishes
     * stay empty.
     */
    val alertCancel: String get() = localizations.alertCancel
    val permissionRationaleTitle: String get() = localizations.locationTitle
    val permissionRationaleMessage: String get() = localizations.locationMessage
    val locationButtonOk: String get() = localizations.locationButtonOK
    val locationButtonCancel: String get() = localizations.locationButtonCancel

    private fun fetchData() {
        viewModelScope.launch {
            // The six texts are fetched one after another and swapped in as one new object.
            localizations = WebChromeLocalizations(
                alertOk = useCase.getLocalization(localR.string.tc_localized_webview_alert_ok).orEmpty(),
                alertCancel = useCase.getLocalization(localR.string.tc_localized_webview_alert_cancel).orEmpty(),
                locationTitle = useCase.getLocalization(localR.string.tc_localized_android_permissions_rationale_location_title).orEmpty(),
                locationMessage = useCase.getLocalization(localR.string.tc_localized_android_permissions_rationale_location_text).orEmpty(),
                locationButtonOK = useCase.getLocalization(localR.string.tc_localized_android_permissions_rationale_button_ok).orEmpty(),
                locationButtonCancel = useCase.getLocalization(localR.string.tc_localized_android_permissions_rationale_button_cancel).orEmpty()
            )
        }
    }

    /**
     * All fields default to empty so the getters work before any text is loaded.
     */
    private data class WebChromeLocalizations(
        val alertOk: String = emptyString(),
        val alertCancel: String = emptyString(),
        val locationTitle: String = emptyString(),
        val locationMessage: String = emptyString(),
        val locationButtonOK: String = emptyString(),
        val locationButtonCancel: String = emptyString()
    )
}
