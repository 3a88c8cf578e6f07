/*
 * Maps the generated GraphQL query result and its localization fragment onto plain string holders,
 * so view-model code reads flat fields instead of nested query data.
 */
package se.ixtalin.capp.presentation.viewmodel.login

import travel.nltg.shared.graphql.CreateMemberPageQuery
import travel.nltg.shared.graphql.fragment.CreateMemberLocalizationsFragment

/**
 * Arguments bind by position, so their order must match the CreateMemberStringValues constructor;
 * the last two come from the privacy-policy link settings, not the localizations.
 */
fun CreateMemberPageQuery.Data.toCreateMemberStrings(): CreateMemberStringValues =
    CreateMemberStringValues(
        localizations.createMemberLocalizationsFragment.createMemberHeader,
        localizations.createMemberLocalizationsFragment.createMemberEmailHelpText,
        localizations.createMemberLocalizationsFragment.createMemberTermsAndConditionsText,
        localizations.createMemberLocalizationsFragment.createMemberInfoText,
        localizations.createMemberLocalizationsFragment.createMemberSentOkButtonText,
        localizations.createMemberLocalizationsFragment.createMemberHeader,
        localizations.createMemberLocalizationsFragment.createMemberSentInfoText,
        localizations.createMemberLocalizationsFragment.createMemberButtonText,
        localizations.createMemberLocalizationsFragment.myTripsPrivacyPolicyPlaceholder,
        settings.links.privacyPolicy.websiteFragment.title,
        settings.links.privacyPolicy.websiteFragment.href
    )

/**
 * These seven texts also bind by position to the ErrorStrings parameters, so reordering either
 * side changes which field receives each text.
 */
fun CreateMemberLocalizationsFragment.toErrorStrings(): ErrorStrings =
    ErrorStrings(
        generalTextsNoInternetConnection,
        errorRequestTimeout,
        errorUnhandledError,
        errorMemberAlreadyExist,
        errorCouldNotCreateMember,
        errorInvalidEmail,
        errorEmptyTextField
    )
