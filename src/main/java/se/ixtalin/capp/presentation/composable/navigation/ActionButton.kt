/*
 * Wraps a drawable resource in a clickable icon button for a tab's top bar.
 */
package se.ixtalin.capp.presentation.composable.navigation

import androidx.annotation.DrawableRes
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

/**
 * An icon button in a tab's top-bar menu.
 */
@Composable
internal fun ActionButton(
    onClick: () -> Unit,
    @DrawableRes icon: Int,
    iconContentDescription: String?,
) {
    IconButton(onClick = onClick) {
        // A null description leaves the icon with no spoken label.
        Icon(painter = painterResource(icon), contentDescription = iconContentDescription)
    }
}
