/*
 * Builds the booking-related repositories, creating new objects on every getter call and caching
 * nothing. Most getters pair the shared BookingApi with a mapper and a RoomOnlyLocalStorage that
 * wraps one DAO from the CAPPDatabase. The booking, transport and payment getters each build their
 * own CompositeBookingMapper and storage, but all three storages read and write the same
 * compositeBookingDao. The document and image getters instead get a RoomBackedFileStorage, which
 * pairs file metadata rows with files under the cache and offline directories. The trip and
 * document getters depend on services looked up in ServiceLocator.
 */
package se.ixtalin.capp.data.repository

import java.io.File

import se.ixtalin.capp.data.api.booking.BookingApi
import se.ixtalin.capp.data.common.mapper.booking.AncillariesMapper
import se.ixtalin.capp.data.common.mapper.booking.BookingMapper
import se.ixtalin.capp.data.common.mapper.booking.BookingTextInfoMapper
import se.ixtalin.capp.data.common.mapper.booking.CompositeBookingMapper
import se.ixtalin.capp.data.common.mapper.booking.ContactInfoMapper
import se.ixtalin.capp.data.common.mapper.booking.HotelInfoMapper
import se.ixtalin.capp.data.common.mapper.booking.PaymentMapper
import se.ixtalin.capp.data.common.mapper.booking.PriceSpecificationMapper
import se.ixtalin.capp.data.common.mapper.booking.StaticLinksMapper
import se.ixtalin.capp.data.common.mapper.booking.SummaryMapper
import se.ixtalin.capp.data.common.mapper.booking.TransportMapper
import se.ixtalin.capp.data.common.mapper.storage.StoredFileModelMapper
import se.ixtalin.capp.data.storage.CAPPDatabase
import se.ixtalin.capp.data.storage.localstorage.RoomBackedFileStorage
import se.ixtalin.capp.data.storage.localstorage.RoomOnlyLocalStorage
import se.ixtalin.capp.data.storage.storage.file.FileMetadataStorage
import se.ixtalin.capp.data.storage.storage.file.FileStorageImpl
import se.ixtalin.capp.data.storage.storage.grouped.AncillariesStorage
import se.ixtalin.capp.data.storage.storage.grouped.BookingSummaryStorage
import se.ixtalin.capp.data.storage.storage.grouped.BookingTextInfoStorage
import se.ixtalin.capp.data.storage.storage.grouped.CompositeBookingStorage
import se.ixtalin.capp.data.storage.storage.grouped.ContactInfoStorage
import se.ixtalin.capp.data.storage.storage.grouped.HotelInfoStorage
import se.ixtalin.capp.data.storage.storage.grouped.PriceSpecificationStorage
import se.ixtalin.capp.data.storage.storage.grouped.StaticLinksStorage
import se.ixtalin.capp.domain.repository.AncillariesRepository
import se.ixtalin.capp.domain.repository.BookingCompositeRepository
import se.ixtalin.capp.domain.repository.BookingDocumentRepository
import se.ixtalin.capp.domain.repository.BookingStaticLinksRepository
import se.ixtalin.capp.domain.repository.BookingTextInfoRepository
import se.ixtalin.capp.domain.repository.ContactInfoRepository
import se.ixtalin.capp.domain.repository.HotelInfoRepository
import se.ixtalin.capp.domain.repository.ImageFileRepository
import se.ixtalin.capp.domain.repository.PaymentCompositeRepository
import se.ixtalin.capp.domain.repository.PriceSpecificationRepository
import se.ixtalin.capp.domain.repository.SummaryRepository
import se.ixtalin.capp.domain.repository.TransportCompositeRepository
import se.ixtalin.capp.domain.repository.TripRepository
import se.ixtalin.capp.presentation.platform.images.ImageLoader

import travel.nltg.shared.ServiceLocator
import travel.nltg.shared.feature.booking.BookingDocumentManager
import travel.nltg.shared.graphql.GraphQLManager

/**
 * filesCacheDir and filesOfflineDir only reach FileStorageImpl, and filesOfflineDir also reaches
 * StoredFileModelMapper, so both sides of a RoomBackedFileStorage see the same offline location.
 */
