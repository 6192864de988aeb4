/*
 * Lets list rows ask whether a click is allowed before reporting it, then hand the click back with
 * its adapter position. SearchFragment implements it and resolves the positions through
 * SCSearchListAdapter.getRecentSearch.
 */
package com.stepstone.base.screen.search.fragment.adapter

import android.view.View

/**
 * What the rows of the search screen's list report to the screen: a tap on a recent search, on the
 * search button or on the language row. Positions are the adapter positions kept in the rows'
 * tags.
 */
interface SearchListOnClickListener {

    /** Whether the search button may start a search now. */
    val isSubmitEnabled: Boolean

    /** Whether a tap on a recent search may start that search now. */
    fun isRecentSearchClickEnabled(): Boolean

    fun onRecentSearchClick(view: View, position: Int)

    fun onSearchButtonClick(view: View, position: Int)

    fun onLanguageChangeClick(position: Int)
}
