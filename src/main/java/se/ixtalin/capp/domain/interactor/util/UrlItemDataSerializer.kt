package se.ixtalin.capp.domain.interactor.util

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException

import java.io.InputStream
import java.io.OutputStream

import se.ixtalin.capp.domain.interactor.util.data.UrlItemData

/**
 * Lets DataStore persist UrlItemData as protobuf bytes. Reads parse the whole stream, writes emit
 * the message, and a store with no data yields the default instance.
 */
object UrlItemDataSerializer : Serializer<UrlItemData> {
    override val defaultValue: UrlItemData = UrlItemData.getDefaultInstance()

    override suspend fun readFrom(input: InputStream): UrlItemData {
        try {
            return UrlItemData.parseFrom(input)
        } catch (exception: InvalidProtocolBufferException) {
            // Rethrowing as CorruptionException lets DataStore treat unreadable bytes as corrupted
            // data instead of a generic I/O failure.
            throw CorruptionException("Cannot read proto.", exception)
        }
    }

    override suspend fun writeTo(t: UrlItemData, output: OutputStream) = t.writeTo(output)
}
