/*
 * Holds the intent action, extra keys and timeout that RefreshTripService uses to build and read
 * refresh commands, under a fixed Java class name.
 */
@file:JvmName("RefreshTripServiceKt")

package se.ixtalin.capp.presentation.platform.service

const val ACTION_REFRESH_TRIPS =
    "se.ixtalin.capp.action.ACTION_REFRESH_TRIPS"

const val EXTRA_PARAM_BOOKING_DATA =
    "se.ixtalin.capp.action.extra.BOOKING_DATA"

const val EXTRA_PARAM_SKIP_GRAPHQL =
    "se.ixtalin.capp.action.extra.SKIP_GRAPHQL"

const val JOB_TIMEOUT = 20 * 60 * 1000L // wait 20 minutes
