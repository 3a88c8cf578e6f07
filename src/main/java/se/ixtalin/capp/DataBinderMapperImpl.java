/*
 * Finds and builds the Android data-binding class for each of this app's layouts. Given a layout
 * resource id and an inflated root view, it picks the binding class for that layout and builds it,
 * after checking that the root's tag names the same layout. INTERNAL_LAYOUT_ID_LOOKUP turns
 * resource ids into private constants 1 to 79, and those constants drive both getDataBinder
 * switches. Two nested holder classes map tags back to resource ids and numeric property ids to
 * property names. All tables are static, filled once in static initializers and only read
 * afterwards. collectDependencies names the library's base-adapters mapper as the one other mapper
 * to consult.
 */
package se.ixtalin.capp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import se.ixtalin.capp.databinding.NltgActivityPriceSpecificationBindingImpl;
import se.ixtalin.capp.databinding.NltgActivityTripBindingImpl;
import se.ixtalin.capp.databinding.NltgCardComposableBindingImpl;
import se.ixtalin.capp.databinding.NltgCardCopassengerBindingImpl;
import se.ixtalin.capp.databinding.NltgCardExcursionslinkBindingImpl;
import se.ixtalin.capp.databinding.NltgCardHotelservicelinkBindingImpl;
import se.ixtalin.capp.databinding.NltgCardLollobernieBindingImpl;
import se.ixtalin.capp.databinding.NltgCardMydestinationBindingImpl;
import se.ixtalin.capp.databinding.NltgCardSpabookinglinkBindingImpl;
import se.ixtalin.capp.databinding.NltgCardTakeawaylinkBindingImpl;
import se.ixtalin.capp.databinding.NltgFragmentBoardingPassBindingImpl;
import se.ixtalin.capp.databinding.NltgFragmentQrcodeBindingImpl;
import se.ixtalin.capp.databinding.NltgGalleryActivityBindingImpl;
import se.ixtalin.capp.databinding.NltgGalleryFragmentBindingImpl;
import se.ixtalin.capp.databinding.NltgGalleryPageFragmentBindingImpl;
import se.ixtalin.capp.databinding.NltgTripTabFragmentBindingImpl;
import se.ixtalin.capp.databinding.NltgWidgetUserOnboardingDotBindingImpl;
import se.ixtalin.capp.databinding.TcActivityAncillariesBindingImpl;
import se.ixtalin.capp.databinding.TcActivityCollapsingHeaderBindingImpl;
import se.ixtalin.capp.databinding.TcActivityFreeTextSearchBindingImpl;
import se.ixtalin.capp.databinding.TcActivityUserOnboardingBindingImpl;
import se.ixtalin.capp.databinding.TcActivityWebviewBindingImpl;
import se.ixtalin.capp.databinding.TcAncillariesEmptyImageBindingImpl;
import se.ixtalin.capp.databinding.TcAncillariesOneHorizontalTileBindingImpl;
import se.ixtalin.capp.databinding.TcAncillariesThreeLeftHighTilesBindingImpl;
import se.ixtalin.capp.databinding.TcAncillariesThreeRightHighTilesBindingImpl;
import se.ixtalin.capp.databinding.TcAncillariesTwoHorizontalTilesBindingImpl;
import se.ixtalin.capp.databinding.TcAncillaryGroupTitleItemBindingImpl;
import se.ixtalin.capp.databinding.TcAncillaryTileBindingImpl;
import se.ixtalin.capp.databinding.TcBaseDataBindingFragmentBindingImpl;
import se.ixtalin.capp.databinding.TcCardAncillariesBindingImpl;
import se.ixtalin.capp.databinding.TcCardBookingInfoBindingImpl;
import se.ixtalin.capp.databinding.TcCardBookingTextInfoBindingImpl;
import se.ixtalin.capp.databinding.TcCardContactDestinationBindingImpl;
import se.ixtalin.capp.databinding.TcCardContactHotelAddressBindingImpl;
import se.ixtalin.capp.databinding.TcCardContactInsuranceBindingImpl;
import se.ixtalin.capp.databinding.TcCardContactTourOperatorBindingImpl;
import se.ixtalin.capp.databinding.TcCardHotelGalleryBindingImpl;
import se.ixtalin.capp.databinding.TcCardHotelInfoBindingImpl;
import se.ixtalin.capp.databinding.TcCardHotelLocationBindingImpl;
import se.ixtalin.capp.databinding.TcCardHotelWebsiteBindingImpl;
import se.ixtalin.capp.databinding.TcCardLegalInfoBindingImpl;
import se.ixtalin.capp.databinding.TcCardPaymentBindingImpl;
import se.ixtalin.capp.databinding.TcCardStaticLinkBindingImpl;
import se.ixtalin.capp.databinding.TcCardWeatherBindingImpl;
import se.ixtalin.capp.databinding.TcContactDestinationItemBindingImpl;
import se.ixtalin.capp.databinding.TcDataBindingToolbarBindingImpl;
import se.ixtalin.capp.databinding.TcDetailsItemBindingImpl;
import se.ixtalin.capp.databinding.TcFragmentFreeTextSearchResultsBindingImpl;
import se.ixtalin.capp.databinding.TcFragmentUserOnboardingSlideBindingImpl;
import se.ixtalin.capp.databinding.TcLinkButtonsHeaderViewBindingImpl;
import se.ixtalin.capp.databinding.TcNoInternetMessageBindingImpl;
import se.ixtalin.capp.databinding.TcPriceSpecificationBookingDocumentItemBindingImpl;
import se.ixtalin.capp.databinding.TcPriceSpecificationRowItemBindingImpl;
import se.ixtalin.capp.databinding.TcPriceSpecificationSectionItemBindingImpl;
import se.ixtalin.capp.databinding.TcPriceSpecificationSectionPassengerItemBindingImpl;
import se.ixtalin.capp.databinding.TcPriceSpecificationSummaryItemBindingImpl;
import se.ixtalin.capp.databinding.TcPriceSpecificationSummaryItemEntryBindingImpl;
import se.ixtalin.capp.databinding.TcPriceSpecificationTotalAmountItemBindingImpl;
import se.ixtalin.capp.databinding.TcProgressButtonBindingImpl;
import se.ixtalin.capp.databinding.TcProgressOverlayBindingImpl;
import se.ixtalin.capp.databinding.TcSearchArticleBindingImpl;
import se.ixtalin.capp.databinding.TcSearchCategoryHeaderBindingImpl;
import se.ixtalin.capp.databinding.TcSearchFaqBindingImpl;
import se.ixtalin.capp.databinding.TcSearchHotelBindingImpl;
import se.ixtalin.capp.databinding.TcSearchNoInternetBindingImpl;
import se.ixtalin.capp.databinding.TcSearchNoResultsBindingImpl;
import se.ixtalin.capp.databinding.TcSearchResortItemBindingImpl;
import se.ixtalin.capp.databinding.TcSearchShowMoreLinkBindingImpl;
import se.ixtalin.capp.databinding.TcSearchSimpleFaqBindingImpl;
import se.ixtalin.capp.databinding.TcSearchSimpleImageTitleBindingImpl;
import se.ixtalin.capp.databinding.TcToolbarFreeTextSearchBindingImpl;
import se.ixtalin.capp.databinding.TcToolbarWebBindingImpl;
import se.ixtalin.capp.databinding.TcWidgetBoardingPassDeliveryOverlayBindingImpl;
import se.ixtalin.capp.databinding.TcWidgetBookingBoardingPassFlightInfoBindingImpl;
import se.ixtalin.capp.databinding.TcWidgetNoContentBindingImpl;
import se.ixtalin.capp.databinding.TcWidgetRateAppFeedbackDialogBindingImpl;
import se.ixtalin.capp.databinding.TcWidgetTimerBindingImpl;
import se.ixtalin.capp.databinding.TcWidgetTimerDaysAndLabelsBindingImpl;

