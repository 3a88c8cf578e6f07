/*
 * Holds four fixed composable lambdas. Two render MyProfile with test strings and an editable
 * email, differing only in data set and refresh-token flag. Two render the impersonation card and
 * input with no arguments.
 */
package se.ixtalin.capp.presentation.composable

import androidx.compose.runtime.Composable

object `ComposableSingletons$MyProfilePageKt` {

    internal val lambda_1: @Composable () -> Unit = {
        MyProfile(
            myProfileStrings = myProfileTestData,
            emailEditable = true,
            isRefreshTokenEnabled = false,
        )
    }

    /**
     * Same as lambda_1 but with the second test data set and the refresh-token flag switched on.
     */
    internal val lambda_2: @Composable () -> Unit = {
        MyProfile(
            myProfileStrings = myProfileTestDataNoName,
            emailEditable = true,
            isRefreshTokenEnabled = true,
        )
    }

    internal val lambda_3: @Composable () -> Unit = {
        ImpersonateCard()
    }

    internal val lambda_4: @Composable () -> Unit = {
        ImpersonationInput()
    }
}
