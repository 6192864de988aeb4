/*
 * Holds the query, location, filter, count, sort and source details of one search as immutable
 * values. hasFilters is fixed at construction and is true when the filters hold any section.
 */
package app.search.tracking

data class SCSearchEventTrackingInfo(
    val whatDescription: String,
    val whatType: String?,
    val whereDescription: String,
    val whereRadius: Int,
    val hasSectors: Boolean,
    val filtersInfo: SCSearchFiltersTrackingInfo,
    val availableListingServerIds: List<String>,
    val totalItemsCount: Long,
    val recommendedItemsCount: Long,
    val sortKey: String,
    val source: String,
    val mpsEnabled: Boolean
) {
    val hasFilters: Boolean = filtersInfo.hasSections
}
