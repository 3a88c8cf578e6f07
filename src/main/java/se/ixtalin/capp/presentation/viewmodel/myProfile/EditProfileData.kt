/*
 * Bundles the edit-profile text strings and the account details into one value.
 */
package se.ixtalin.capp.presentation.viewmodel.myProfile

data class EditProfileData(
        val strings: EditProfileStrings,
        val accountDetails: MyAccountDetails
)
