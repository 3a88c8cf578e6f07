/*
 * Renders the closing element of the edit-profile list: a spacer of extra-large height followed by
 * a full-width rounded button. The button is labelled with the done text from the supplied strings
 * and runs the given submit callback when clicked.
 */
package se.ixtalin.capp.presentation.composable

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import se.ixtalin.capp.presentation.viewmodel.myProfile.EditProfileStrings

import travel.nltg.common.composable.RoundedButton
import travel.nltg.common.composable.theme.Spacing

private class EditProfileFooter(private val strings: EditProfileStrings, private val onSubmit: () -> Unit) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        Spacer(Modifier.height(Spacing.xlarge))
        RoundedButton(
            text = strings.buttonDone,
            onClick = onSubmit,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}
