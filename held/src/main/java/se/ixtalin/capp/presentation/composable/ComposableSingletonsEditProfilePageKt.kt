/*
 * Holds two stored composable lambdas, and each renders EditProfile in the FAILED_TO_UPDATE state
 * with editProfileTestStrings and formItemListTest. Each reads the Android Context from
 * LocalContext inside its own body, so it has to run inside a composition that provides one.
 */
package se.ixtalin.capp.presentation.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import se.ixtalin.capp.presentation.viewmodel.myProfile.ProfileState

@Suppress("FunctionName", "ObjectPropertyName")
internal object `ComposableSingletons$EditProfilePageKt` {
    /**
     * Preview of the edit profile page after a failed update.
     */
    internal val `lambda-1`: @Composable (() -> Unit) = @Composable {
        // LocalContext.current is read here, inside the composable body, because a composition
        // local only resolves during composition.
        val context = LocalContext.current
        EditProfile(
            state = ProfileState.FAILED_TO_UPDATE,
            strings = editProfileTestStrings,
            context = context,
            formItemList = formItemListTest,
        )
    }

    /**
     * Preview of the edit profile page after a failed update.
     */
    internal val `lambda-2`: @Composable (() -> Unit) = @Composable {
        val context = LocalContext.current
        EditProfile(
            state = ProfileState.FAILED_TO_UPDATE,
            strings = editProfileTestStrings,
            context = context,
            formItemList = formItemListTest,
        )
    }
}
