/*
 * Both helpers use GsonFactory.fromFactory(). The reified T supplies only a class token, so
 * generic type arguments are lost.
 */
package se.ixtalin.capp.data.storage.converters

import se.ixtalin.capp.data.common.gson.GsonFactory

inline fun <reified T> jsonToModel(json: String): T =
    GsonFactory.fromFactory().fromJson(json, T::class.java)


inline fun <reified T> jsonFromModel(model: T): String =
    GsonFactory.fromFactory().toJson(model)
