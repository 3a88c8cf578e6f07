/*
 * Holds the texts and privacy-policy link for member creation as one immutable value.
 */
package se.ixtalin.capp.presentation.viewmodel.login

/**
 * Field order is the positional contract that toCreateMemberStrings relies on.
 */
data class CreateMemberStringValues(
    val title: String,
    val emailHint: String,
    val acceptTermsConditionsText: String,
    val createMemberInfoText: String,
    val createMemberSentOkButtonText: String,
    val sentHeaderText: String,
    val sentInfoText: String,
    val createMemberButtonText: String,
    val privacyPolicyPlaceholder: String,
    val privacyPolicyLinkText: String,
    val privacyPolicyLinkHref: String
)
