package se.ixtalin.capp.presentation.composable

import androidx.compose.runtime.Composable

@Suppress("FunctionName", "ObjectPropertyName")
internal object `ComposableSingletons$CreateMemberPageKt` {
    /**
     * Preview of the create member form with errors.
     */
    internal val `lambda-1`: @Composable (() -> Unit) = @Composable {
        // The email field holds text and an error together, so both appear alongside the add-trip
        // error.
        CreateMemberInternal(
            strings = stringsForTest,
            email = "Text field text",
            errorEmail = "Input an email",
            errorAddTripMessage = "There was an error",
        )
    }

    /**
     * Preview of the member created page.
     */
    internal val `lambda-2`: @Composable (() -> Unit) = @Composable {
        MemberCreatedPage(
            strings = stringsForTest,
        )
    }
}
