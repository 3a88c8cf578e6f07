/*
 * Collects the view model's loggedIn stream; for each email and password pair it may ask the Play
 * services credential-saving client for a save prompt, then calls onFinished. The save request
 * runs in a child coroutine of the receiver scope, so onFinished does not wait for the prompt to
 * appear. Any of the four caught failures is logged and otherwise ignored, so a failed save never
 * blocks finishing.
 */
package se.ixtalin.capp.presentation.composable

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.IntentSender

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.compose.runtime.MutableState

import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.auth.api.identity.SavePasswordRequest
import com.google.android.gms.auth.api.identity.SignInPassword
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.UnsupportedApiCallException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

import se.ixtalin.capp.presentation.viewmodel.login.LoginViewModel

import timber.log.Timber

internal suspend fun CoroutineScope.collectLoggedIn(
    viewModel: LoginViewModel,
    didTryIdentityLauncher: MutableState<Boolean>,
    context: Context,
    saveLauncher: ManagedActivityResultLauncher<IntentSenderRequest, ActivityResult>,
    log: Timber.Tree,
) {
    // Each emission is destructured into email and password, so the emitted type must provide two
    // components.
    viewModel.loggedIn.collect { (email, password) ->
        // Offer to save the credentials only when the identity launcher wasn't used for them
        if (!didTryIdentityLauncher.value) {
            launch {
                try {
                    val signInPassword = SignInPassword(email, password)
                    val savePasswordRequest = SavePasswordRequest.builder()
                        .setSignInPassword(signInPassword)
                        .build()
                    val client = Identity.getCredentialSavingClient(context)
                    // await suspends until the Play services task completes and rethrows its
                    // failure into the catch blocks below.
                    val result = client.savePassword(savePasswordRequest).await()
                    val request = IntentSenderRequest.Builder(result.pendingIntent.intentSender)
                        .build()
                    // The user's choice in the save prompt comes back through saveLauncher's own
                    // callback, not here.
                    saveLauncher.launch(request)
                } catch (e: UnsupportedApiCallException) {
                    log.e("Couldn't save password to the smart lock: %s", e.localizedMessage)
                } catch (e: ApiException) {
                    log.e("Couldn't save password to the smart lock: %s", e.localizedMessage)
                } catch (e: ActivityNotFoundException) {
                    log.e("Couldn't save password to the smart lock: %s", e.localizedMessage)
                } catch (e: IntentSender.SendIntentException) {
                    log.e("Couldn't save password to the smart lock: %s", e.localizedMessage)
                }
            }
        }
        // Runs as soon as launch returns, before the save attempt has finished.
        viewModel.onFinished()
    }
}