/**
 * Each layout handled here needs four matching entries kept in step. It needs a constant below, a
 * row in INTERNAL_LAYOUT_ID_LOOKUP, a case in getDataBinder that tests the tag "layout/<name>_0",
 * and the same tag string as a key in InnerLayoutIdLookup. Without the lookup row or the case,
 * that layout binds to null. Without the tag key, getLayoutId returns 0 for it. If the strings
 * differ between the case and the inflated view's tag, binding throws IllegalArgumentException.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout numbers start at 1, not 0, because SparseIntArray.get returns 0 for an absent
   * key, and getDataBinder treats 0 as "not one of ours". The numbers run without gaps from 1 to
   * 79, in alphabetical order of the layout names.
   */
  private static final int LAYOUT_NLTGACTIVITYPRICESPECIFICATION = 1;

  /**
   * Unlike layouts 1 and 18, layout 2 is built from a single root view only. The array overload of
   * getDataBinder has no case for it, so a multi-root call with this layout returns null.
   */
  private static final int LAYOUT_NLTGACTIVITYTRIP = 2;

  private static final int LAYOUT_NLTGCARDCOMPOSABLE = 3;

  private static final int LAYOUT_NLTGCARDCOPASSENGER = 4;

  private static final int LAYOUT_NLTGCARDEXCURSIONSLINK = 5;

  private static final int LAYOUT_NLTGCARDHOTELSERVICELINK = 6;

  private static final int LAYOUT_NLTGCARDLOLLOBERNIE = 7;

  private static final int LAYOUT_NLTGCARDMYDESTINATION = 8;

  private static final int LAYOUT_NLTGCARDSPABOOKINGLINK = 9;

  private static final int LAYOUT_NLTGCARDTAKEAWAYLINK = 10;

  private static final int LAYOUT_NLTGFRAGMENTBOARDINGPASS = 11;

  private static final int LAYOUT_NLTGFRAGMENTQRCODE = 12;

  private static final int LAYOUT_NLTGGALLERYACTIVITY = 13;

  private static final int LAYOUT_NLTGGALLERYFRAGMENT = 14;

  private static final int LAYOUT_NLTGGALLERYPAGEFRAGMENT = 15;

  private static final int LAYOUT_NLTGTRIPTABFRAGMENT = 16;

  /**
   * Constants 1 to 17 cover the layouts whose names begin with nltg_; from 18 onward they cover
   * the layouts beginning with tc_.
   */
  private static final int LAYOUT_NLTGWIDGETUSERONBOARDINGDOT = 17;

  /**
   * Layouts 18 and 1 are the only two with a case in both getDataBinder overloads. Both of their
   * binding classes are built from a View array.
   */
  private static final int LAYOUT_TCACTIVITYANCILLARIES = 18;

  private static final int LAYOUT_TCACTIVITYCOLLAPSINGHEADER = 19;

  private static final int LAYOUT_TCACTIVITYFREETEXTSEARCH = 20;

  private static final int LAYOUT_TCACTIVITYUSERONBOARDING = 21;

  private static final int LAYOUT_TCACTIVITYWEBVIEW = 22;

  private static final int LAYOUT_TCANCILLARIESEMPTYIMAGE = 23;

  private static final int LAYOUT_TCANCILLARIESONEHORIZONTALTILE = 24;

  private static final int LAYOUT_TCANCILLARIESTHREELEFTHIGHTILES = 25;

  private static final int LAYOUT_TCANCILLARIESTHREERIGHTHIGHTILES = 26;

  private static final int LAYOUT_TCANCILLARIESTWOHORIZONTALTILES = 27;

  private static final int LAYOUT_TCANCILLARYGROUPTITLEITEM = 28;

  private static final int LAYOUT_TCANCILLARYTILE = 29;

  private static final int LAYOUT_TCBASEDATABINDINGFRAGMENT = 30;

  private static final int LAYOUT_TCCARDANCILLARIES = 31;

  private static final int LAYOUT_TCCARDBOOKINGINFO = 32;

  private static final int LAYOUT_TCCARDBOOKINGTEXTINFO = 33;

  private static final int LAYOUT_TCCARDCONTACTDESTINATION = 34;

  private static final int LAYOUT_TCCARDCONTACTHOTELADDRESS = 35;

  private static final int LAYOUT_TCCARDCONTACTINSURANCE = 36;

  private static final int LAYOUT_TCCARDCONTACTTOUROPERATOR = 37;

  private static final int LAYOUT_TCCARDHOTELGALLERY = 38;

  private static final int LAYOUT_TCCARDHOTELINFO = 39;

  private static final int LAYOUT_TCCARDHOTELLOCATION = 40;

  private static final int LAYOUT_TCCARDHOTELWEBSITE = 41;

  private static final int LAYOUT_TCCARDLEGALINFO = 42;

  private static final int LAYOUT_TCCARDPAYMENT = 43;

  private static final int LAYOUT_TCCARDSTATICLINK = 44;

  /**
   * Used in the worked example in getDataBinder: R.layout.tc_card_weather maps to 45 here.
   */
  private static final int LAYOUT_TCCARDWEATHER = 45;

  private static final int LAYOUT_TCCONTACTDESTINATIONITEM = 46;

  private static final int LAYOUT_TCDATABINDINGTOOLBAR = 47;

  private static final int LAYOUT_TCDETAILSITEM = 48;

  private static final int LAYOUT_TCFRAGMENTFREETEXTSEARCHRESULTS = 49;

  private static final int LAYOUT_TCFRAGMENTUSERONBOARDINGSLIDE = 50;

  private static final int LAYOUT_TCLINKBUTTONSHEADERVIEW = 51;

  private static final int LAYOUT_TCNOINTERNETMESSAGE = 52;

  private static final int LAYOUT_TCPRICESPECIFICATIONBOOKINGDOCUMENTITEM = 53;

  private static final int LAYOUT_TCPRICESPECIFICATIONROWITEM = 54;

  private static final int LAYOUT_TCPRICESPECIFICATIONSECTIONITEM = 55;

  private static final int LAYOUT_TCPRICESPECIFICATIONSECTIONPASSENGERITEM = 56;

  private static final int LAYOUT_TCPRICESPECIFICATIONSUMMARYITEM = 57;

  private static final int LAYOUT_TCPRICESPECIFICATIONSUMMARYITEMENTRY = 58;

  private static final int LAYOUT_TCPRICESPECIFICATIONTOTALAMOUNTITEM = 59;

  private static final int LAYOUT_TCPROGRESSBUTTON = 60;

  private static final int LAYOUT_TCPROGRESSOVERLAY = 61;

  private static final int LAYOUT_TCSEARCHARTICLE = 62;

  private static final int LAYOUT_TCSEARCHCATEGORYHEADER = 63;

  private static final int LAYOUT_TCSEARCHFAQ = 64;

  private static final int LAYOUT_TCSEARCHHOTEL = 65;

  private static final int LAYOUT_TCSEARCHNOINTERNET = 66;

  private static final int LAYOUT_TCSEARCHNORESULTS = 67;

  private static final int LAYOUT_TCSEARCHRESORTITEM = 68;

  private static final int LAYOUT_TCSEARCHSHOWMORELINK = 69;

  private static final int LAYOUT_TCSEARCHSIMPLEFAQ = 70;

  private static final int LAYOUT_TCSEARCHSIMPLEIMAGETITLE = 71;

  private static final int LAYOUT_TCTOOLBARFREETEXTSEARCH = 72;

  private static final int LAYOUT_TCTOOLBARWEB = 73;

  private static final int LAYOUT_TCWIDGETBOARDINGPASSDELIVERYOVERLAY = 74;

  private static final int LAYOUT_TCWIDGETBOOKINGBOARDINGPASSFLIGHTINFO = 75;

  private static final int LAYOUT_TCWIDGETNOCONTENT = 76;

  private static final int LAYOUT_TCWIDGETRATEAPPFEEDBACKDIALOG = 77;

  private static final int LAYOUT_TCWIDGETTIMER = 78;

  /**
   * 79 is the highest constant and equals the number of layouts handled. It is also the initial
   * capacity given to INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys.
   */
  private static final int LAYOUT_TCWIDGETTIMERDAYSANDLABELS = 79;

  /**
   * Maps an app layout resource id to its local constant. SparseIntArray keeps its keys sorted and
   * finds them by binary search, so each get works on primitive ints without boxing. The table is
   * filled once when the class is initialized and is only read after that.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(79);

  static {
    // Each row pairs a resource id from the app's R class with its local constant, so both
    // switches get a dense, fixed set of labels whatever values R assigns. Rows go in the
    // constants' order, but SparseIntArray sorts by resource id itself, so row order has no effect
    // on lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixtalin.capp.R.layout.nltg_activity_price_specification, LAYOUT_NLTGACTIVITYPRICESPECIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixtalin.capp.R.layout.nltg_activity_trip, LAYOUT_NLTGACTIVITYTRIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixtalin.capp.R.layout.nltg_card_composable, LAYOUT_NLTGCARDCOMPOSABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixtalin.capp.R.layout.nltg_card_copassenger, LAYOUT_NLTGCARDCOPASSENGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixtalin.capp.R.layout.nltg_card_excursionslink, LAYOUT_NLTGCARDEXCURSIONSLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixtalin.capp.R.layout.nltg_card_hotelservicelink, LAYOUT_NLTGCARDHOTELSERVICELINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixtalin.capp.R.layout.nltg_card_lollobernie, LAYOUT_NLTGCARDLOLLOBERNIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixtalin.capp.R.layout.nltg_card_mydestination, LAYOUT_NLTGCARDMYDESTINATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixtalin.capp.R.layout.nltg_card_spabookinglink, LAYOUT_NLTGCARDSPABOOKINGLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixtalin.capp.R.layout.nltg_card_takeawaylink, LAYOUT_NLTGCARDTAKEAWAYLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixtalin.capp.R.layout.nltg_fragment_boarding_pass, LAYOUT_NLTGFRAGMENTBOARDINGPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixtalin.capp.R.layout.nltg_fragment_qrcode, LAYOUT_NLTGFRAGMENTQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixtalin.capp.R.layout.nltg_gallery_activity, LAYOUT_NLTGGALLERYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixtalin.capp.R.layout.nltg_gallery_fragment, LAYOUT_NLTGGALLERYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixtalin.capp.R.layout.nltg_gallery_page_fragment, LAYOUT_NLTGGALLERYPAGEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixtalin.capp.R.layout.nltg_trip_tab_fragment, LAYOUT_NLTGTRIPTABFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixtalin.capp.R.layout.nltg_widget_user_onboarding_dot, LAYOUT_NLTGWIDGETUSERONBOARDINGDOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixtalin.capp.R.layout.tc_activity_ancillaries, LAYOUT_TCACTIVITYANCILLARIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixtalin.capp.R.layout.tc_activity_collapsing_header, LAYOUT_TCACTIVITYCOLLAPSINGHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixtalin.capp.R.layout.tc_activity_free_text_search, LAYOUT_TCACTIVITYFREETEXTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixtalin.capp.R.layout.tc_activity_user_onboarding, LAYOUT_TCACTIVITYUSERONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixtalin.capp.R.layout.tc_activity_webview, LAYOUT_TCACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixtalin.capp.R.layout.tc_ancillaries_empty_image, LAYOUT_TCANCILLARIESEMPTYIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixtalin.capp.R.layout.tc_ancillaries_one_horizontal_tile, LAYOUT_TCANCILLARIESONEHORIZONTALTILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixtalin.capp.R.layout.tc_ancillaries_three_left_high_tiles, LAYOUT_TCANCILLARIESTHREELEFTHIGHTILES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixtalin.capp.R.layout.tc_ancillaries_three_right_high_tiles, LAYOUT_TCANCILLARIESTHREERIGHTHIGHTILES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixtalin.capp.R.layout.tc_ancillaries_two_horizontal_tiles, LAYOUT_TCANCILLARIESTWOHORIZONTALTILES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixtalin.capp.R.layout.tc_ancillary_group_title_item, LAYOUT_TCANCILLARYGROUPTITLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixtalin.capp.R.layout.tc_ancillary_tile, LAYOUT_TCANCILLARYTILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixtalin.capp.R.layout.tc_base_data_binding_fragment, LAYOUT_TCBASEDATABINDINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixtalin.capp.R.layout.tc_card_ancillaries, LAYOUT_TCCARDANCILLARIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixtalin.capp.R.layout.tc_card_booking_info, LAYOUT_TCCARDBOOKINGINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixtalin.capp.R.layout.tc_card_booking_text_info, LAYOUT_TCCARDBOOKINGTEXTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixtalin.capp.R.layout.tc_card_contact_destination, LAYOUT_TCCARDCONTACTDESTINATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixtalin.capp.R.layout.tc_card_contact_hotel_address, LAYOUT_TCCARDCONTACTHOTELADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixtalin.capp.R.layout.tc_card_contact_insurance, LAYOUT_TCCARDCONTACTINSURANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixtalin.capp.R.layout.tc_card_contact_tour_operator, LAYOUT_TCCARDCONTACTTOUROPERATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixtalin.capp.R.layout.tc_card_hotel_gallery, LAYOUT_TCCARDHOTELGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixtalin.capp.R.layout.tc_card_hotel_info, LAYOUT_TCCARDHOTELINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixtalin.capp.R.layout.tc_card_hotel_location, LAYOUT_TCCARDHOTELLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixtalin.capp.R.layout.tc_card_hotel_website, LAYOUT_TCCARDHOTELWEBSITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixtalin.capp.R.layout.tc_card_legal_info, LAYOUT_TCCARDLEGALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixtalin.capp.R.layout.tc_card_payment, LAYOUT_TCCARDPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixtalin.capp.R.layout.tc_card_static_link, LAYOUT_TCCARDSTATICLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixtalin.capp.R.layout.tc_card_weather, LAYOUT_TCCARDWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixtalin.capp.R.layout.tc_contact_destination_item, LAYOUT_TCCONTACTDESTINATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixtalin.capp.R.layout.tc_data_binding_toolbar, LAYOUT_TCDATABINDINGTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixtalin.capp.R.layout.tc_details_item, LAYOUT_TCDETAILSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixtalin.capp.R.layout.tc_fragment_free_text_search_results, LAYOUT_TCFRAGMENTFREETEXTSEARCHRESULTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixtalin.capp.R.layout.tc_fragment_user_onboarding_slide, LAYOUT_TCFRAGMENTUSERONBOARDINGSLIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixtalin.capp.R.layout.tc_link_buttons_header_view, LAYOUT_TCLINKBUTTONSHEADERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixtalin.capp.R.layout.tc_no_internet_message, LAYOUT_TCNOINTERNETMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixtalin.capp.R.layout.tc_price_specification_booking_document_item, LAYOUT_TCPRICESPECIFICATIONBOOKINGDOCUMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixtalin.capp.R.layout.tc_price_specification_row_item, LAYOUT_TCPRICESPECIFICATIONROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixtalin.capp.R.layout.tc_price_specification_section_item, LAYOUT_TCPRICESPECIFICATIONSECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixtalin.capp.R.layout.tc_price_specification_section_passenger_item, LAYOUT_TCPRICESPECIFICATIONSECTIONPASSENGERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixtalin.capp.R.layout.tc_price_specification_summary_item, LAYOUT_TCPRICESPECIFICATIONSUMMARYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixtalin.capp.R.layout.tc_price_specification_summary_item_entry, LAYOUT_TCPRICESPECIFICATIONSUMMARYITEMENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixtalin.capp.R.layout.tc_price_specification_total_amount_item, LAYOUT_TCPRICESPECIFICATIONTOTALAMOUNTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixtalin.capp.R.layout.tc_progress_button, LAYOUT_TCPROGRESSBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixtalin.capp.R.layout.tc_progress_overlay, LAYOUT_TCPROGRESSOVERLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixtalin.capp.R.layout.tc_search_article, LAYOUT_TCSEARCHARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixtalin.capp.R.layout.tc_search_category_header, LAYOUT_TCSEARCHCATEGORYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixtalin.capp.R.layout.tc_search_faq, LAYOUT_TCSEARCHFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixtalin.capp.R.layout.tc_search_hotel, LAYOUT_TCSEARCHHOTEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixtalin.capp.R.layout.tc_search_no_internet, LAYOUT_TCSEARCHNOINTERNET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixtalin.capp.R.layout.tc_search_no_results, LAYOUT_TCSEARCHNORESULTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixtalin.capp.R.layout.tc_search_resort_item, LAYOUT_TCSEARCHRESORTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixtalin.capp.R.layout.tc_search_show_more_link, LAYOUT_TCSEARCHSHOWMORELINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixtalin.capp.R.layout.tc_search_simple_faq, LAYOUT_TCSEARCHSIMPLEFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixtalin.capp.R.layout.tc_search_simple_image_title, LAYOUT_TCSEARCHSIMPLEIMAGETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixtalin.capp.R.layout.tc_toolbar_free_text_search, LAYOUT_TCTOOLBARFREETEXTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixtalin.capp.R.layout.tc_toolbar_web, LAYOUT_TCTOOLBARWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixtalin.capp.R.layout.tc_widget_boarding_pass_delivery_overlay, LAYOUT_TCWIDGETBOARDINGPASSDELIVERYOVERLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixtalin.capp.R.layout.tc_widget_booking_boarding_pass_flight_info, LAYOUT_TCWIDGETBOOKINGBOARDINGPASSFLIGHTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixtalin.capp.R.layout.tc_widget_no_content, LAYOUT_TCWIDGETNOCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixtalin.capp.R.layout.tc_widget_rate_app_feedback_dialog, LAYOUT_TCWIDGETRATEAPPFEEDBACKDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixtalin.capp.R.layout.tc_widget_timer, LAYOUT_TCWIDGETTIMER);
    // Last row. R gives each layout a distinct id, so no put overwrites another and the table ends
    // with 79 entries.
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixtalin.capp.R.layout.tc_widget_timer_days_and_labels, LAYOUT_TCWIDGETTIMERDAYSANDLABELS);
  }

  /**
   * Single-root entry point: turns layoutId into a local constant, checks the root's tag, then
   * builds the matching binding. Example: layoutId = R.layout.tc_card_weather gives 45, so case
   * LAYOUT_TCCARDWEATHER runs; with tag "layout/tc_card_weather_0" it returns a new
   * TcCardWeatherBindingImpl. Any id missing from the table gives null instead of an exception, so
   * a caller can try another mapper.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an unregistered layoutId, SparseIntArray.get falls back to 0, which the next test treats
    // as a miss.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive values are local constants. Skipping the whole block on 0 means a view this
    // mapper does not handle never has its tag read or checked.
    if(localizedLayoutId > 0) {
      // The tag is read once, before the switch, so every branch compares against the same value.
      // Each case accepts exactly one string, the one ending in "_0"; any other variant of that
      // layout's tag is rejected.
      final Object tag = view.getTag();
      if(tag == null) {
        // A root with no tag cannot be matched to any layout, so this throws RuntimeException
        // instead of returning null. Only layout ids found in the table ever reach this check.
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern: accept exactly one tag string, otherwise throw
      // IllegalArgumentException naming the expected layout and the tag received. The literal's
      // equals is called with tag as the argument, so a non-String tag simply fails to match
      // rather than throwing ClassCastException.
      switch(localizedLayoutId) {
        // Layout 1 wraps the single view in a one-element array, because its binding class is
        // built from a View array. That is the same constructor the multi-root overload calls.
        case  LAYOUT_NLTGACTIVITYPRICESPECIFICATION: {
          // The expected tag is the layout name placed between "layout/" and "_0". getLayoutId
          // turns this same string back into the resource id.
          if ("layout/nltg_activity_price_specification_0".equals(tag)) {
            return new NltgActivityPriceSpecificationBindingImpl(component, new View[]{view});
          }
          // Reached when the layout id is known but the root carries another tag. For example, the
          // tag "layout/tc_card_payment_0" here gives "The tag for
          // nltg_activity_price_specification is invalid. Received: layout/tc_card_payment_0".
          throw new IllegalArgumentException("The tag for nltg_activity_price_specification is invalid. Received: " + tag);
        }
        // No break follows any case, because each body ends in either return or throw, so control
        // never falls through into the next case.
        case  LAYOUT_NLTGACTIVITYTRIP: {
          if ("layout/nltg_activity_trip_0".equals(tag)) {
            // From layout 2 on, bindings take the view directly. Every case except layouts 1 and
            // 18 uses this single-view constructor form.
            return new NltgActivityTripBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nltg_activity_trip is invalid. Received: " + tag);
        }
        case  LAYOUT_NLTGCARDCOMPOSABLE: {
          if ("layout/nltg_card_composable_0".equals(tag)) {
            return new NltgCardComposableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nltg_card_composable is invalid. Received: " + tag);
        }
        case  LAYOUT_NLTGCARDCOPASSENGER: {
          if ("layout/nltg_card_copassenger_0".equals(tag)) {
            return new NltgCardCopassengerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nltg_card_copassenger is invalid. Received: " + tag);
        }
        case  LAYOUT_NLTGCARDEXCURSIONSLINK: {
          if ("layout/nltg_card_excursionslink_0".equals(tag)) {
            return new NltgCardExcursionslinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nltg_card_excursionslink is invalid. Received: " + tag);
        }
        case  LAYOUT_NLTGCARDHOTELSERVICELINK: {
          if ("layout/nltg_card_hotelservicelink_0".equals(tag)) {
            return new NltgCardHotelservicelinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nltg_card_hotelservicelink is invalid. Received: " + tag);
        }
        case  LAYOUT_NLTGCARDLOLLOBERNIE: {
          if ("layout/nltg_card_lollobernie_0".equals(tag)) {
            return new NltgCardLollobernieBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nltg_card_lollobernie is invalid. Received: " + tag);
        }
        case  LAYOUT_NLTGCARDMYDESTINATION: {
          if ("layout/nltg_card_mydestination_0".equals(tag)) {
            return new NltgCardMydestinationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nltg_card_mydestination is invalid. Received: " + tag);
        }
        case  LAYOUT_NLTGCARDSPABOOKINGLINK: {
          if ("layout/nltg_card_spabookinglink_0".equals(tag)) {
            return new NltgCardSpabookinglinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nltg_card_spabookinglink is invalid. Received: " + tag);
        }
        case  LAYOUT_NLTGCARDTAKEAWAYLINK: {
          if ("layout/nltg_card_takeawaylink_0".equals(tag)) {
            return new NltgCardTakeawaylinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nltg_card_takeawaylink is invalid. Received: " + tag);
        }
        case  LAYOUT_NLTGFRAGMENTBOARDINGPASS: {
          if ("layout/nltg_fragment_boarding_pass_0".equals(tag)) {
            return new NltgFragmentBoardingPassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nltg_fragment_boarding_pass is invalid. Received: " + tag);
        }
        case  LAYOUT_NLTGFRAGMENTQRCODE: {
          if ("layout/nltg_fragment_qrcode_0".equals(tag)) {
            return new NltgFragmentQrcodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nltg_fragment_qrcode is invalid. Received: " + tag);
        }
        case  LAYOUT_NLTGGALLERYACTIVITY: {
          if ("layout/nltg_gallery_activity_0".equals(tag)) {
            return new NltgGalleryActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nltg_gallery_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_NLTGGALLERYFRAGMENT: {
          if ("layout/nltg_gallery_fragment_0".equals(tag)) {
            return new NltgGalleryFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nltg_gallery_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_NLTGGALLERYPAGEFRAGMENT: {
          if ("layout/nltg_gallery_page_fragment_0".equals(tag)) {
            return new NltgGalleryPageFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nltg_gallery_page_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_NLTGTRIPTABFRAGMENT: {
          if ("layout/nltg_trip_tab_fragment_0".equals(tag)) {
            return new NltgTripTabFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nltg_trip_tab_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_NLTGWIDGETUSERONBOARDINGDOT: {
          if ("layout/nltg_widget_user_onboarding_dot_0".equals(tag)) {
            return new NltgWidgetUserOnboardingDotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nltg_widget_user_onboarding_dot is invalid. Received: " + tag);
        }
        // Layout 18 is the second layout handled on this path, besides layout 1.
        case  LAYOUT_TCACTIVITYANCILLARIES: {
          if ("layout/tc_activity_ancillaries_0".equals(tag)) {
            // Like layout 1, this one wraps the view in a one-element View array, so single-root
            // and multi-root inflation end in the same constructor.
            return new TcActivityAncillariesBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for tc_activity_ancillaries is invalid. Received: " + tag);
        }
        case  LAYOUT_TCACTIVITYCOLLAPSINGHEADER: {
          if ("layout/tc_activity_collapsing_header_0".equals(tag)) {
            return new TcActivityCollapsingHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tc_activity_collapsing_header is invalid. Received: " + tag);
        }
        case  LAYOUT_TCACTIVITYFREETEXTSEARCH: {
          if ("layout/tc_activity_free_text_search_0".equals(tag)) {
            return new TcActivityFreeTextSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tc_activity_free_text_search is invalid. Received: " + tag);
        }
        case  LAYOUT_TCACTIVITYUSERONBOARDING: {
          if ("layout/tc_activity_user_onboarding_0".equals(tag)) {
            return new TcActivityUserOnboardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tc_activity_user_onboarding is invalid. Received: " + tag);
        }
        case  LAYOUT_TCACTIVITYWEBVIEW: {
          if ("layout/tc_activity_webview_0".equals(tag)) {
            return new TcActivityWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tc_activity_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_TCANCILLARIESEMPTYIMAGE: {
          if ("layout/tc_ancillaries_empty_image_0".equals(tag)) {
            return new TcAncillariesEmptyImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tc_ancillaries_empty_image is invalid. Received: " + tag);
        }
        case  LAYOUT_TCANCILLARIESONEHORIZONTALTILE: {
          if ("layout/tc_ancillaries_one_horizontal_tile_0".equals(tag)) {
            return new TcAncillariesOneHorizontalTileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tc_ancillaries_one_horizontal_tile is invalid. Received: " + tag);
        }
        case  LAYOUT_TCANCILLARIESTHREELEFTHIGHTILES: {
          if ("layout/tc_ancillaries_three_left_high_tiles_0".equals(tag)) {
            return new TcAncillariesThreeLeftHighTilesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tc_ancillaries_three_left_high_tiles is invalid. Received: " + tag);
        }
        case  LAYOUT_TCANCILLARIESTHREERIGHTHIGHTILES: {
          if ("layout/tc_ancillaries_three_right_high_tiles_0".equals(tag)) {
            return new TcAncillariesThreeRightHighTilesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tc_ancillaries_three_right_high_tiles is invalid. Received: " + tag);
        }
        case  LAYOUT_TCANCILLARIESTWOHORIZONTALTILES: {
          if ("layout/tc_ancillaries_two_horizontal_tiles_0".equals(tag)) {
            return new TcAncillariesTwoHorizontalTilesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tc_ancillaries_two_horizontal_tiles is invalid. Received: " + tag);
        }
        case  LAYOUT_TCANCILLARYGROUPTITLEITEM: {
          if ("layout/tc_ancillary_group_title_item_0".equals(tag)) {
            return new TcAncillaryGroupTitleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tc_ancillary_group_title_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TCANCILLARYTILE: {
          if ("layout/tc_ancillary_tile_0".equals(tag)) {
            return new TcAncillaryTileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tc_ancillary_tile is invalid. Received: " + tag);
        }
        case  LAYOUT_TCBASEDATABINDINGFRAGMENT: {
          if ("layout/tc_base_data_binding_fragment_0".equals(tag)) {
            return new TcBaseDataBindingFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tc_base_data_binding_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TCCARDANCILLARIES: {
          if ("layout/tc_card_ancillaries_0".equals(tag)) {
            return new TcCardAncillariesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tc_card_ancillaries is invalid. Received: " + tag);
        }
        case  LAYOUT_TCCARDBOOKINGINFO: {
          if ("layout/tc_card_booking_info_0".equals(tag)) {
            return new TcCardBookingInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tc_card_booking_info is invalid. Received: " + tag);
        }
        case  LAYOUT_TCCARDBOOKINGTEXTINFO: {
          if ("layout/tc_card_booking_text_info_0".equals(tag)) {
            return new TcCardBookingTextInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tc_card_booking_text_info is invalid. Received: " + tag);
        }
        case  LAYOUT_TCCARDCONTACTDESTINATION: {
          if ("layout/tc_card_contact_destination_0".equals(tag)) {
            return new TcCardContactDestinationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tc_card_contact_destination is invalid. Received: " + tag);
        }
        case  LAYOUT_TCCARDCONTACTHOTELADDRESS: {
          if ("layout/tc_card_contact_hotel_address_0".equals(tag)) {
            return new TcCardContactHotelAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tc_card_contact_hotel_address is invalid. Received: " + tag);
        }
        case  LAYOUT_TCCARDCONTACTINSURANCE: {
          if ("layout/tc_card_contact_insurance_0".equals(tag)) {
            return new TcCardContactInsuranceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tc_card_contact_insurance is invalid. Received: " + tag);
        }
        case  LAYOUT_TCCARDCONTACTTOUROPERATOR: {
          if ("layout/tc_card_contact_tour_operator_0".equals(tag)) {
            return new TcCardContactTourOperatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tc_card_contact_tour_operator is invalid. Received: " + tag);
        }
        case  LAYOUT_TCCARDHOTELGALLERY: {
          if ("layout/tc_card_hotel_gallery_0".equals(tag)) {
            return new TcCardHotelGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tc_card_hotel_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_TCCARDHOTELINFO: {
          if ("layout/tc_card_hotel_info_0".equals(tag)) {
            return new TcCardHotelInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tc_card_hotel_info is invalid. Received: " + tag);
        }
        case  LAYOUT_TCCARDHOTELLOCATION: {
          if ("layout/tc_card_hotel_location_0".equals(tag)) {
            return new TcCardHotelLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tc_card_hotel_location is invalid. Received: " + tag);
        }
        case  LAYOUT_TCCARDHOTELWEBSITE: {
          if ("layout/tc_card_hotel_website_0".equals(tag)) {
            return new TcCardHotelWebsiteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tc_card_hotel_website is invalid. Received: " + tag);
        }
        case  LAYOUT_TCCARDLEGALINFO: {
          if ("layout/tc_card_legal_info_0".equals(tag)) {
            return new TcCardLegalInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tc_card_legal_info is invalid. Received: " + tag);
        }
        case  LAYOUT_TCCARDPAYMENT: {
          if ("layout/tc_card_payment_0".equals(tag)) {
            return new TcCardPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tc_card_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_TCCARDSTATICLINK: {
          if ("layout/tc_card_static_link_0".equals(tag)) {
            return new TcCardStaticLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tc_card_static_link is invalid. Received: " + tag);
        }
        case  LAYOUT_TCCARDWEATHER: {
          if ("layout/tc_card_weather_0".equals(tag)) {
            return new TcCardWeatherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tc_card_weather is invalid. Received: " + tag);
        }
        case  LAYOUT_TCCONTACTDESTINATIONITEM: {
          if ("layout/tc_contact_destination_item_0".equals(tag)) {
            return new TcContactDestinationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tc_contact_destination_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TCDATABINDINGTOOLBAR: {
          if ("layout/tc_data_binding_toolbar_0".equals(tag)) {
            return new TcDataBindingToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tc_data_binding_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_TCDETAILSITEM: {
          if ("layout/tc_details_item_0".equals(tag)) {
            return new TcDetailsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tc_details_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TCFRAGMENTFREETEXTSEARCHRESULTS: {
          if ("layout/tc_fragment_free_text_search_results_0".equals(tag)) {
            return new TcFragmentFreeTextSearchResultsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tc_fragment_free_text_search_results is invalid. Received: " + tag);
        }
        case  LAYOUT_TCFRAGMENTUSERONBOARDINGSLIDE: {
          if ("layout/tc_fragment_user_onboarding_slide_0".equals(tag)) {
            return new TcFragmentUserOnboardingSlideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tc_fragment_user_onboarding_slide is invalid. Received: " + tag);
        }
        case  LAYOUT_TCLINKBUTTONSHEADERVIEW: {
          if ("layout/tc_link_buttons_header_view_0".equals(tag)) {
            return new TcLinkButtonsHeaderViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tc_link_buttons_header_view is invalid. Received: " + tag);
        }
        case  LAYOUT_TCNOINTERNETMESSAGE: {
          if ("layout/tc_no_internet_message_0".equals(tag)) {
            return new TcNoInternetMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tc_no_internet_message is invalid. Received: " + tag);
        }
        case  LAYOUT_TCPRICESPECIFICATIONBOOKINGDOCUMENTITEM: {
          if ("layout/tc_price_specification_booking_document_item_0".equals(tag)) {
            return new TcPriceSpecificationBookingDocumentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tc_price_specification_booking_document_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TCPRICESPECIFICATIONROWITEM: {
          if ("layout/tc_price_specification_row_item_0".equals(tag)) {
            return new TcPriceSpecificationRowItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tc_price_specification_row_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TCPRICESPECIFICATIONSECTIONITEM: {
          if ("layout/tc_price_specification_section_item_0".equals(tag)) {
            return new TcPriceSpecificationSectionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tc_price_specification_section_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TCPRICESPECIFICATIONSECTIONPASSENGERITEM: {
          if ("layout/tc_price_specification_section_passenger_item_0".equals(tag)) {
            return new TcPriceSpecificationSectionPassengerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tc_price_specification_section_passenger_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TCPRICESPECIFICATIONSUMMARYITEM: {
          if ("layout/tc_price_specification_summary_item_0".equals(tag)) {
            return new TcPriceSpecificationSummaryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tc_price_specification_summary_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TCPRICESPECIFICATIONSUMMARYITEMENTRY: {
          if ("layout/tc_price_specification_summary_item_entry_0".equals(tag)) {
            return new TcPriceSpecificationSummaryItemEntryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tc_price_specification_summary_item_entry is invalid. Received: " + tag);
        }
        case  LAYOUT_TCPRICESPECIFICATIONTOTALAMOUNTITEM: {
          if ("layout/tc_price_specification_total_amount_item_0".equals(tag)) {
            return new TcPriceSpecificationTotalAmountItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tc_price_specification_total_amount_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TCPROGRESSBUTTON: {
          if ("layout/tc_progress_button_0".equals(tag)) {
            return new TcProgressButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tc_progress_button is invalid. Received: " + tag);
        }
        case  LAYOUT_TCPROGRESSOVERLAY: {
          if ("layout/tc_progress_overlay_0".equals(tag)) {
            return new TcProgressOverlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tc_progress_overlay is invalid. Received: " + tag);
        }
        case  LAYOUT_TCSEARCHARTICLE: {
          if ("layout/tc_search_article_0".equals(tag)) {
            return new TcSearchArticleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tc_search_article is invalid. Received: " + tag);
        }
        case  LAYOUT_TCSEARCHCATEGORYHEADER: {
          if ("layout/tc_search_category_header_0".equals(tag)) {
            return new TcSearchCategoryHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tc_search_category_header is invalid. Received: " + tag);
        }
        case  LAYOUT_TCSEARCHFAQ: {
          if ("layout/tc_search_faq_0".equals(tag)) {
            return new TcSearchFaqBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tc_search_faq is invalid. Received: " + tag);
        }
        case  LAYOUT_TCSEARCHHOTEL: {
          if ("layout/tc_search_hotel_0".equals(tag)) {
            return new TcSearchHotelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tc_search_hotel is invalid. Received: " + tag);
        }
        case  LAYOUT_TCSEARCHNOINTERNET: {
          if ("layout/tc_search_no_internet_0".equals(tag)) {
            return new TcSearchNoInternetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tc_search_no_internet is invalid. Received: " + tag);
        }
        case  LAYOUT_TCSEARCHNORESULTS: {
          if ("layout/tc_search_no_results_0".equals(tag)) {
            return new TcSearchNoResultsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tc_search_no_results is invalid. Received: " + tag);
        }
        case  LAYOUT_TCSEARCHRESORTITEM: {
          if ("layout/tc_search_resort_item_0".equals(tag)) {
            return new TcSearchResortItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tc_search_resort_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TCSEARCHSHOWMORELINK: {
          if ("layout/tc_search_show_more_link_0".equals(tag)) {
            return new TcSearchShowMoreLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tc_search_show_more_link is invalid. Received: " + tag);
        }
        case  LAYOUT_TCSEARCHSIMPLEFAQ: {
          if ("layout/tc_search_simple_faq_0".equals(tag)) {
            return new TcSearchSimpleFaqBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tc_search_simple_faq is invalid. Received: " + tag);
        }
        case  LAYOUT_TCSEARCHSIMPLEIMAGETITLE: {
          if ("layout/tc_search_simple_image_title_0".equals(tag)) {
            return new TcSearchSimpleImageTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tc_search_simple_image_title is invalid. Received: " + tag);
        }
        case  LAYOUT_TCTOOLBARFREETEXTSEARCH: {
          if ("layout/tc_toolbar_free_text_search_0".equals(tag)) {
            return new TcToolbarFreeTextSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tc_toolbar_free_text_search is invalid. Received: " + tag);
        }
        case  LAYOUT_TCTOOLBARWEB: {
          if ("layout/tc_toolbar_web_0".equals(tag)) {
            return new TcToolbarWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tc_toolbar_web is invalid. Received: " + tag);
        }
        case  LAYOUT_TCWIDGETBOARDINGPASSDELIVERYOVERLAY: {
          if ("layout/tc_widget_boarding_pass_delivery_overlay_0".equals(tag)) {
            return new TcWidgetBoardingPassDeliveryOverlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tc_widget_boarding_pass_delivery_overlay is invalid. Received: " + tag);
        }
        case  LAYOUT_TCWIDGETBOOKINGBOARDINGPASSFLIGHTINFO: {
          if ("layout/tc_widget_booking_boarding_pass_flight_info_0".equals(tag)) {
            return new TcWidgetBookingBoardingPassFlightInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tc_widget_booking_boarding_pass_flight_info is invalid. Received: " + tag);
        }
        case  LAYOUT_TCWIDGETNOCONTENT: {
          if ("layout/tc_widget_no_content_0".equals(tag)) {
            return new TcWidgetNoContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tc_widget_no_content is invalid. Received: " + tag);
        }
        case  LAYOUT_TCWIDGETRATEAPPFEEDBACKDIALOG: {
          if ("layout/tc_widget_rate_app_feedback_dialog_0".equals(tag)) {
            return new TcWidgetRateAppFeedbackDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tc_widget_rate_app_feedback_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_TCWIDGETTIMER: {
          if ("layout/tc_widget_timer_0".equals(tag)) {
            return new TcWidgetTimerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tc_widget_timer is invalid. Received: " + tag);
        }
        // Last case. Every case in this switch either returns a binding or throws, so no
        // registered layout leaves the switch normally.
        case  LAYOUT_TCWIDGETTIMERDAYSANDLABELS: {
          if ("layout/tc_widget_timer_days_and_labels_0".equals(tag)) {
            return new TcWidgetTimerDaysAndLabelsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tc_widget_timer_days_and_labels is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for a layoutId missing from INTERNAL_LAYOUT_ID_LOOKUP, because every registered
    // id returns or throws inside the switch above.
    return null;
  }

  /**
   * Multi-root entry point, for a layout that inflates into several root views. Only layouts 1 and
   * 18 are handled; any other registered layout falls out of the switch and returns null even when
   * its tag is correct. Example: R.layout.tc_activity_ancillaries with views[0] tagged
   * "layout/tc_activity_ancillaries_0" returns a TcActivityAncillariesBindingImpl built from the
   * whole array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so the array has at least one slot
    // when views[0] is read below.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table and the same rule that 0 means "absent" as the single-view overload.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; tags on the other views are not examined here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view overload, a missing tag on the first view is an error, not a miss.
        throw new RuntimeException("view must have a tag");
      }
      // Only two cases. The other 77 local constants have no branch here and reach the final
      // return null.
      switch(localizedLayoutId) {
        case  LAYOUT_NLTGACTIVITYPRICESPECIFICATION: {
          if ("layout/nltg_activity_price_specification_0".equals(tag)) {
            // The whole array is passed on, so the binding receives every root, not just views[0].
            return new NltgActivityPriceSpecificationBindingImpl(component, views);
          }
          // A wrong tag on views[0] throws here rather than returning null, the same as in the
          // single-view overload.
          throw new IllegalArgumentException("The tag for nltg_activity_price_specification is invalid. Received: " + tag);
        }
        case  LAYOUT_TCACTIVITYANCILLARIES: {
          if ("layout/tc_activity_ancillaries_0".equals(tag)) {
            return new TcActivityAncillariesBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for tc_activity_ancillaries is invalid. Received: " + tag);
        }
      }
    }
    // Returned for unregistered ids and for registered layouts with no multi-root case, such as
    // LAYOUT_TCCARDWEATHER.
    return null;
  }

  /**
   * The reverse of the tag check: turns a root tag such as "layout/tc_toolbar_web_0" into
   * R.layout.tc_toolbar_web. A null or unknown tag gives 0. For example, "layout/tc_toolbar_web_1"
   * is not a key, so the result is 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // The early return means a null tag never causes InnerLayoutIdLookup to be loaded and filled.
    if (tag == null) {
      return 0;
    }
    // The first access here initializes InnerLayoutIdLookup and fills its map; later calls reuse
    // the same map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test must come before unboxing, because unboxing a null Integer throws
    // NullPointerException. 0 is the shared "no layout" value, matching the rule
    // INTERNAL_LAYOUT_ID_LOOKUP uses.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a numeric binding property id to its name. For example, 22 gives "onQueryTextListener"
   * and 0 gives "_all". Ids outside 0 to 42 give null, because SparseArray.get returns null for an
   * absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initializes InnerBrLookup, so the name table is only built once some caller
    // asks for a name.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Names the one other mapper to consult for layouts and property ids this one does not cover:
   * the library's base-adapters DataBinderMapperImpl. Each call creates a new list and a new
   * mapper instance.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single element added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because this class is also called DataBinderMapperImpl,
    // so importing the library class would clash with it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the property-name table. As a static nested class it is initialized only on first
   * use, so the table is not built until convertBrIdToString runs.
   */
  private static class InnerBrLookup {
    /**
     * Keys run without gaps from 0 to 42, which makes 43 entries and matches the capacity passed
     * here.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(43);

    static {
      // Id 0 is "_all", the name data binding uses for a change to all properties at once. Named
      // properties follow from 1 in alphabetical order.
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "backgroundColorRes");
      sKeys.put(3, "baseViewModel");
      sKeys.put(4, "boardingPassViewModel");
      sKeys.put(5, "btnContentDescription");
      sKeys.put(6, "buttonText");
      sKeys.put(7, "container");
      sKeys.put(8, "currentPage");
      sKeys.put(9, "dotResource");
      sKeys.put(10, "enabled");
      sKeys.put(11, "hotelLogoVisibility");
      sKeys.put(12, "imageLabelVisibility");
      sKeys.put(13, "imageLink");
      sKeys.put(14, "itemLabels");
      sKeys.put(15, "leftActionButtonDrawable");
      sKeys.put(16, "leftActionButtonEnabled");
      sKeys.put(17, "leftActionButtonLabel");
      sKeys.put(18, "leftActionButtonShown");
      sKeys.put(19, "listeners");
      sKeys.put(20, "menuId");
      sKeys.put(21, "message");
      sKeys.put(22, "onQueryTextListener");
      sKeys.put(23, "overlayViewModel");
      sKeys.put(24, "progress");
      sKeys.put(25, "progressOverlayVisible");
      sKeys.put(26, "queryHint");
      sKeys.put(27, "rightActionButtonDrawable");
      sKeys.put(28, "rightActionButtonEnabled");
      sKeys.put(29, "rightActionButtonLabel");
      sKeys.put(30, "rightActionButtonShown");
      sKeys.put(31, "shown");
      sKeys.put(32, "tabsVisibility");
      sKeys.put(33, "text");
      sKeys.put(34, "tile");
      sKeys.put(35, "title");
      sKeys.put(36, "titleClickable");
      // toolBarViewModel (37) and toolbarViewModel (38) differ only in letter case and are two
      // separate entries, so looking up 37 never yields the lower-case spelling.
      sKeys.put(37, "toolBarViewModel");
      sKeys.put(38, "toolbarViewModel");
      sKeys.put(39, "viewModel");
      sKeys.put(40, "visible");
      sKeys.put(41, "webChromeClient");
      // The last id is 42; no id above it has a name here.
      sKeys.put(42, "webViewClient");
    }
  }

  /**
   * Holder for the tag-to-resource-id map that getLayoutId uses. It loads on first access only,
   * unlike INTERNAL_LAYOUT_ID_LOOKUP, which is filled when the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the exact tag strings the getDataBinder switches compare against. Values are
     * R.layout ids, the same keys INTERNAL_LAYOUT_ID_LOOKUP uses, so getLayoutId's result can go
     * straight back into getDataBinder.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(79);

    static {
      // Each key carries the "_0" suffix, as in the switches, so a tag that differs only in that
      // suffix finds no entry.
      sKeys.put("layout/nltg_activity_price_specification_0", se.ixtalin.capp.R.layout.nltg_activity_price_specification);
      sKeys.put("layout/nltg_activity_trip_0", se.ixtalin.capp.R.layout.nltg_activity_trip);
      sKeys.put("layout/nltg_card_composable_0", se.ixtalin.capp.R.layout.nltg_card_composable);
      sKeys.put("layout/nltg_card_copassenger_0", se.ixtalin.capp.R.layout.nltg_card_copassenger);
      sKeys.put("layout/nltg_card_excursionslink_0", se.ixtalin.capp.R.layout.nltg_card_excursionslink);
      sKeys.put("layout/nltg_card_hotelservicelink_0", se.ixtalin.capp.R.layout.nltg_card_hotelservicelink);
      sKeys.put("layout/nltg_card_lollobernie_0", se.ixtalin.capp.R.layout.nltg_card_lollobernie);
      sKeys.put("layout/nltg_card_mydestination_0", se.ixtalin.capp.R.layout.nltg_card_mydestination);
      sKeys.put("layout/nltg_card_spabookinglink_0", se.ixtalin.capp.R.layout.nltg_card_spabookinglink);
      sKeys.put("layout/nltg_card_takeawaylink_0", se.ixtalin.capp.R.layout.nltg_card_takeawaylink);
      sKeys.put("layout/nltg_fragment_boarding_pass_0", se.ixtalin.capp.R.layout.nltg_fragment_boarding_pass);
      sKeys.put("layout/nltg_fragment_qrcode_0", se.ixtalin.capp.R.layout.nltg_fragment_qrcode);
      sKeys.put("layout/nltg_gallery_activity_0", se.ixtalin.capp.R.layout.nltg_gallery_activity);
      sKeys.put("layout/nltg_gallery_fragment_0", se.ixtalin.capp.R.layout.nltg_gallery_fragment);
      sKeys.put("layout/nltg_gallery_page_fragment_0", se.ixtalin.capp.R.layout.nltg_gallery_page_fragment);
      sKeys.put("layout/nltg_trip_tab_fragment_0", se.ixtalin.capp.R.layout.nltg_trip_tab_fragment);
      sKeys.put("layout/nltg_widget_user_onboarding_dot_0", se.ixtalin.capp.R.layout.nltg_widget_user_onboarding_dot);
      // Entries for the tc_ layouts start here, in the same alphabetical order as the constants
      // and the switch cases.
      sKeys.put("layout/tc_activity_ancillaries_0", se.ixtalin.capp.R.layout.tc_activity_ancillaries);
      sKeys.put("layout/tc_activity_collapsing_header_0", se.ixtalin.capp.R.layout.tc_activity_collapsing_header);
      sKeys.put("layout/tc_activity_free_text_search_0", se.ixtalin.capp.R.layout.tc_activity_free_text_search);
      sKeys.put("layout/tc_activity_user_onboarding_0", se.ixtalin.capp.R.layout.tc_activity_user_onboarding);
      sKeys.put("layout/tc_activity_webview_0", se.ixtalin.capp.R.layout.tc_activity_webview);
      sKeys.put("layout/tc_ancillaries_empty_image_0", se.ixtalin.capp.R.layout.tc_ancillaries_empty_image);
      sKeys.put("layout/tc_ancillaries_one_horizontal_tile_0", se.ixtalin.capp.R.layout.tc_ancillaries_one_horizontal_tile);
      sKeys.put("layout/tc_ancillaries_three_left_high_tiles_0", se.ixtalin.capp.R.layout.tc_ancillaries_three_left_high_tiles);
      sKeys.put("layout/tc_ancillaries_three_right_high_tiles_0", se.ixtalin.capp.R.layout.tc_ancillaries_three_right_high_tiles);
      sKeys.put("layout/tc_ancillaries_two_horizontal_tiles_0", se.ixtalin.capp.R.layout.tc_ancillaries_two_horizontal_tiles);
      sKeys.put("layout/tc_ancillary_group_title_item_0", se.ixtalin.capp.R.layout.tc_ancillary_group_title_item);
      sKeys.put("layout/tc_ancillary_tile_0", se.ixtalin.capp.R.layout.tc_ancillary_tile);
      sKeys.put("layout/tc_base_data_binding_fragment_0", se.ixtalin.capp.R.layout.tc_base_data_binding_fragment);
      sKeys.put("layout/tc_card_ancillaries_0", se.ixtalin.capp.R.layout.tc_card_ancillaries);
      sKeys.put("layout/tc_card_booking_info_0", se.ixtalin.capp.R.layout.tc_card_booking_info);
      sKeys.put("layout/tc_card_booking_text_info_0", se.ixtalin.capp.R.layout.tc_card_booking_text_info);
      sKeys.put("layout/tc_card_contact_destination_0", se.ixtalin.capp.R.layout.tc_card_contact_destination);
      sKeys.put("layout/tc_card_contact_hotel_address_0", se.ixtalin.capp.R.layout.tc_card_contact_hotel_address);
      sKeys.put("layout/tc_card_contact_insurance_0", se.ixtalin.capp.R.layout.tc_card_contact_insurance);
      sKeys.put("layout/tc_card_contact_tour_operator_0", se.ixtalin.capp.R.layout.tc_card_contact_tour_operator);
      sKeys.put("layout/tc_card_hotel_gallery_0", se.ixtalin.capp.R.layout.tc_card_hotel_gallery);
      sKeys.put("layout/tc_card_hotel_info_0", se.ixtalin.capp.R.layout.tc_card_hotel_info);
      sKeys.put("layout/tc_card_hotel_location_0", se.ixtalin.capp.R.layout.tc_card_hotel_location);
      sKeys.put("layout/tc_card_hotel_website_0", se.ixtalin.capp.R.layout.tc_card_hotel_website);
      sKeys.put("layout/tc_card_legal_info_0", se.ixtalin.capp.R.layout.tc_card_legal_info);
      sKeys.put("layout/tc_card_payment_0", se.ixtalin.capp.R.layout.tc_card_payment);
      sKeys.put("layout/tc_card_static_link_0", se.ixtalin.capp.R.layout.tc_card_static_link);
      sKeys.put("layout/tc_card_weather_0", se.ixtalin.capp.R.layout.tc_card_weather);
      sKeys.put("layout/tc_contact_destination_item_0", se.ixtalin.capp.R.layout.tc_contact_destination_item);
      sKeys.put("layout/tc_data_binding_toolbar_0", se.ixtalin.capp.R.layout.tc_data_binding_toolbar);
      sKeys.put("layout/tc_details_item_0", se.ixtalin.capp.R.layout.tc_details_item);
      sKeys.put("layout/tc_fragment_free_text_search_results_0", se.ixtalin.capp.R.layout.tc_fragment_free_text_search_results);
      sKeys.put("layout/tc_fragment_user_onboarding_slide_0", se.ixtalin.capp.R.layout.tc_fragment_user_onboarding_slide);
      sKeys.put("layout/tc_link_buttons_header_view_0", se.ixtalin.capp.R.layout.tc_link_buttons_header_view);
      sKeys.put("layout/tc_no_internet_message_0", se.ixtalin.capp.R.layout.tc_no_internet_message);
      sKeys.put("layout/tc_price_specification_booking_document_item_0", se.ixtalin.capp.R.layout.tc_price_specification_booking_document_item);
      sKeys.put("layout/tc_price_specification_row_item_0", se.ixtalin.capp.R.layout.tc_price_specification_row_item);
      sKeys.put("layout/tc_price_specification_section_item_0", se.ixtalin.capp.R.layout.tc_price_specification_section_item);
      sKeys.put("layout/tc_price_specification_section_passenger_item_0", se.ixtalin.capp.R.layout.tc_price_specification_section_passenger_item);
      sKeys.put("layout/tc_price_specification_summary_item_0", se.ixtalin.capp.R.layout.tc_price_specification_summary_item);
      sKeys.put("layout/tc_price_specification_summary_item_entry_0", se.ixtalin.capp.R.layout.tc_price_specification_summary_item_entry);
      sKeys.put("layout/tc_price_specification_total_amount_item_0", se.ixtalin.capp.R.layout.tc_price_specification_total_amount_item);
      sKeys.put("layout/tc_progress_button_0", se.ixtalin.capp.R.layout.tc_progress_button);
      sKeys.put("layout/tc_progress_overlay_0", se.ixtalin.capp.R.layout.tc_progress_overlay);
      sKeys.put("layout/tc_search_article_0", se.ixtalin.capp.R.layout.tc_search_article);
      sKeys.put("layout/tc_search_category_header_0", se.ixtalin.capp.R.layout.tc_search_category_header);
      sKeys.put("layout/tc_search_faq_0", se.ixtalin.capp.R.layout.tc_search_faq);
      sKeys.put("layout/tc_search_hotel_0", se.ixtalin.capp.R.layout.tc_search_hotel);
      sKeys.put("layout/tc_search_no_internet_0", se.ixtalin.capp.R.layout.tc_search_no_internet);
      sKeys.put("layout/tc_search_no_results_0", se.ixtalin.capp.R.layout.tc_search_no_results);
      sKeys.put("layout/tc_search_resort_item_0", se.ixtalin.capp.R.layout.tc_search_resort_item);
      sKeys.put("layout/tc_search_show_more_link_0", se.ixtalin.capp.R.layout.tc_search_show_more_link);
      sKeys.put("layout/tc_search_simple_faq_0", se.ixtalin.capp.R.layout.tc_search_simple_faq);
      sKeys.put("layout/tc_search_simple_image_title_0", se.ixtalin.capp.R.layout.tc_search_simple_image_title);
      sKeys.put("layout/tc_toolbar_free_text_search_0", se.ixtalin.capp.R.layout.tc_toolbar_free_text_search);
      sKeys.put("layout/tc_toolbar_web_0", se.ixtalin.capp.R.layout.tc_toolbar_web);
      sKeys.put("layout/tc_widget_boarding_pass_delivery_overlay_0", se.ixtalin.capp.R.layout.tc_widget_boarding_pass_delivery_overlay);
      sKeys.put("layout/tc_widget_booking_boarding_pass_flight_info_0", se.ixtalin.capp.R.layout.tc_widget_booking_boarding_pass_flight_info);
      sKeys.put("layout/tc_widget_no_content_0", se.ixtalin.capp.R.layout.tc_widget_no_content);
      sKeys.put("layout/tc_widget_rate_app_feedback_dialog_0", se.ixtalin.capp.R.layout.tc_widget_rate_app_feedback_dialog);
      sKeys.put("layout/tc_widget_timer_0", se.ixtalin.capp.R.layout.tc_widget_timer);
      // Last of 79 entries. getDataBinder never reads this map, so a layout handled there but
      // missing here still binds by id, while getLayoutId returns 0 for its tag.
      sKeys.put("layout/tc_widget_timer_days_and_labels_0", se.ixtalin.capp.R.layout.tc_widget_timer_days_and_labels);
    }
  }
}
