/*
 * Builds intents that open MainFiltersActivity with the current filter selection and a counter
 * object, for the plain filters screen and for an expanded variant. Both public methods go through
 * createIntent, and the expanded variant adds its own extras to the intent that createIntent
 * returns.
 */
package com.stepstone.installed.presentation

import android.app.Application
import android.content.Intent
import com.stepstone.base.api.CounterApi
import com.stepstone.base.db.model.FilterItem
import com.stepstone.base.db.model.FilterSection
import com.stepstone.feature.filters.presentation.MainFiltersActivity
import app.navigation.FilterIntents
import toothpick.InjectConstructor
import java.util.HashMap

@InjectConstructor
class SCFiltersIntentFactoryImpl(private val application: Application) : FilterIntents {

    private fun createIntent(
        selectedFilters: HashMap<FilterSection, ArrayList<FilterItem>>?,
        counterApi: CounterApi?
    ): Intent {
        return Intent(application, MainFiltersActivity::class.java).apply {
            // A null selection adds no "filtersSelected" extra, but counterApi is put even when
            // null.
            selectedFilters?.let {
                putExtra("filtersSelected", it)
            }
            putExtra("countCriteria", counterApi)
        }
    }

    override fun createFiltersIntent(
        selectedFilters: HashMap<FilterSection, ArrayList<FilterItem>>,
        counterApi: CounterApi?
    ): Intent = createIntent(selectedFilters, counterApi)

    override fun createExpandedFiltersIntent(
        currentLocation: String?,
        selectedFilters: HashMap<FilterSection, ArrayList<FilterItem>>,
        counterApi: CounterApi?,
        expandedSectionServerId: String?
    ): Intent = createIntent(selectedFilters, counterApi).apply {
            // The location is put even when null, whereas the section id below is added only when
            // one is given.
            putExtra("excludedLocation", currentLocation)
        expandedSectionServerId?.let {
            putExtra("expandedFilterSection", it)
        }
    }
}
