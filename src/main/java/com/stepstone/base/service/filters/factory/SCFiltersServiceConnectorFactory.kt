/*
 * Creates a new FiltersServiceConnector for the given Context on each call and keeps no state.
 */
package com.stepstone.base.service.filters.factory

import android.content.Context
import javax.inject.Inject
import connector.FiltersServiceConnector

class SCFiltersServiceConnectorFactory @Inject constructor() {
    fun createFiltersServiceConnector(context: Context) = FiltersServiceConnector(context)
}
