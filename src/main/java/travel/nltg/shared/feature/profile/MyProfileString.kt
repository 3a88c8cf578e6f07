/*
 * Holds optional text values for profile screens: action titles, logout confirmation text,
 * edit-profile field titles, messages and buttons, a gender map and a tracking settings header.
 * Every property defaults to null, so callers can build an instance with any subset through named
 * arguments and must handle null when reading.
 */
package travel.nltg.shared.feature.profile

/**
 * As a data class, equals, hashCode, copy and toString cover every constructor property.
 * profileGenders is the only var, so it can be reassigned after construction, which changes
 * equality and hash results.
 */
data class MyProfileString(
        val memberProfileFieldActionTitleLogOut: String? = null,
        val memberProfileFieldActionTitleEditProfile: String? = null,
        val memberProfileFieldActionTitleNewsletter: String? = null,
        val memberProfileFieldActionTitleAppFeedback: String? = null,
        val memberProfileFieldActionTitlePrivacyPolicy: String? = null,
        val feedbackGeneralContactTitle: String? = null,
        val profileLogoutTitle: String? = null,
        val profileLogoutCancel: String? = null,
        val profileLogoutConfirm: String? = null,
        val editMemberProfileTitle: String? = null,
        val editMemberProfileFieldTitleName: String? = null,
        val editMemberProfileFieldTitleSurname: String? = null,
        val editMemberProfileFieldTitleBirthDate: String? = null,
        val editMemberProfileFieldTitleCo: String? = null,
        val editMemberProfileFieldTitleZipCode: String? = null,
        val editMemberProfileFieldTitleCity: String? = null,
        val editMemberProfileFieldTitleCountry: String? = null,
        val editMemberProfileFieldTitleStreet: String? = null,
        val editMemberProfileFieldTitleEmail: String? = null,
        val editMemberProfileFieldTitlePhoneNumber: String? = null,
        val editMemberProfileMessagePhoneFormatInfo: String? = null,
        val editMemberProfileFieldTitleGender: String? = null,
        val editMemberProfileMessageCannotChangeEmail: String? = null,
        val editMemberProfileButtonDone: String? = null,
        val editMemberProfileButtonNext: String? = null,
        val editMemberProfileMessageRequiredFieldEmptyTitle: String? = null,
        var profileGenders: Map<String, String>? = null,
        val trackingSettingsHeader: String? = null,
)
