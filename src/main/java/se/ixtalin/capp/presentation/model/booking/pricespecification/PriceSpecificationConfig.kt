/*
 * Pairs a price specification with the collapsing header configuration it is shown under; it
 * carries data only.
 */
package se.ixtalin.capp.presentation.model.booking.pricespecification

import se.ixtalin.capp.presentation.model.component.CollapsingHeaderConfig
import se.ixtalin.capp.presentation.model.pricespecification.PriceSpecification

data class PriceSpecificationConfig(
    val priceSpecification: PriceSpecification,
    val headerConfig: CollapsingHeaderConfig
)
