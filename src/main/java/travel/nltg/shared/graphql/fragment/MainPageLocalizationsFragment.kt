/*
 * Holds the tab menu titles, start view titles, offline error texts, pop-up button label and
 * descriptions for the main page as one immutable value, with the LMS texts nested as their own
 * fragment.
 */
package travel.nltg.shared.graphql.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * Fragment.Data marks this class as Apollo fragment data. Every property is non-null, so building
 * an instance needs every text and the nested fragment. __typename holds the GraphQL type name.
 */
public data class MainPageLocalizationsFragment(
  public val __typename: String,
  public val tabMenuBookTripTitle: String,
  public val tabMenuInboxTitle: String,
  public val tabMenuInspirationTitle: String,
  public val tabMenuLastMinuteTitle: String,
  public val tabMenuMyTripsTitle: String,
  public val tabMenuPromotionsTitle: String,
  public val lmsStartViewTitle: String,
  public val bookTripStartViewTitle: String,
  public val inspirationStartViewTitle: String,
  public val myTripsPageTitle: String,
  public val offlineMessage: String,
  public val errorOfflineHeader: String,
  public val errorOfflineText: String,
  public val popUpOkButton: String,
  public val searchDescription: String,
  public val settingsDescription: String,
  public val lmsLocalizationsFragment: LmsLocalizationsFragment,
) : Fragment.Data
