/*
 * Exposes one passenger's details and value text for binding, and treats the entry as a discount
 * whenever its value text begins with a minus sign, such as "-50".
 */
package se.ixtalin.capp.presentation.viewmodel.trip.pricespecification

import se.ixtalin.capp.presentation.model.pricespecification.PriceSpecificationPassenger
import se.ixtalin.capp.presentation.viewmodel.base.DisposableViewModel

class PriceSpecificationPassengerViewModel(passenger: PriceSpecificationPassenger) : DisposableViewModel() {
    val detail: String = passenger.details
    val value: String = passenger.value

    fun getIsDiscount(): Boolean {
        return value.startsWith("-")
    }
}
