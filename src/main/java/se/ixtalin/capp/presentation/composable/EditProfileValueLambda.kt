/*
 * Adapts a two-argument Int and String callback into a call to the view model's onValueChanged,
 * passing both values through unchanged.
 */
package se.ixtalin.capp.presentation.composable

import kotlin.jvm.internal.Lambda

import se.ixtalin.capp.presentation.viewmodel.myProfile.EditProfileViewModel

internal class EditProfileValueLambda(private val viewModel: EditProfileViewModel) : Lambda<Unit>(2),
    Function2<Int, String, Unit> {

    override fun invoke(p1: Int, p2: String) {
        viewModel.onValueChanged(p1, p2)
    }
}
