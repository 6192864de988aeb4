/*
 * Declares the contract for a search form part: it listens for activity results, can be observed,
 * exposes its root view, and has optional no-op hooks for criteria and wiring.
 */
package com.stepstone.base.screen.search.component

import android.view.View
import com.stepstone.base.domain.model.SearchCriteria
import statemachine.ActivityResultListener

interface SearchComponent<CONTAINER> : ActivityResultListener, SearchFormObservable {
    fun applySearchCriteria(search: SearchCriteria) {}

    fun attachToParent(parentComponent: SCSearchFormComponent) {}

    fun setContainer(container: CONTAINER) {}

    fun fillSearchFilters(search: SearchCriteria) {}

    val view: View
}
