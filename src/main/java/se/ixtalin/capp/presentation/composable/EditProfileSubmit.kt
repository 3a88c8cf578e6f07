/*
 * Click callback that forwards to the view model's onSubmit.
 */
package se.ixtalin.capp.presentation.composable

import se.ixtalin.capp.presentation.viewmodel.myProfile.EditProfileViewModel

private class EditProfileSubmit(private val viewModel: EditProfileViewModel) : () -> Unit {
    override fun invoke() { viewModel.onSubmit() }
}