class BookingRepositoryFactory(
    private val bookingApi: BookingApi,
    private val database: CAPPDatabase,
    private val imageLoader: ImageLoader,
    private val filesCacheDir: File,
    private val filesOfflineDir: File,
) {

    /**
     * The lookup is deferred until getTripRepository first reads this property. The service
     * therefore only needs to be registered in ServiceLocator by that point, not when the factory
     * is constructed. The default lazy mode is synchronized, so the lookup runs at most once per
     * factory.
     */
    private val graphQLManager: GraphQLManager by lazy { ServiceLocator.getService<GraphQLManager>() }
    /**
     * Resolved lazily in the same way, on the first getBookingDocumentRepository call.
     */
    private val bookingDocumentManager: BookingDocumentManager by lazy {
        ServiceLocator.getService<BookingDocumentManager>()
    }

    /**
     * Trips come through GraphQLManager rather than bookingApi, so this getter does not touch the
     * database or the Retrofit API.
     */
    fun getTripRepository(): TripRepository {
        return TripRepositoryGraphQL(graphQLManager)
    }

    /**
     * Uses the same DAO as the transport and payment repositories, so data one of them stores is
     * visible to the storage layer of the other two.
     */
    fun getBookingRepository(): BookingCompositeRepository =
        BookingCompositeRepositoryImpl(
            bookingApi,
            getCompositeBookingMapper(),
            RoomOnlyLocalStorage(CompositeBookingStorage(database.compositeBookingDao())),
        )

    fun getSummaryRepository(): SummaryRepository =
        SummaryRepositoryImpl(
            bookingApi,
            SummaryMapper(),
            RoomOnlyLocalStorage(BookingSummaryStorage(database.bookingSummaryDao())),
        )

    /**
     * The explicit this does not change the call. The mapper and storage are built exactly as for
     * getBookingRepository.
     */
    fun getTransportRepository(): TransportCompositeRepository =
        TransportCompositeRepositoryImpl(
            bookingApi,
            this.getCompositeBookingMapper(),
            RoomOnlyLocalStorage(CompositeBookingStorage(database.compositeBookingDao())),
        )

    fun getPaymentRepository(): PaymentCompositeRepository =
        PaymentCompositeRepositoryImpl(
            bookingApi,
            getCompositeBookingMapper(),
            RoomOnlyLocalStorage(CompositeBookingStorage(database.compositeBookingDao())),
        )

    fun getAncillariesRepository(): AncillariesRepository =
        AncillariesRepositoryImpl(
            bookingApi,
            AncillariesMapper(),
            RoomOnlyLocalStorage(AncillariesStorage(database.ancillariesDao())),
        )

    fun getPriceSpecificationRepository(): PriceSpecificationRepository =
        PriceSpecificationRepositoryImpl(
            bookingApi,
            PriceSpecificationMapper(),
            RoomOnlyLocalStorage(PriceSpecificationStorage(database.priceSpecDao())),
        )

    fun getBookingTextInfoRepository(): BookingTextInfoRepository =
        BookingTextInfoRepositoryImpl(
            bookingApi,
            BookingTextInfoMapper(),
            RoomOnlyLocalStorage(BookingTextInfoStorage(database.bookingTextInfoDao()))
        )

    /**
     * Unlike the API-backed repositories, documents come from BookingDocumentManager. Storage is a
     * RoomBackedFileStorage rather than a RoomOnlyLocalStorage.
     */
    fun getBookingDocumentRepository(): BookingDocumentRepository =
        BookingDocumentRepositoryImpl(bookingDocumentManager, getRoomBackedFileStorage())

    /**
     * Gets its own RoomBackedFileStorage instance, but it shares the fileMetadataDao and
     * directories with the document repository.
     */
    fun getImageFileRepository(): ImageFileRepository =
        ImageFileRepositoryImpl(imageLoader, getRoomBackedFileStorage())

    /**
     * Builds a new storage each call. The metadata DAO and both directories are shared across
     * instances, so any two instances see the same stored files.
     */
    private fun getRoomBackedFileStorage(): RoomBackedFileStorage {
        return RoomBackedFileStorage(
            FileMetadataStorage(database.fileMetadataDao()),
            FileStorageImpl(filesCacheDir, filesOfflineDir, false),
            StoredFileModelMapper(filesOfflineDir)
        )
    }

    /**
     * A fresh composite mapper per call, combining booking, payment and transport mappers in the
     * order the constructor takes them.
     */
    private fun getCompositeBookingMapper(): CompositeBookingMapper =
        CompositeBookingMapper(
            BookingMapper(),
            PaymentMapper(),
            TransportMapper(),
        )

    /**
     * Follows the same API, mapper and RoomOnlyLocalStorage pattern as the summary and ancillaries
     * getters, backed by hotelInfoDao.
     */
    fun getHotelInfoRepository(): HotelInfoRepository =
        HotelInfoRepositoryImpl(
            bookingApi,
            HotelInfoMapper(),
            RoomOnlyLocalStorage(HotelInfoStorage(database.hotelInfoDao()))
        )

    fun getContactInfoRepository(): ContactInfoRepository =
        ContactInfoRepositoryImpl(
            bookingApi,
            ContactInfoMapper(),
            RoomOnlyLocalStorage(ContactInfoStorage(database.contactInfoDao()))
        )

    /**
     * The last API-backed getter, with static links stored through bookingStaticLinksDao.
     */
    fun getStaticLinksRepository(): BookingStaticLinksRepository =
        BookingStaticLinksRepositoryImpl(
            bookingApi,
            StaticLinksMapper(),
            RoomOnlyLocalStorage(StaticLinksStorage(database.bookingStaticLinksDao()))
        )
}
