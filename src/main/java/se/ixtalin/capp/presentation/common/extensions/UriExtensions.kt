/*
 * Classifies a Uri as a link action by scheme, by path segment or by query parameter, and reads
 * the parameters such actions carry. Most scheme checks are exact, case-sensitive comparisons. The
 * app-specific actions need the "capp" scheme plus a named path segment, and two of them also need
 * a query parameter. A null scheme, host or fragment always gives false.
 */
package se.ixtalin.capp.presentation.common.extensions

import android.net.Uri

/**
 * Case-insensitive prefix match, so "http", "https" and "HTTP" all count.
 */
fun Uri.isHttpAction(): Boolean = scheme?.startsWith("http", true) ?: false

fun Uri.isMailToAction(): Boolean = scheme == "mailto"

fun Uri.isTelephoneAction(): Boolean = scheme == "tel"

fun Uri.isSMSAction(): Boolean = scheme == "sms"

/**
 * Opaque URIs such as mailto links never qualify. The suffix check is case-sensitive, so
 * ".../file.PDF" gives false.
 */
fun Uri.isPDFAction(): Boolean =  isHierarchical && lastPathSegment?.endsWith(".pdf") ?: false

fun Uri.isIntentAction(): Boolean = scheme == "intent"

fun Uri.isBankIDAction(): Boolean = scheme == "bankid"

fun Uri.isSwishAction(): Boolean = scheme == "swish"

fun Uri.isMobilePayAction(): Boolean = scheme == "mobilepayonline"

fun Uri.isRefreshAuthAction(): Boolean = isCAPP() && hasSegment("refreshAuthToken")

fun Uri.isAddedExtraAction(): Boolean = isCAPP() && hasSegment("addedExtra") && hasActionParam("extraMessage")

fun Uri.isCloseAction(): Boolean = isCAPP() && hasSegment("close")

fun Uri.isReloadBookingAction(): Boolean = isCAPP() && hasSegment("updateBooking") && hasActionParam("bookingUrl")

fun Uri.getActionParamExtraMessageKey(): String? = getActionParam("extraMessage")

fun Uri.getActionParamExtraButtonKey(): String? = getActionParam("extraButton")

/**
 * An absent parameter gives false, and toBoolean only accepts "true" in any case, so
 * "?extraImmediatePayment=1" also gives false.
 */
fun Uri.getActionParamExtraImmediatePayment(): Boolean = getActionParam("extraImmediatePayment")?.toBoolean() ?: false

fun Uri.getActionParamBookingUrl(): String? = getActionParam("bookingUrl")

/**
 * Substring match, so "example.com" matches a host of "a.example.com".
 */
fun Uri.containsHost(expectedHost:String): Boolean = host?.contains(expectedHost) ?: false

fun Uri.containsFragment(expectedFragment:String): Boolean = fragment?.contains(expectedFragment) ?: false

private fun Uri.isCAPP(): Boolean = scheme == "capp"

private fun Uri.getActionParam(param: String): String? = getQueryParameter(param)

private fun Uri.hasActionParam(param: String): Boolean = getActionParam(param) != null

private fun Uri.hasSegment(segment: String): Boolean = isHierarchical && pathSegments.contains(segment)

/**
 * Each distinct name appears once with its first value, so "?a=1&a=2" yields only ("a", "1").
 */
fun Uri.getParams(): List<Pair<String, String?>> = queryParameterNames.map { it to getQueryParameter(it) }
