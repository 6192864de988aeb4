/*
 * Extends MvpView with SavedSearchesView as its type argument and adds a call that shows a search
 * name.
 */
package app.resources5

import app.mvp.MvpView

interface SearchNameView : MvpView<SavedSearchesView> {
    fun showSearchName(searchName: String)
}
