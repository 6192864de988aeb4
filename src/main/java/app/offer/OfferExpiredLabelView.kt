/*
 * Wraps a TextView and can only make it visible, never hide it.
 */
package app.offer

import android.view.View
import android.widget.TextView

class OfferExpiredLabelView(private val offerExpiredLabel: TextView) {

    fun show() {
        offerExpiredLabel.visibility = View.VISIBLE
    }

}
