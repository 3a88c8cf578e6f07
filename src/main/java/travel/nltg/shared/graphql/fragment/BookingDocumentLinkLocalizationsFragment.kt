/*
 * Holds the two localized text strings for a booking document's PDF link.
 */
package travel.nltg.shared.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class BookingDocumentLinkLocalizationsFragment(
  val pdfTitle: String,
  val pdfText: String
) : Fragment.Data
