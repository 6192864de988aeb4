/*
 * Picks what autocomplete returns for a search: a one-row default list when shouldShowDefaultList
 * is true, otherwise an empty list.
 */
package com.stepstone.base.core.autocomplete.presentation.viewmodel.factory

import app.search.SearchRepository
import toothpick.InjectConstructor

@InjectConstructor
class SCEmptySearchResultStrategyFactory {
    fun createStrategy(shouldShowDefaultList: Boolean): SearchRepository{
        return if(shouldShowDefaultList)
            SCShouldShowDefaultList()
        else
            SCShouldShowEmptyList()
    }
}
