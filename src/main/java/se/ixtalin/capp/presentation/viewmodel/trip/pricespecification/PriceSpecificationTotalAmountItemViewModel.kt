/*
 * Formats the total price line by putting totalAmount in place of "{{totalPrice}}" in
 * totalAmountText, styled as H2_Black_l1_Bold.
 */
package se.ixtalin.capp.presentation.viewmodel.trip.pricespecification

import android.content.Context

import se.ixtalin.capp.R
import se.ixtalin.capp.util.SpannableUtil

class PriceSpecificationTotalAmountItemViewModel(private val totalAmount: String, private val totalAmountText: String) : PriceSpecificationItem() {

    fun getTotalPrice(context: Context): CharSequence =
        SpannableUtil.applyStyleToString(
            context, R.style.H2_Black_l1_Bold, totalAmountText,
            "{{totalPrice}}", totalAmount, null
        )

}
