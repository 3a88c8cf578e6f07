package travel.nltg.shared.auth

import travel.nltg.shared.graphql.MyAccountQuery

/**
 * Impersonation counts as logged in, so login checks also pass for impersonated sessions.
 */
fun LoginState.isLoggedIn(): Boolean {
  return when (this) {
    LoginState.LOGGED_IN, LoginState.ALREADY_LOGGED_IN, LoginState.IMPERSONATING -> true
    else -> false
  }
}

fun LoginState.isImpersonating(): Boolean {
  return this == LoginState.IMPERSONATING
}

/**
 * Name joins given and family names with one space.
 */
fun MyAccountQuery.Data.toUserData(): UserData {
  return UserData(
    myAccount.myAccountFragment.email.contactInformationFragment.value,
    "${myAccount.myAccountFragment.givenName} ${myAccount.myAccountFragment.familyName}"
  )
}

const val BWOTY_COOKIE_AUTH_HEADER = "bwoty-set-cookie-from-auth-header"
const val USER_AGENT_HEADER_NAME = "User-Agent"
