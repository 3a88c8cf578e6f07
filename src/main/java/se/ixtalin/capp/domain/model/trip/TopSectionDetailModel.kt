/*
 * Holds top section titles, an image, and a gallery and weather that may be null; screenTitle
 * alone can be reassigned after construction.
 */
package se.ixtalin.capp.domain.model.trip

data class TopSectionDetailModel(
    val title: String,
    val collapsedTitle: String,
    val image: ImageModel,
    val galleryModel: GalleryModel?,
    val weatherCodeModel: WeatherCodeModel?,
    var screenTitle : String = ""
)
