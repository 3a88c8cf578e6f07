package se.ixtalin.capp.domain.interactor.util

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.dataStore

import se.ixtalin.capp.domain.interactor.util.data.UrlItemData

/**
 * The backend environment the app talks to, kept as a proto file in the app's files.
 */
val Context.dataStore: DataStore<UrlItemData> by dataStore(
    fileName = "url_item.pb",
    serializer = UrlItemDataSerializer
)
