package se.ixtalin.capp.presentation.composable

import androidx.compose.runtime.Composable

/**
 * The backtick-quoted names contain characters that the function and property naming checks would
 * otherwise report.
 */
@Suppress("FunctionName", "ObjectPropertyName")
internal object `ComposableSingletons$AddTripPageKt` {
    /**
     * Preview with an empty trip id.
     */
    internal val `lambda-1`: @Composable (() -> Unit) = @Composable {
        AddTripPageInternal(
            strings = stringsPreview(),
            tripId = "",
        )
    }

    /**
     * Preview with a filled in trip id.
     */
    internal val `lambda-2`: @Composable (() -> Unit) = @Composable {
        // Passing null explicitly shows the trip id without any input error attached.
        AddTripPageInternal(
            strings = stringsPreview(),
            tripId = "123456",
            errorInputMessage = null,
        )
    }

    /**
     * Preview with an input error and an add trip error.
     */
    internal val `lambda-3`: @Composable (() -> Unit) = @Composable {
        // A non-numeric id is paired with both messages so the input error and the add-trip error
        // can be seen together.
        AddTripPageInternal(
            strings = stringsPreview(),
            tripId = "asdbrew",
            errorInputMessage = "Invalid input",
            errorAddTripMessage = "There was a problem",
        )
    }

    /**
     * Preview with an empty field error.
     */
    internal val `lambda-4`: @Composable (() -> Unit) = @Composable {
        // An empty id with loading off shows the empty-field error by itself.
        AddTripPageInternal(
            strings = stringsPreview(),
            tripId = "",
            isLoading = false,
            errorInputMessage = "Empty field",
        )
    }

    /**
     * Preview without strings.
     */
    internal val `lambda-5`: @Composable (() -> Unit) = @Composable {
        // Null strings exercise the page's rendering when no strings are available.
        AddTripPageInternal(
            strings = null,
            tripId = "",
        )
    }
}
