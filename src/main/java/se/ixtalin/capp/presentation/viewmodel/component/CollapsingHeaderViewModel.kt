/*
 * Base for screens with a collapsing header: subclasses provide headerConfig, from which the title
 * and image config are mapped, and the app bar listener turns the scroll offset into a fade alpha
 * and turns state changes into a choice of back icon.
 */
package se.ixtalin.capp.presentation.viewmodel.component

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import kotlin.math.abs
import kotlinx.coroutines.flow.Flow
import se.ixtalin.capp.R
import se.ixtalin.capp.analytics.AnalyticsManager
import se.ixtalin.capp.interactor.base.LocalizationProvider
import se.ixtalin.capp.presentation.model.component.CollapsingHeaderConfig
import se.ixtalin.capp.presentation.model.image.ImageLoadConfig
import se.ixtalin.capp.presentation.ui.view.base.AppBarStateChangedListener
import se.ixtalin.capp.presentation.viewmodel.bar.OfflineBarViewModel
import se.ixtalin.capp.presentation.viewmodel.base.BaseAnalyticsViewModel

abstract class CollapsingHeaderViewModel(
    analytics: AnalyticsManager,
    localizationProvider: LocalizationProvider,
    onlineFlow: Flow<Boolean>
) : BaseAnalyticsViewModel(analytics) {
    protected abstract val headerConfig: LiveData<CollapsingHeaderConfig>

    val offlineBarViewModel = MutableLiveData(OfflineBarViewModel(localizationProvider, onlineFlow))

    /**
     * Lazy so that headerConfig is first read after the subclass has set it; reading it in the
     * base constructor would find it still null.
     */
    val title: LiveData<String> by lazy {
        headerConfig.map { it.title }
    }

    val imageLoadConfig: LiveData<ImageLoadConfig> by lazy {
        headerConfig.map { it.imageLoadConfig }
    }

    val collapsingAlpha = MutableLiveData<Float>(1f)
    val navigationIcon = MutableLiveData(R.drawable.ic_arrow_back_shadowed)

    val appBarStateChangeListener = object : AppBarStateChangedListener() {
        override fun onScroll(offset: Int, totalScrollRange: Int) {
            // Example: offset -100 with range 200 gives ratio 0.5 and alpha 0.25; at ratio 2/3 the
            // alpha reaches 0.
            val ratio = abs(offset.toFloat()) / totalScrollRange
            collapsingAlpha.value = 1 - (ratio * 1.5f)
        }

        override fun onStateChanged(state: Int) {
            // States 0 and 1 use the plain arrow and 2 and 3 the shadowed one; any other value
            // leaves the icon as it is.
            when (state) {
                0, 1 -> {
                    navigationIcon.value = R.drawable.arrow_back
                }
                2, 3 -> navigationIcon.value =
                    R.drawable.ic_arrow_back_shadowed
            }
        }
    }

    fun localizationsReady() = offlineBarViewModel.value?.localizationsReady()
}
