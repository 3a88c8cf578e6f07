/*
 * Apollo fragment data for a tab: a key and title, an optional list of items and optional
 * analytics. Each item has a required key and type string plus nullable nested objects, most of
 * which hold only a key.
 */
package travel.nltg.shared.graphql.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * Both the items list and each entry in it may be null, so readers must handle two levels of
 * absence.
 */
data class TabFragment(
    val key: String, 
    val title: String, 
    val items: List<Item?>?, 
    val analytics: Analytics?,
) : Fragment.Data {
    
    data class Item(
        val key: String, 
        val accommodation: Accommodation?, 
        val ancillaries: Ancillaries?, 
        val bookingTextInfo: BookingTextInfo?, 
        val flight: Flight?, 
        val legal: Legal?, 
        val type: String, 
        val staticLink: StaticLink?, 
        val viewProperties: ViewProperties?, 
        val styles: Styles?,
    )
    
    data class Accommodation(
        val key: String,
    )
    
    data class Ancillaries(
        val key: String,
    )
    
    data class BookingTextInfo(
        val key: String,
    )
    
    /**
     * Unlike its sibling objects, a flight has no key; its code may be null while type is
     * required.
     */
    data class Flight(
        val code: String?, 
        val type: String,
    )
    
    data class Legal(
        val key: String,
    )
    
    data class StaticLink(
        val key: String,
    )
    
    data class ViewProperties(
        val initialState: InitialState?, 
        val title: Title,
    )
    
    data class InitialState(
        val expanded: Boolean,
    )
    
    data class Title(
        val displayTitle: Boolean,
    )
    
    data class Styles(
        val backgroundColor: String,
        val textColor: String,
    )
    
    data class Analytics(
        val __typename: String, 
        val analyticsFragment: AnalyticsFragment,
    )
}
