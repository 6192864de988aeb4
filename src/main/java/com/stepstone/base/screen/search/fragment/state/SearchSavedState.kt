/*
 * SearchFragment reads isSaveEnabled through canSaveSearch, which gates the search button, the
 * recent rows and the keyboard search.
 */
package com.stepstone.base.screen.search.fragment.state

/**
 * The save of a search has ended (stored, or failed while the screen stays open): a new search may
 * be saved again.
 */
class SearchSavedState : SearchFragmentState() {

    override fun isSaveEnabled(): Boolean = true
}
