/*
 * Pairs a background color with a text color, both kept as plain strings.
 */
package se.ixtalin.capp.domain.model.trip

data class StylesModel(val backgroundColor: String,
                       val textColor: String
)
