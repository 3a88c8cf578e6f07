/*
 * Holds three shared composable lambdas of one shape, each taking screen strings, a flag and a
 * callback that takes a TabScreen, and each drawing one toolbar action icon. A click on the drawn
 * IconButton passes a fixed TabScreen to the callback, so the caller decides what navigation
 * follows. The first two draw a search icon and ignore the flag. The third draws a settings icon
 * only when the flag is true. Every icon is tinted with the current MaterialTheme onBackground
 * colour and labelled from the passed strings.
 */
package se.ixtalin.capp.presentation.composable.navigation

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Settings
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import se.ixtalin.capp.presentation.viewmodel.MainScreenStrings

/**
 * The unchecked-cast suppression covers casting each composableLambdaInstance result back to the
 * typed three-argument lambda signature.
 */
@Suppress("UNCHECKED_CAST")
object ComposableSingletons_ScreensKt {
    /**
     * Reports TabScreen.Start on click and ignores the Boolean argument.
     */
    internal var lambda_1: @Composable (MainScreenStrings, Boolean, (TabScreen) -> Unit) -> Unit = composableLambdaInstance(
        key = 55441570,
        tracked = false,
        block =
            @Composable { strings: MainScreenStrings, _: Boolean, onMenuAction: (TabScreen) -> Unit ->
                IconButton(onClick = { onMenuAction(TabScreen.Start) }) {
                    Icon(
                        imageVector = Icons.Default.Search,
                        contentDescription = strings.searchDescription,
                        tint = MaterialTheme.colors.onBackground,
                    )
                }
            },
    ) as @Composable (MainScreenStrings, Boolean, (TabScreen) -> Unit) -> Unit

    /**
     * Has the same search icon and label as lambda_1 but reports TabScreen.Inspiration, so two
     * screens can share one look and send different targets.
     */
    internal var lambda_2: @Composable (MainScreenStrings, Boolean, (TabScreen) -> Unit) -> Unit = composableLambdaInstance(
        key = 2066003114,
        tracked = false,
        block =
            @Composable { strings: MainScreenStrings, _: Boolean, onMenuAction: (TabScreen) -> Unit ->
                IconButton(onClick = { onMenuAction(TabScreen.Inspiration) }) {
                    Icon(
                        imageVector = Icons.Default.Search,
                        contentDescription = strings.searchDescription,
                        tint = MaterialTheme.colors.onBackground,
                    )
                }
            },
    ) as @Composable (MainScreenStrings, Boolean, (TabScreen) -> Unit) -> Unit

    internal var lambda_3: @Composable (MainScreenStrings, Boolean, (TabScreen) -> Unit) -> Unit = composableLambdaInstance(
        key = 1450524002,
        tracked = false,
        block =
            @Composable { strings: MainScreenStrings, showSettings: Boolean, onMenuAction: (TabScreen) -> Unit ->
                if (showSettings) {
                    // When showSettings is false nothing is emitted and the action slot stays
                    // empty; when it is true, a click reports TabScreen.MyTrips.
                    IconButton(onClick = { onMenuAction(TabScreen.MyTrips) }) {
                        Icon(
                            imageVector = Icons.Default.Settings,
                            contentDescription = strings.settingsDescription,
                            tint = MaterialTheme.colors.onBackground,
                        )
                    }
                }
            },
    ) as @Composable (MainScreenStrings, Boolean, (TabScreen) -> Unit) -> Unit
}
