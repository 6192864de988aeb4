/*
 * Contract that synchronously maps a query string to autocomplete view models.
 */
package app.search

import app.autocomplete.AutoCompleteViewModel

interface SearchRepository {
    fun search(query: String): List<AutoCompleteViewModel>
}
