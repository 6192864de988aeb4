/*
 * Keeps the search source in one field that all injectors share.
 */
package com.stepstone.base.data.repository

import javax.inject.Singleton
import toothpick.InjectConstructor

/**
 * Remembers where the current search was started from (e.g. "MobileAppRecentSearches"), so the
 * tracking of the search and of its results can name the source. Kept in memory for the app
 * session: a new app start has no source until a search sets one.
 */
@Singleton
@InjectConstructor
class SearchSourceRepository {

    /**
     * Marked volatile so that a source set on one thread is seen at once by readers on other
     * threads.
     */
    @Volatile
    private var searchSource: String? = null

    /**
     * The source of the current search, or null when no search has set one.
     */
    fun getSearchSource(): String? = searchSource

    /**
     * Takes only non-null text, so once set, the value can be replaced but not cleared back to
     * null.
     */
    fun setSearchSource(source: String) {
        searchSource = source
    }
}
