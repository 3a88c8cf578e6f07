/*
 * Three required strings, errorUnhandledError, errorRequestTimeout and errorTechnicalError, filled
 * by GeneralErrorsFragmentImpl_ResponseAdapter.
 */
package travel.nltg.shared.graphql.fragment

import com.apollographql.apollo3.api.Fragment

public data class GeneralErrorsFragment(
  public val errorUnhandledError: String,
  public val errorRequestTimeout: String,
  public val errorTechnicalError: String,
) : Fragment.Data
