/*
 * Holds one named environment's endpoints. Each serialized key equals its property name, so Gson
 * reads JSON fields with the same names.
 */
package se.ixtalin.capp.domain.interactor.util

import com.google.gson.annotations.SerializedName

data class UrlItem(
    @SerializedName("name")
    val name: String,
    @SerializedName("baseUrl")
    val baseUrl: String,
    @SerializedName("environment")
    val environment: String,
    @SerializedName("apiRoot")
    val apiRoot: String,
    @SerializedName("graphqlRoot")
    val graphqlRoot: String
)
