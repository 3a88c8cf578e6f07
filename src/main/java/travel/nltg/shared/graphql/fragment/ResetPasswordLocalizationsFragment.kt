/*
 * Holds the sixteen localized texts for the reset-password flow as non-null strings. The response
 * adapter builds instances of this type when reading JSON and reads its fields back when writing
 * JSON.
 */
package travel.nltg.shared.graphql.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * It implements Fragment.Data so it can act as fragment data. Like any data class, its equality
 * and hash code cover all sixteen strings.
 */
data class ResetPasswordLocalizationsFragment(
  val resetPasswordInfoText: String,
  val resetPasswordSentTextHeader: String,
  val resetPasswordSentText: String,
  val resetPasswordEmail: String,
  val resetPasswordHeader: String,
  val resetPasswordButtonText: String,
  val resetPasswordEmptyTextFieldError: String,
  val resetPasswordSentOkButtonText: String,
  val createMemberSentOkButtonText: String,
  val generalTextsNoInternetConnection: String,
  val errorEmptyTextField: String,
  val errorRequestTimeout: String,
  val errorHeader: String,
  val errorCouldNotResetPassword: String,
  val errorUnhandledError: String,
  val errorInvalidEmail: String,
) : Fragment.Data
