/*
 * Renders the body of the edit-profile screen as a two-argument composable function object that
 * holds the strings, state, form items and view model it was built with. When invoked, it either
 * lays out EditProfile in a full-width column or shows a loading spinner. EditProfile's click and
 * value-change callbacks are routed back to the view model. The captured values are immutable, so
 * reflecting new state needs a new instance.
 */
package se.ixtalin.capp.presentation.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

import kotlin.jvm.internal.Lambda

import se.ixtalin.capp.presentation.viewmodel.myProfile.EditProfileStrings
import se.ixtalin.capp.presentation.viewmodel.myProfile.EditProfileViewModel
import se.ixtalin.capp.presentation.viewmodel.myProfile.FormItem
import se.ixtalin.capp.presentation.viewmodel.myProfile.ProfileState

import travel.nltg.common.composable.LoadingPageSpinner

internal class EditProfileContentLambda(
    private val strings: EditProfileStrings?,
    private val state: ProfileState,
    private val formItemList: List<FormItem>,
    private val viewModel: EditProfileViewModel
) : Lambda(2),
    Function2<Composer, Int, Unit> {

    @Composable
    override fun invoke(p1: Composer, p2: Int) {
        // The form is shown only once the strings are available and loading has finished
        if (strings != null && state != ProfileState.LOADING) {
            // The column background follows the current MaterialTheme colors, so it changes with
            // the theme.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.colors.background),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                EditProfile(
                    state = state,
                    strings,
                    context = LocalContext.current,
                    formItemList = formItemList,
                    {
                        viewModel.onClick()
                    },
                    EditProfileValueLambda(viewModel)
                )
            }
        } else {
            // Reached when the strings are null or the state is LOADING.
            LoadingPageSpinner()
        }
    }
}
