/*
 * Declares result list actions: filter and sort screens, clearing, quick-filter results, refresh.
 */
package app.resultlist.actions

import com.stepstone.feature.resultlist.presentation.QuickFilterType

interface ResultListActions {

    fun openFilters()
    fun openSort()
    fun clearFilters()
    fun showResults(type: QuickFilterType)
    fun refresh()

}
