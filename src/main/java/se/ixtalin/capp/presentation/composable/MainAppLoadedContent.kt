/*
 * Shows a picker for the URL item once the current choice has loaded, and a spinner until then. On
 * entry it reads the saved item, falling back to the first list entry. Picking an item saves it,
 * closes the picker, raises the restart flag and starts a full logout through the hosting
 * MainActivity, so the context must be that activity.
 */
package se.ixtalin.capp.presentation.composable

import android.content.Context
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import kotlinx.coroutines.launch
import se.ixtalin.capp.domain.interactor.logout.PerformFullLogoutUseCase
import se.ixtalin.capp.domain.interactor.util.UrlItem
import se.ixtalin.capp.domain.interactor.util.UrlItemUtil
import se.ixtalin.capp.presentation.activity.MainActivity

@Composable
fun AnimatedVisibilityScope.MainAppLoadedContent(
    urlItemUtil: UrlItemUtil?,
    urls: List<UrlItem>,
    context: Context,
    showEnvironmentPicker: MutableState<Boolean>,
    isRestartingApp: MutableState<Boolean>,
) {

    val scope = rememberCoroutineScope()

    var selectedUrlItem by remember {
        mutableStateOf<UrlItem?>(null)
    }

    // Keyed on Unit, so the load runs once when this enters composition, not on each
    // recomposition.
    LaunchedEffect(Unit) {
        scope.launch {
            // With no saved item, urls must be non-empty, because first() throws on an empty list.
            selectedUrlItem = urlItemUtil?.getUrlItem() ?: urls.first()
        }
    }

    selectedUrlItem?.let { urlItem ->
        UrlSelector(
            urlItem,
            urls
        ) { chosenItem ->
            scope.launch {
                selectedUrlItem = chosenItem
                // When urlItemUtil is null, the choice is held only in this composable's state and
                // is never saved.
                urlItemUtil?.saveUrlItem(chosenItem)
                showEnvironmentPicker.value = false
                isRestartingApp.value = true
                (context as MainActivity).appState.performLogout(
                    PerformFullLogoutUseCase.LogoutParams(
                        false,
                        true
                    )
                )
            }
        }
    } ?: run {
        CircularProgressIndicator()
    }
}
