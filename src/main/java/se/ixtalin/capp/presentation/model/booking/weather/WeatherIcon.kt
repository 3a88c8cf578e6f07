package se.ixtalin.capp.presentation.model.booking.weather

import androidx.annotation.DrawableRes
import se.ixtalin.capp.R

/**
 * Uses the same condition names, in the same order, as WeatherColorIcon, with the ic_ drawable set
 * instead of tc_ic_. This enum defines no name lookup of its own.
 */
enum class WeatherIcon(@DrawableRes val day: Int, @DrawableRes val night: Int) {
    Sun(R.drawable.ic_weather_sun, R.drawable.ic_weather_moon_night),
    LightCloud(R.drawable.ic_weather_partly_cloudy, R.drawable.ic_weather_partly_cloudy_moon),
    PartlyCloud(R.drawable.ic_weather_mostly_cloudy, R.drawable.ic_weather_mostly_cloudy_moon),
    /**
     * Conditions that list the same drawable twice have no separate night image.
     */
    Cloud(R.drawable.ic_weather_cloudy, R.drawable.ic_weather_cloudy),
    LightRainSun(R.drawable.ic_weather_sun_drizzle, R.drawable.ic_weather_moon_drizzle),
    LightRainThunderSun(R.drawable.ic_weather_sun_thunder_drizzle, R.drawable.ic_weather_moon_thunder_drizzle),
    SleetSun(R.drawable.ic_weather_sun_snow_rain, R.drawable.ic_weather_moon_snow_rain),
    SnowSun(R.drawable.ic_weather_sun_snow, R.drawable.ic_weather_moon_snow),
    LightRain(R.drawable.ic_weather_drizzle, R.drawable.ic_weather_drizzle),
    Rain(R.drawable.ic_weather_rain, R.drawable.ic_weather_rain),
    RainThunder(R.drawable.ic_weather_thunderstorm, R.drawable.ic_weather_thunderstorm),
    Sleet(R.drawable.ic_weather_snow_rain, R.drawable.ic_weather_snow_rain),
    Snow(R.drawable.ic_weather_snowy, R.drawable.ic_weather_snowy),
    SnowThunder(R.drawable.ic_weather_snow_thunder, R.drawable.ic_weather_snow_thunder),
    Fog(R.drawable.ic_weather_fog, R.drawable.ic_weather_fog),
    SleetSunThunder(R.drawable.ic_weather_sun_snow_thunder_rain, R.drawable.ic_weather_moon_snow_thunder_rain),
    SnowSunThunder(R.drawable.ic_weather_sun_snow_thunder, R.drawable.ic_weather_moon_snow_thunder),
    LightRainThunder(R.drawable.ic_weather_thundershower, R.drawable.ic_weather_thundershower),
    SleetThunder(R.drawable.ic_weather_snow_thunder_rain, R.drawable.ic_weather_snow_thunder_rain),
    DrizzleThunderSun(R.drawable.ic_weather_sun_thunder_drizzle, R.drawable.ic_weather_moon_thunder_drizzle),
    RainThunderSun(R.drawable.ic_weather_sun_thunderstorm, R.drawable.ic_weather_moon_thunderstorm),
    /**
     * From here on, each Light and Heavy pair shares its drawables, so the icon does not show
     * intensity.
     */
    LightSleetThunderSun(R.drawable.ic_weather_sun_snow_thunder_rain, R.drawable.ic_weather_moon_snow_thunder_rain),
    HeavySleetThunderSun(R.drawable.ic_weather_sun_snow_thunder_rain, R.drawable.ic_weather_moon_snow_thunder_rain),
    LightSnowThunderSun(R.drawable.ic_weather_sun_snow_thunder, R.drawable.ic_weather_moon_snow_thunder),
    HeavySnowThunderSun(R.drawable.ic_weather_sun_snow_thunder, R.drawable.ic_weather_moon_snow_thunder),
    /**
     * Shows the same thundershower drawable as LightRainThunder, so the two cannot be told apart
     * by icon.
     */
    DrizzleThunder(R.drawable.ic_weather_thundershower, R.drawable.ic_weather_thundershower),
    LightSleetThunder(R.drawable.ic_weather_snow_thunder_rain, R.drawable.ic_weather_snow_thunder_rain),
    HeavySleetThunder(R.drawable.ic_weather_snow_thunder_rain, R.drawable.ic_weather_snow_thunder_rain),
    LightSnowThunder(R.drawable.ic_weather_snow_thunder, R.drawable.ic_weather_snow_thunder),
    HeavySnowThunder(R.drawable.ic_weather_snow_thunder, R.drawable.ic_weather_snow_thunder),
    DrizzleSun(R.drawable.ic_weather_sun_drizzle, R.drawable.ic_weather_moon_drizzle),
    RainSun(R.drawable.ic_weather_sun_rain, R.drawable.ic_weather_moon_rain),
    LightSleetSun(R.drawable.ic_weather_sun_snow_rain, R.drawable.ic_weather_moon_snow_rain),
    HeavySleetSun(R.drawable.ic_weather_sun_snow_rain, R.drawable.ic_weather_moon_snow_rain),
    LightSnowSun(R.drawable.ic_weather_sun_snow, R.drawable.ic_weather_moon_snow),
    HeavysnowSun(R.drawable.ic_weather_sun_snow, R.drawable.ic_weather_moon_snow),
    Drizzle(R.drawable.ic_weather_drizzle, R.drawable.ic_weather_drizzle),
    LightSleet(R.drawable.ic_weather_snow_rain, R.drawable.ic_weather_snow_rain),
    HeavySleet(R.drawable.ic_weather_snow_rain, R.drawable.ic_weather_snow_rain),
    LightSnow(R.drawable.ic_weather_snowy, R.drawable.ic_weather_snowy),
    /**
     * The trailing comma is accepted only because nothing follows the constants. Adding members
     * needs a semicolon after the last constant.
     */
    HeavySnow(R.drawable.ic_weather_snowy, R.drawable.ic_weather_snowy),
}
