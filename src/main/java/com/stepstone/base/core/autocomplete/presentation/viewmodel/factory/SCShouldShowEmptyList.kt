/*
 * Answers every query, whatever its text, with an empty list of autocomplete rows.
 */
package com.stepstone.base.core.autocomplete.presentation.viewmodel.factory

import app.autocomplete.AutoCompleteViewModel
import app.search.SearchRepository
import toothpick.InjectConstructor

@InjectConstructor
class SCShouldShowEmptyList : SearchRepository {
    override fun search(query: String) = listOf<AutoCompleteViewModel>()
}
