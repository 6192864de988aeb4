/*
 * Supplies the search form's components: a keyword input, a locations criteria component and a
 * filters component, all built on the activity, in the order the form adds them.
 */
package com.stepstone.base.screen.search.component

import android.app.Activity
import com.stepstone.base.screen.search.component.criteria.SCCriteriaComponent
import com.stepstone.base.screen.search.component.filters.SCSearchFiltersComponent
import im.ActivityScope
import app.search.binding.SearchComponentSource
import app.search.criteria.SearchCriteriaType
import javax.inject.Inject

@ActivityScope
class TrSearchFormViewProvider @Inject constructor(
    private val activity: Activity
) : SearchComponentSource {

    /**
     * Each call builds new component instances instead of reusing earlier ones.
     */
    override fun getSearchComponents(): List<SearchComponent<*>> = listOf(
        SearchWhatComponent(activity),
        SCCriteriaComponent(activity, SearchCriteriaType.LOCATIONS),
        SCSearchFiltersComponent(activity)
    )
}
