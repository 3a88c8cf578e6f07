/*
 * Bundles the profile's display strings, privacy policy and customer service website fragments,
 * and account details.
 */
package se.ixtalin.capp.presentation.viewmodel.myProfile

import travel.nltg.shared.graphql.fragment.WebsiteFragment

data class MyProfileData(
    val strings: MyProfileStrings,
    val privacyPolicy: WebsiteFragment,
    val customerService: WebsiteFragment,
    val accountDetails: MyAccountDetails
)
