/*
 * Holds twelve localized strings for login (button, header, help texts, block texts, links and
 * error messages) as an immutable Apollo fragment data value; every field is non-null.
 */
package travel.nltg.shared.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class LoginLocalizationsFragment(
  val loginButtonText: String,
  val loginEmptyTextFieldError: String,
  val loginHeader: String,
  val loginHelpTextsEmail: String,
  val loginHelpTextsPassword: String,
  val loginBlockText: String,
  val loginBlockTitle: String,
  val createNewMemberLink: String,
  val resetPasswordLink: String,
  val errorUnhandledError: String,
  val errorLoginFailed: String,
  val errorInvalidEmail: String
) : Fragment.Data
