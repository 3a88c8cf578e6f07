package se.ixtalin.capp.presentation.model.booking.weather

import androidx.annotation.DrawableRes
import se.ixtalin.capp.R

/**
 * Maps each weather condition name to a day and a night drawable. parseWeatherString matches input
 * against these constant names, so renaming a constant changes which strings select it.
 */
enum class WeatherColorIcon(@DrawableRes val day: Int, @DrawableRes val night: Int) {
    Sun(R.drawable.tc_ic_weather_sun, R.drawable.tc_ic_weather_moon),
    LightCloud(R.drawable.tc_ic_weather_light_cloud, R.drawable.tc_ic_weather_light_cloud_night),
    PartlyCloud(R.drawable.tc_ic_weather_mostly_cloudy, R.drawable.tc_ic_weather_mostly_cloudy_night),
    /**
     * Where day and night hold the same drawable, the condition looks the same at any time of day.
     */
    Cloud(R.drawable.tc_ic_weather_cloudy, R.drawable.tc_ic_weather_cloudy),
    LightRainSun(R.drawable.tc_ic_weather_sun_drizzle, R.drawable.tc_ic_weather_moon_drizzle),
    LightRainThunderSun(R.drawable.tc_ic_weather_sun_thunder_drizzle, R.drawable.tc_ic_weather_moon_thunder_drizzle),
    SleetSun(R.drawable.tc_ic_weather_sun_snow_rain, R.drawable.tc_ic_weather_moon_snow_rain),
    SnowSun(R.drawable.tc_ic_weather_sun_snow, R.drawable.tc_ic_weather_moon_snow),
    LightRain(R.drawable.tc_ic_weather_drizzle, R.drawable.tc_ic_weather_drizzle),
    Rain(R.drawable.tc_ic_weather_rainy, R.drawable.tc_ic_weather_rainy),
    RainThunder(R.drawable.tc_ic_weather_thunderstorm, R.drawable.tc_ic_weather_thunderstorm),
    Sleet(R.drawable.tc_ic_weather_snow_rain, R.drawable.tc_ic_weather_snow_rain),
    Snow(R.drawable.tc_ic_weather_snowy, R.drawable.tc_ic_weather_snowy),
    SnowThunder(R.drawable.tc_ic_weather_snow_thunder, R.drawable.tc_ic_weather_snow_thunder),
    Fog(R.drawable.tc_ic_weather_fog, R.drawable.tc_ic_weather_fog),
    SleetSunThunder(R.drawable.tc_ic_weather_sun_snow_thunder_rain, R.drawable.tc_ic_weather_moon_snow_thunder_rain),
    SnowSunThunder(R.drawable.tc_ic_weather_sun_snow_thunder, R.drawable.tc_ic_weather_moon_snow_thunder),
    LightRainThunder(R.drawable.tc_ic_weather_thundershower, R.drawable.tc_ic_weather_thundershower),
    SleetThunder(R.drawable.tc_ic_weather_snow_thunder_rain, R.drawable.tc_ic_weather_snow_thunder_rain),
    DrizzleThunderSun(R.drawable.tc_ic_weather_sun_thunder_drizzle, R.drawable.tc_ic_weather_moon_thunder_drizzle),
    RainThunderSun(R.drawable.tc_ic_weather_sunny_thunderstorm, R.drawable.tc_ic_weather_thunderstorm_night),
    LightSleetThunderSun(R.drawable.tc_ic_weather_sun_snow_thunder_rain, R.drawable.tc_ic_weather_moon_snow_thunder_rain),
    HeavySleetThunderSun(R.drawable.tc_ic_weather_sun_snow_thunder_rain, R.drawable.tc_ic_weather_moon_snow_thunder_rain),
    LightSnowThunderSun(R.drawable.tc_ic_weather_sun_snow_thunder, R.drawable.tc_ic_weather_moon_snow_thunder),
    HeavySnowThunderSun(R.drawable.tc_ic_weather_sun_snow_thunder, R.drawable.tc_ic_weather_moon_snow_thunder),
    DrizzleThunder(R.drawable.tc_ic_weather_thundershower, R.drawable.tc_ic_weather_thundershower),
    LightSleetThunder(R.drawable.tc_ic_weather_snow_thunder_rain, R.drawable.tc_ic_weather_snow_thunder_rain),
    HeavySleetThunder(R.drawable.tc_ic_weather_snow_thunder_rain, R.drawable.tc_ic_weather_snow_thunder_rain),
    LightSnowThunder(R.drawable.tc_ic_weather_snow_thunder, R.drawable.tc_ic_weather_snow_thunder),
    HeavySnowThunder(R.drawable.tc_ic_weather_snow_thunder, R.drawable.tc_ic_weather_snow_thunder),
    DrizzleSun(R.drawable.tc_ic_weather_sun_drizzle, R.drawable.tc_ic_weather_moon_drizzle),
    RainSun(R.drawable.tc_ic_weather_sun_rain, R.drawable.tc_ic_weather_moon_rain),
    LightSleetSun(R.drawable.tc_ic_weather_sun_snow_rain, R.drawable.tc_ic_weather_moon_snow_rain),
    HeavySleetSun(R.drawable.tc_ic_weather_sun_snow_rain, R.drawable.tc_ic_weather_moon_snow_rain),
    LightSnowSun(R.drawable.tc_ic_weather_sun_snow, R.drawable.tc_ic_weather_moon_snow),
    /**
     * The lowercase "s" does not affect lookup, because matching ignores case: "HeavySnowSun"
     * resolves here.
     */
    HeavysnowSun(R.drawable.tc_ic_weather_sun_snow, R.drawable.tc_ic_weather_moon_snow),
    Drizzle(R.drawable.tc_ic_weather_drizzle, R.drawable.tc_ic_weather_drizzle),
    LightSleet(R.drawable.tc_ic_weather_snow_rain, R.drawable.tc_ic_weather_snow_rain),
    HeavySleet(R.drawable.tc_ic_weather_snow_rain, R.drawable.tc_ic_weather_snow_rain),
    LightSnow(R.drawable.tc_ic_weather_snowy, R.drawable.tc_ic_weather_snowy),
    HeavySnow(R.drawable.tc_ic_weather_snowy, R.drawable.tc_ic_weather_snowy);

    /**
     * The semicolon that ends the constant list is required because this companion follows it.
     */
    companion object{
        /**
         * Returns the constant whose name equals w, ignoring case. For example, "lightrain" or
         * "LIGHTRAIN" gives LightRain. It never returns null.
         */
        fun parseWeatherString(w: String): WeatherColorIcon{
            WeatherColorIcon.values().forEach {
                // Only a whole-name match counts, so "Light Rain" with a space or "LightRainX"
                // matches no constant.
                if(it.name.equals(w, true))
                    return it
            }

            // Any input that matches no constant falls back to Sun instead of failing, so an
            // unknown condition is drawn as sun.
            return Sun
        }
    }
}
