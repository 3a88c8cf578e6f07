package se.ixtalin.capp.domain.model.analytics

// Common
const val analytics_web_postfix = "Web"
const val analytics_static_link_prefix = "StaticLink"

// Weather
const val analytics_weather_card = "Weather"

// Booking summary
const val analytics_booking_summary_card = "BookingSummary"

// Ancillaries
const val analytics_ancillaries_card = "Ancillaries"

// Flight
const val analytics_flight_card = "Flight"

// Legal
const val analytics_legal_card = "Legal"

// Booking text info
const val analytics_booking_text_info_card = "BookingTextInfo"

// Payment
const val analytics_payment_card = "Payment"

// Contact
const val analytics_contact_destination = "ContactInDestination"
/**
 * These name contact targets rather than cards and carry no _card suffix. The value
 * "ContactInDestination" differs from its constant name, so match on values, not names.
 */
const val analytics_contact_hotel = "ContactHotel"
const val analytics_contact_insurance = "ContactInsurance"

// Map
const val analytics_map_card = "Map"

// Hotel info
const val analytics_hotel_info_card = "Hotelinfo"

// Hotel website
const val analytics_hotel_website_card = "HotelWebsite"

// Transfer
const val analytics_transfer_card = "Transfer"

// Hotel photos
const val analytics_hotel_gallery_card = "HotelGallery"

// Holiday planner
const val analytics_holiday_planner_card = "WeeklySchedule"

// Booking summary
const val summary_card_analytics_label = "Booking"
