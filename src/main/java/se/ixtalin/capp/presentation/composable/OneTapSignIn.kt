/*
 * Asks the Play services sign-in client for a password-based sign-in prompt and hands the returned
 * pending intent's sender to identityLauncher, which shows it through the Activity Result API. The
 * caller suspends only until the request task finishes; the user's pick arrives through
 * identityLauncher's callback. Failures of the request or the launch are logged and swallowed, so
 * the caller gets no signal when nothing was shown.
 */
package se.ixtalin.capp.presentation.composable

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.IntentSender

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest

import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.UnsupportedApiCallException

import kotlinx.coroutines.tasks.await

import timber.log.Timber

internal suspend fun launchOneTapSignIn(
    context: Context,
    identityLauncher: ManagedActivityResultLauncher<IntentSenderRequest, ActivityResult>,
    log: Timber.Tree,
) {
    try {
        val signInRequest = BeginSignInRequest.builder()
            .setPasswordRequestOptions(
                BeginSignInRequest.PasswordRequestOptions.builder()
                    .setSupported(true)
                    .build()
            ).build()

        val client = Identity.getSignInClient(context)
        val result = client.beginSignIn(signInRequest).await()
        val request = IntentSenderRequest.Builder(result.pendingIntent.intentSender)
            .build()
        identityLauncher.launch(request)
    } catch (e: UnsupportedApiCallException) {
        log.e("Couldn't start One Tap UI: %s", e.localizedMessage)
    } catch (e: ApiException) {
        // An ApiException is logged at info level, unlike the other failures, which are logged as
        // errors.
        log.i("Couldn't start One Tap UI: %s", e.localizedMessage)
    } catch (e: ActivityNotFoundException) {
        log.e("Couldn't start One Tap UI: %s", e.localizedMessage)
    } catch (e: IntentSender.SendIntentException) {
        log.e("Couldn't start One Tap UI: %s", e.localizedMessage)
    }
}
