/*
 * Translates eight booking model types to and from JSON text so that Room can keep each one in a
 * single string column. Every pair of methods forwards to jsonToModel and jsonFromModel, so a
 * stored value can only be read back in the shape that Gson setup produces and accepts. Because
 * the class carries @ProvidedTypeConverter, Room does not create it itself, and an instance must
 * be handed to the database builder before any query touches these types.
 */
package se.ixtalin.capp.data.storage.converters

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import se.ixtalin.capp.domain.model.booking.BookingTextInfoModel
import se.ixtalin.capp.domain.model.booking.CompositeBookingModel
import se.ixtalin.capp.domain.model.booking.ancillary.AncillariesModel
import se.ixtalin.capp.domain.model.booking.contact.ContactInfoModel
import se.ixtalin.capp.domain.model.booking.hotelinfo.HotelInfoModel
import se.ixtalin.capp.domain.model.booking.pricespecification.PriceSpecificationModel
import se.ixtalin.capp.domain.model.booking.staticlinks.StaticLinksModel
import se.ixtalin.capp.domain.model.booking.summary.SummaryModel

@ProvidedTypeConverter
class BookingConverters {
    /**
     * Reads go through this direction. Text that is not valid JSON for the model makes Gson throw,
     * and that exception reaches the query that loaded the row.
     */
    @TypeConverter
    fun toCompositeBooking(json: String): CompositeBookingModel = jsonToModel(json)

    /**
     * Writes go through this direction. Rows written before a change to the model's fields keep
     * their old JSON shape, so later reads must still be able to parse it.
     */
    @TypeConverter
    fun fromCompositeBooking(model: CompositeBookingModel): String = jsonFromModel(model)

    @TypeConverter
    fun toHotelInfo(json: String): HotelInfoModel = jsonToModel(json)

    @TypeConverter
    fun fromHotelInfo(model: HotelInfoModel): String = jsonFromModel(model)

    @TypeConverter
    fun toAncillaries(json: String): AncillariesModel = jsonToModel(json)

    @TypeConverter
    fun fromAncillaries(model: AncillariesModel): String = jsonFromModel(model)

    @TypeConverter
    fun toBookingSummary(json: String): SummaryModel = jsonToModel(json)

    @TypeConverter
    fun fromBookingSummary(model: SummaryModel): String = jsonFromModel(model)

    @TypeConverter
    fun toBookingTextInfo(json: String): BookingTextInfoModel = jsonToModel(json)

    @TypeConverter
    fun fromBookingTextInfo(model: BookingTextInfoModel): String = jsonFromModel(model)

    @TypeConverter
    fun toPriceSpecification(json: String): PriceSpecificationModel = jsonToModel(json)

    @TypeConverter
    fun fromPriceSpecification(model: PriceSpecificationModel): String = jsonFromModel(model)

    @TypeConverter
    fun toContactInfo(json: String): ContactInfoModel = jsonToModel(json)

    @TypeConverter
    fun fromContactInfo(model: ContactInfoModel): String = jsonFromModel(model)

    @TypeConverter
    fun toStaticLinksInfo(json: String): StaticLinksModel = jsonToModel(json)

    @TypeConverter
    fun fromStaticLinksInfo(model: StaticLinksModel): String = jsonFromModel(model)
}
