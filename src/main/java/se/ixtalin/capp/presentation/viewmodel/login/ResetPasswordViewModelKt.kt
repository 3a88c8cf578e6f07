/*
 * Holds the bundle key for a prefilled reset email and turns the localization fragment into the
 * screen's string holder, with the title passed in separately.
 */
@file:JvmName("ResetPasswordViewModelKt")

package se.ixtalin.capp.presentation.viewmodel.login

import se.ixtalin.capp.presentation.composable.ResetPasswordStringValues
import travel.nltg.shared.graphql.fragment.ResetPasswordLocalizationsFragment

const val RESET_PASSWORD_PREFILLED_EMAIL_ARG = "resetPasswordPrefilledEmailArg"

/**
 * The arguments are positional, so their order must match the ResetPasswordStringValues
 * constructor.
 */
fun ResetPasswordLocalizationsFragment.toPasswordStrings(title: String) =
    ResetPasswordStringValues(
        title,
        resetPasswordEmail,
        resetPasswordButtonText,
        createMemberSentOkButtonText,
        resetPasswordInfoText,
        resetPasswordSentTextHeader,
        resetPasswordSentText
    )
