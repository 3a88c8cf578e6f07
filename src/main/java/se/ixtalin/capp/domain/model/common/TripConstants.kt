/*
 * Defines the double-brace placeholder tokens for flight, payment, price, summary, trip and
 * weather card texts, plus two plain keywords and a category limit, all visible only within the
 * module.
 */
package se.ixtalin.capp.domain.model.common

internal const val flight_card_book_seating_date_placeholder = "{{bookBeforeDate}}"
internal const val flight_card_book_seating_upgrade_text_placeholder = "{{upgradeSeatingTemplate}}"
internal const val flight_card_number_of_legs_placeholder = "{{flights}}"
internal const val flight_card_outbound = "outbound"
internal const val flight_card_title_booking_number_placeholder = "{{bookingNumber}}"

internal const val holiday_planner_max_categories = 2

internal const val payment_card_due_date_placeholder = "{{dueDate}}"

internal const val price_specification_section_link_text_placeholder = "{{editLink}}"
internal const val price_specification_total_amount_sum_placeholder = "{{totalPrice}}"

/**
 * This token is hyphenated, unlike the camelCase tokens, so its exact spelling must be kept.
 */
internal const val summary_card_booking_number_placeholder = "{{booking-number}}"

internal const val text_highlight_type_bold = "bold"

internal const val trip_title_placeholder = "{{hotel-name}}"

internal const val weather_card_title_location_placeholder = "{{resort_name}}"
