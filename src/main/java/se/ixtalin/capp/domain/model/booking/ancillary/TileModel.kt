/*
 * Typed tile layouts, with one subclass for each AncillaryType. Each subclass requires exactly the
 * non-null ancillaries its layout holds, and because the class is sealed, a when over TileModel
 * can cover every layout.
 */
package se.ixtalin.capp.domain.model.booking.ancillary

sealed class TileModel {

  data class OneHorizontal(val ancillary: AncillaryModel) : TileModel()

  data class TwoHorizontal(
      val left: AncillaryModel,
      val right: AncillaryModel
  ) : TileModel()

  data class ThreeRightHigh(
      val leftTop: AncillaryModel,
      val leftBottom: AncillaryModel,
      val right: AncillaryModel
  ) : TileModel()

  data class ThreeLeftHigh(
      val left: AncillaryModel,
      val rightTop: AncillaryModel,
      val rightBottom: AncillaryModel
  ) : TileModel()
}
