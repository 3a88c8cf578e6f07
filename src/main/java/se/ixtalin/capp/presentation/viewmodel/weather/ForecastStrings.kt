package se.ixtalin.capp.presentation.viewmodel.weather

/**
 * The forecast page's texts: its title.
 */
data class ForecastStrings(
    val title: String,
)
