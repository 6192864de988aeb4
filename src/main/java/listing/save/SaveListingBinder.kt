/*
 * Forwards save-button setup to an optional SaveableListingView: the click listener, whether the
 * saved icon is checkable, and its saved state. With a null view, every call does nothing.
 */
package listing.save

import app.listing.view.SaveableListingView
import save.SaveClickListener

class SaveListingBinder(private val saveListingComponent: SaveableListingView?) {

    fun bindOnSaveClickListener(onSaveClickListener: SaveClickListener) {
        saveListingComponent?.setOnSaveClickListener(onSaveClickListener)
    }

    fun setSavedIconCheckable(savedIconCheckable: Boolean) {
        saveListingComponent?.setSavedIconCheckable(savedIconCheckable)
    }

    fun setSavedIconState(saved: Boolean) {
        saveListingComponent?.setSavedIconState(saved)
    }
}
