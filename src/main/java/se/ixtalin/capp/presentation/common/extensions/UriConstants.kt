/*
 * Names the PDF MIME type, URI schemes, query parameters, path segments and an app package that
 * intent and deep-link code compares against or builds with.
 */
package se.ixtalin.capp.presentation.common.extensions

/**
 * Const vals in the companion are inlined at each use and visible only inside this module.
 */
internal class UriConstants {
    companion object {
        internal const val content_type_pdf = "application/pdf"
        internal const val pdf_extension = ".pdf"

        internal const val scheme_intent = "intent"
        internal const val scheme_capp = "capp"
        internal const val scheme_http = "http"
        internal const val scheme_bankid = "bankid"
        internal const val scheme_swish = "swish"
        internal const val scheme_mobilepay = "mobilepayonline"
        internal const val scheme_mailto = "mailto"
        internal const val scheme_phone = "tel"
        internal const val scheme_sms = "sms"

        /**
         * bankIDIntent strips this parameter's value and re-appends it last.
         */
        internal const val query_param_bankid_redirect = "redirect"
        internal const val query_param_booking_url = "bookingUrl"
        internal const val query_param_to_data_layer = "toAppDataLayer"

        internal const val query_param_extra_message = "extraMessage"
        internal const val query_param_extra_button = "extraButton"
        internal const val query_param_extra_immediate_payment = "extraImmediatePayment"
        internal const val path_added_extra = "addedExtra"

        internal const val path_reload_booking = "updateBooking"
        internal const val path_refresh_auth = "refreshAuthToken"
        internal const val path_close = "close"

        /**
         * bankIDIntent restricts its intent to this package, and hasBankIdPackage compares against
         * it.
         */
        internal const val bankid_package_name = "com.bankid.bus"
    }
}
