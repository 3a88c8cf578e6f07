/*
 * Groups one price specification section: an optional title, the passengers it lists, and optional
 * edit link and texts.
 */
package se.ixtalin.capp.presentation.model.pricespecification

data class PriceSpecificationSection(
        val title: String?,
        val passenger: List<PriceSpecificationPassenger>,
        val editLink: String?,
        val editText: String?,
        val editLinkText: String?)
