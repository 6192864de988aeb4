/*
 * Supplies recent searches as a plain list of AutoSuggestModel.
 */
package autocomplete

import app.model.AutoSuggestModel

interface RecentSearchesProvider {
    fun getRecentSearches(): List<AutoSuggestModel>
}
