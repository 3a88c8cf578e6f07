/*
 * Drives an offline bar whose visibility follows an online flow: the bar is hidden while the flow
 * emits true and shown while it emits false. Its message is filled from a localization lookup only
 * once the host calls localizationsReady.
 */
package se.ixtalin.capp.presentation.viewmodel.bar

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import kotlinx.coroutines.flow.Flow
import se.ixtalin.capp.R
import se.ixtalin.capp.interactor.base.LocalizationProvider
import se.ixtalin.capp.presentation.viewmodel.base.BaseViewModel

class OfflineBarViewModel(
    private val localizationProvider: LocalizationProvider,
    onlineFlow: Flow<Boolean>
) : BaseViewModel() {

    /**
     * Holds no value until localizationsReady is called.
     */
    val message = MutableLiveData<String>()
    /**
     * Emitting true maps to View.GONE; emitting false maps to View.VISIBLE.
     */
    val visibility: LiveData<Int> = onlineFlow.asLiveData().map { online ->
        if (online) View.GONE else View.VISIBLE
    }

    fun localizationsReady() {
        message.value = localizationProvider.getLocalization(
            R.string.tc_localized_error_offline_bar_title,
            R.string.tc_localized_error_offline_bar_title
        )
    }
}
