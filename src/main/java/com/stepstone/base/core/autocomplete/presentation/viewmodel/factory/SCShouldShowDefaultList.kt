/*
 * Answers every query, even an empty one, with exactly one AutoCompleteViewModel built from the
 * query text and marked NO_SERVER_SUGGESTIONS.
 */
package com.stepstone.base.core.autocomplete.presentation.viewmodel.factory

import app.autocomplete.AutoCompleteViewModel
import app.search.SearchRepository
import viewholder.ViewHolderType
import toothpick.InjectConstructor

@InjectConstructor
class SCShouldShowDefaultList : SearchRepository {
    override fun search(query: String) = listOf<AutoCompleteViewModel>(
            AutoCompleteViewModel(query, viewHolderType = ViewHolderType.NO_SERVER_SUGGESTIONS))
}
