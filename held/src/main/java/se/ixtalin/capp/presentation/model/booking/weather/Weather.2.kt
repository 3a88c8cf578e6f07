package se.ixtalin.capp.presentation.model.booking.weather

import se.ixtalin.capp.domain.model.booking.DaytimeModel

fun DaytimeModel.toDaytime(): Daytime{
    // Arguments are passed by position, so their order must match Daytime's constructor
    // parameters.
    return Daytime(
        dayPart,
        backgroundImage,
        header,
        inspirationalText,
        temperature,
        weatherSymbol,
        toDate
    )
}
