package se.ixtalin.capp.presentation.viewmodel.login

import se.ixtalin.capp.presentation.composable.LoginStrings
import travel.nltg.shared.graphql.fragment.LoginLocalizationsFragment

/**
 * The page title comes from the caller rather than the fragment; every other field is copied
 * across, some under different names.
 */
internal fun LoginLocalizationsFragment.toLoginEmailStrings(pageTitle: String): LoginStrings {
    return LoginStrings(
        pageTitle = pageTitle,
        loginButtonText = loginButtonText,
        emailHelpText = loginHelpTextsEmail,
        passwordHelpText = loginHelpTextsPassword,
        loginBlockText = loginBlockText,
        loginBlockTitle = loginBlockTitle,
        createNewMemberLink = createNewMemberLink,
        resetPassword = resetPasswordLink,
    )
}
