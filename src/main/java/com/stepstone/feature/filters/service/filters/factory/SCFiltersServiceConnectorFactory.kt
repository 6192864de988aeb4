/*
 * Creates a FiltersServiceConnector for a given context, so callers can obtain one through
 * injection.
 */
package com.stepstone.feature.filters.service.filters.factory

import android.content.Context
import javax.inject.Inject
import connector.FiltersServiceConnector

class SCFiltersServiceConnectorFactory @Inject constructor() {

    fun create(context: Context) =
        FiltersServiceConnector(context)
}
