/*
 * Writes search criteria onto a UriBuilder, with one method per criterion for callers to combine.
 * Filters are handed to SCFiltersUrlParamsProvider. Sectors and locations are joined from their
 * records' autoSuggest ids through ListUtils.join and the two mappers.
 */
package com.stepstone.base.network.request.parameterprovider

import com.stepstone.base.db.model.CriteriaRecord
import com.stepstone.base.db.model.FilterItem
import com.stepstone.base.util.UriBuilder
import javax.inject.Inject
import javax.inject.Singleton
import app.model.AutoSuggestModel
import util.ListUtils
import util.Transformer

@Singleton
class SCSearchCriteriaParameterProvider @Inject constructor(
        private val filtersUrlParamsProvider: SCFiltersUrlParamsProvider
) {

    private var sectorMapper: Transformer<CriteriaRecord, String> = Transformer { sector ->
        sector.autoSuggest.id
    }

    private val locationMapper: Transformer<CriteriaRecord, String> = Transformer { location ->
        location.autoSuggest.id
    }

    fun addFilters(urlBuilder: UriBuilder, filters: Collection<FilterItem>) {
        // An empty collection adds nothing, not even filters=true; a non-empty one sets the marker
        // even if every item is later dropped as excluded or incomplete.
        if (filters.isNotEmpty()) {
            urlBuilder.addParameter("filters", "true")
            filtersUrlParamsProvider.addFilters(filters, urlBuilder)
        }
    }

    fun addRecentFilters(urlBuilder: UriBuilder, filters: Collection<CriteriaRecord>) {
        if (filters.isNotEmpty()) {
            urlBuilder.addParameter("filters", "true")
            filtersUrlParamsProvider.addRecentSearchFilters(filters, urlBuilder)
        }
    }

    fun addRadius(urlBuilder: UriBuilder, radius: Int) {
        // -1 means no radius; any other value, including 0, is sent.
        if (radius != -1) {
            urlBuilder.addIntParameter("radius", radius)
        }
    }

    fun addSectors(urlBuilder: UriBuilder, sectors: Collection<CriteriaRecord>) {
        // Sectors are joined by autoSuggest.id.
        urlBuilder.setParameter("sectors", ListUtils.join(sectors, sectorMapper))
    }

    fun addSinceDate(urlBuilder: UriBuilder, sinceDate: Long) {
        urlBuilder.setParameter("sinceDate", sinceDate.toString())
    }

    fun addWhat(urlBuilder: UriBuilder, autoSuggestModel: AutoSuggestModel) {
        urlBuilder.setParameter("what", autoSuggestModel.description)

        // When the suggestion has both a type and a value, the type itself becomes a parameter
        // name, so its value is sent next to the free-text description.
        if (!autoSuggestModel.type.isNullOrEmpty() && !autoSuggestModel.value.isNullOrEmpty()) {
            urlBuilder.setParameter(autoSuggestModel.type, autoSuggestModel.value)
        }
    }

    fun addWhere(urlBuilder: UriBuilder, defaultLocation: String?, locations: Collection<CriteriaRecord>) {
        val where = ListUtils.join(locations, locationMapper)
        // If the joined location ids are null or empty, defaultLocation is sent instead.
        urlBuilder.setParameter("where", if (!where.isNullOrEmpty()) where else defaultLocation)
    }
}
