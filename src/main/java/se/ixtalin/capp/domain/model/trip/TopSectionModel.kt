/*
 * Holds top section titles and an image, with a gallery and weather that may be null.
 */
package se.ixtalin.capp.domain.model.trip

data class TopSectionModel(
    val title: String,
    val collapsedTitle: String,
    val image: ImageModel,
    val gallery: GalleryModel?,
    val weather: WeatherCodeModel?
)
