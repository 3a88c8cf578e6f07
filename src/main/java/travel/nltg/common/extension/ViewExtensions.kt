/*
 * Toggles a view between VISIBLE and GONE; GONE frees its layout space.
 */
package travel.nltg.common.extension

import android.view.View

fun View.show(show: Boolean) {
    this.visibility = if (show) View.VISIBLE else View.GONE
}
