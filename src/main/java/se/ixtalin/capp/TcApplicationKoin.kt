@file:JvmName("TcApplicationKoin")

package se.ixtalin.capp

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.VIEW_MODEL_STORE_OWNER_KEY
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.androidx.viewmodel.parameter.AndroidParametersHolder
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.dsl.module
import se.ixtalin.capp.helpers.LocalizationProviderImpl
import se.ixtalin.capp.presentation.ui.screen.base.BaseActivity
import se.ixtalin.capp.presentation.viewmodel.web.WebChromeViewModel
import se.ixtalin.capp.presentation.viewmodel.web.WebViewClientViewModel
import se.ixtalin.capp.presentation.viewmodel.web.checkin.WebViewBoardingPassViewModel

/**
 * WebViewActivity takes its view models from Koin (by viewModel()); this starts Koin with their
 * module. Each is built for the activity that asks: its intent extras (saved state) give the
 * boarding-pass config, its injected AnalyticsManager the analytics, and the web client's view
 * model gets the activity's own boarding-pass view model.
 */
fun startWebViewKoin(app: TcApplication) {
    // Koin is process-wide; a later application object (one per Robolectric test) starts it anew.
    stopKoin()
    startKoin {
        androidContext(app)
        modules(module {
            fun localizations() =
                app.interactorFactory.getLocalizationUseCase(LocalizationProviderImpl(app.resources))

            fun ParametersHolder.activity() =
                (this as AndroidParametersHolder).extras[VIEW_MODEL_STORE_OWNER_KEY] as BaseActivity

            viewModel { params ->
                WebViewBoardingPassViewModel(
                    get<SavedStateHandle>()["boarding_pass_config"],
                    localizations(),
                    params.activity().analyticsManager
                )
            }
            viewModel { WebChromeViewModel(localizations()) }
            viewModel { params -> WebViewClientViewModel(params.activity().getViewModel()) }
        })
    }
}
