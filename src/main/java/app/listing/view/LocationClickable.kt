/*
 * Contract for views that take a nullable listener for location clicks.
 */
package app.listing.view

import listeners2.ActionListener

interface LocationClickable {
    fun setOnLocationClickListener(locationClickListener: ActionListener?)
}
