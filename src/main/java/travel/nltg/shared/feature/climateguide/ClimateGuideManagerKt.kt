/*
 * Converts the climate guide query result into the climate models, going from the query data to
 * each month and then to each of its destinations. Each level drops null list entries before it
 * maps them.
 */
@file:JvmName("ClimateGuideManagerKt")

package travel.nltg.shared.feature.climateguide

import travel.nltg.shared.graphql.ClimateGuideQuery
import travel.nltg.shared.graphql.fragment.ClimateGuideDestinationFragment
import travel.nltg.shared.graphql.fragment.ClimateGuideFragment
import travel.nltg.shared.graphql.fragment.ClimateGuideLocalizationsFragment

/**
 * Both lists filter the same null entries, so climateObject and listOfMonths stay the same length
 * and line up by index.
 */
fun ClimateGuideQuery.Data.toData(): ClimateData {
    return ClimateData(
        strings = this.localizations.climateGuideLocalizationsFragment.toClimateStrings(),
        climateObject = this.climateGuide.filterNotNull().map { it.climateGuideFragment.toClimateObject() },
        listOfMonths = this.climateGuide.filterNotNull().map { it.climateGuideFragment.month }
    )
}

/**
 * The arguments are positional, so their order must match the ClimateStrings constructor.
 */
fun ClimateGuideLocalizationsFragment.toClimateStrings(): ClimateStrings {
    return ClimateStrings(
        climateGuideViewTitle,
        climateGuideViewCellLabelSunshine,
        climateGuideViewCellLabelWaterTemperature
    )
}

/**
 * Null destination entries are dropped before they are mapped.
 */
fun ClimateGuideFragment.toClimateObject(): ClimateObject {
    return ClimateObject(
        month = this.month,
        destinations = this.destinations.filterNotNull().map { it.climateGuideDestinationFragment.toClimateDestination() }
    )
}

/**
 * Sun hours and temperatures are kept as their toString text, so their display format follows the
 * source types.
 */
fun ClimateGuideDestinationFragment.toClimateDestination(): DestinationObject {
    return DestinationObject(
        destinationName = this.destinationName,
        hoursOfSunPerDay = this.hoursOfSunPerDay.toString(),
        temperatureMax = this.temperatureMax.toString(),
        temperatureMin = this.temperatureMin.toString(),
        temperatureWater = this.temperatureWater.toString(),
        websiteFragment = this.website.websiteFragment
    )
}
