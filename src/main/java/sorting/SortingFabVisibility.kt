package sorting

object SortingFabVisibility {
    /**
     * Returns 0 when filters and the sorting FAB are both enabled, 1 for the sorting FAB only,
     * 2 for filters only and 3 otherwise.
     */
    @JvmStatic
    internal fun resolveSortingFabState(
        areFiltersEnabled: Boolean,
        shouldSortingAsFABBeVisible: Boolean
    ) =
        when {
            // Order matters: the combined case must come first, otherwise it would fall into 1 or
            // 2.
            areFiltersEnabled && shouldSortingAsFABBeVisible -> 0
            shouldSortingAsFABBeVisible -> 1
            areFiltersEnabled -> 2
            else -> 3
        }
}
