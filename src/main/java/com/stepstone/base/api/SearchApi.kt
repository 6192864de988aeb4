/*
 * Holds search parameters in one key-value map that backs every property and also drives equals
 * and hashCode. Numbers are stored as strings and parsed on read. Criteria are split into
 * locations and filters by two predicates. The copy and SearchCriteria constructors both go
 * through the protected constructor, which first runs the no-argument constructor to set the
 * default since date and then assigns each property through its setter.
 */
package com.stepstone.base.api

import com.stepstone.base.db.model.CriteriaRecord
import com.stepstone.base.domain.model.SearchCriteria
import com.stepstone.base.util.MapEntriesEqualizer
import app.model.AutoSuggestModel
import utils.CollectionUtils
import utils.Predicate
import java.io.Serializable

open class SearchApi : Serializable {

    /**
     * This map is the only state; keys are property names such as "radius", and values are
     * whatever the setters stored.
     */
    private val params: MutableMap<String, Any?> = HashMap()

    constructor() {
        sinceDate = SearchApi.DEFAULT_SINCE_DATE
    }

    /**
     * Only locations and enabled filters are merged, so a copy drops disabled filters; the
     * protected constructor then splits the merged list again.
     */
    constructor(searchApi: SearchApi) : this(
        searchApi.what,
        searchApi.where,
        searchApi.radius,
        searchApi.sinceDate,
        CollectionUtils.merge(searchApi.locations, searchApi.enabledFilters)
    )

    constructor(searchCriteriaModel: SearchCriteria) : this(
        searchCriteriaModel.what,
        searchCriteriaModel.where,
        searchCriteriaModel.radius,
        searchCriteriaModel.sinceDate,
        searchCriteriaModel.criteria
    )

    protected constructor(
        what: AutoSuggestModel,
        where: String,
        radius: Int,
        sinceDate: Long,
        criteriaList: Collection<CriteriaRecord>
    ) : this() {
        this.what = what
        this.where = where
        this.radius = radius
        this.sinceDate = sinceDate
        // A record whose type matches neither predicate ends up in neither list.
        this.locations = CollectionUtils.filter(criteriaList, LOCATION_PREDICATE)
        this.filters = CollectionUtils.filter(criteriaList, FILTER_PREDICATE)
    }

    /**
     * Returns null both when the key is absent and when its value is not a Boolean.
     */
    protected fun getBoolean(key: String): Boolean? {
        val obj = params[key]

        return if (obj is Boolean) obj else null
    }

    protected fun getString(key: String): String? {
        val obj = params[key]

        return if (obj is String) obj else null
    }

    protected fun getStringOrDefault(key: String, defaultValue: String): String {
        return getString(key) ?: defaultValue
    }

    /**
     * A missing or wrongly typed value yields a fresh AutoSuggestModel that is not stored, so
     * edits to it are lost unless it is set back.
     */
    var what: AutoSuggestModel
        get() = params["what"] as? AutoSuggestModel ?: AutoSuggestModel()
        set(what) {
            putObject("what", what)
        }

    var where: String
        get() = getStringOrDefault("where", "")
        set(where) {
            putObject("where", where)
        }

    /**
     * Stored as a decimal string, so setting 25 stores "25" and reading parses it back to 25. A
     * missing or empty entry reads as -1, and non-numeric text makes parseInt throw
     * NumberFormatException.
     */
    var radius: Int
        get() {
            val radiusString = getString("radius")
            return if (radiusString != null && radiusString.isNotEmpty()) Integer.parseInt(radiusString) else -1
        }
        set(radius) {
            putObject("radius", radius.toString())
        }

    var sinceDate: Long
        get() {
            val sinceDateString = getString("sinceDate")
            // A missing entry reads as 0, the same value as DEFAULT_SINCE_DATE.
            return if (sinceDateString != null) java.lang.Long.parseLong(sinceDateString) else 0L
        }
        set(sinceDate) {
            putObject("sinceDate", sinceDate.toString())
        }

    /**
     * The getter returns a new list holding only the CriteriaRecord elements, so editing it leaves
     * params unchanged; assign through the setter instead.
     */
    var locations: Collection<CriteriaRecord>
        get() {
            val obj = params["locations"]
            return if (obj is Collection<*>) obj.filterIsInstance<CriteriaRecord>() else ArrayList()
        }
        set(locations) {
            put("locations", locations)
        }

    var filters: Collection<CriteriaRecord>
        get() {
            val obj = params["filters"]
            return if (obj is Collection<*>) obj.filterIsInstance<CriteriaRecord>() else ArrayList()
        }
        set(filters) {
            put("filters", filters)
        }

    /**
     * Recomputed from filters on every access, keeping only records whose state reports enabled.
     */
    val enabledFilters: Collection<CriteriaRecord>
        get() {
            val enabledFilters = ArrayList<CriteriaRecord>()

            for (activeFilter in filters) {
                if (activeFilter.state.isEnabled) {
                    enabledFilters.add(activeFilter)
                }
            }
            return enabledFilters
        }

    override fun hashCode(): Int {
        // Derived from the whole params map, which holds the same entries that equals compares.
        return params.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SearchApi) {
            return false
        }
        val equalizer = MapEntriesEqualizer()
        return equalizer.equalize(params.entries, other.params.entries)
    }

    protected fun putObject(key: String, value: Any?) {
        put(key, value)
    }

    protected fun putBoolean(key: String, value: Boolean) {
        put(key, value as Any?)
    }

    protected fun put(key: String, value: Any?) {
        params[key] = value
    }

    /**
     * Matches records whose type is a location; a null record or null type gives false.
     */
    class SingleFilterPredicate : Predicate<CriteriaRecord> {
        override fun apply(criteriaRecordApiModel: CriteriaRecord?): Boolean {
            return criteriaRecordApiModel?.type?.isLocation == true
        }
    }

    /**
     * Matches records whose type is a filter or an additional filter; a null record or null type
     * gives false.
     */
    class DualFilterPredicate : Predicate<CriteriaRecord> {
        override fun apply(criteriaRecordApiModel: CriteriaRecord?): Boolean {
            return criteriaRecordApiModel?.type?.let { it.isFilter || it.isAdditionalFilter } == true
        }
    }

    companion object {

        private val DEFAULT_SINCE_DATE: Long = 0
        private val FILTER_PREDICATE: Predicate<CriteriaRecord> = DualFilterPredicate()
        private val LOCATION_PREDICATE: Predicate<CriteriaRecord> = SingleFilterPredicate()

    }
}
