/*
 * Pairs a countdown timeframe with a set of countdown localization strings.
 */
package se.ixtalin.capp.domain.model.booking

data class CountDownConfig(val timeframe: CountDownTimeframe, val localizations: CountDownLocalizations)
