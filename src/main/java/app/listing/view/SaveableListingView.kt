/*
 * Contract for views with a save icon: its click listener, its checked state and whether it can be
 * checked.
 */
package app.listing.view

import save.SaveClickListener

interface SaveableListingView {
    fun setOnSaveClickListener(onSaveClickListener: SaveClickListener)
    fun setSavedIconState(state: Boolean)
    fun setSavedIconCheckable(isCheckable: Boolean)
}
