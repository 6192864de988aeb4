/*
 * Chooses which quick filters to show from the available filter sections, preferring the remote
 * configuration and falling back to the local one. Each configured type list is matched to
 * sections by server id and then turned into list items by QuickFilterAssembler. A source
 * qualifies only with at least three entries, counted both before and after matching; otherwise
 * the result is empty.
 */
package com.stepstone.feature.resultlist.domain

import com.stepstone.base.db.model.FilterSection
import com.stepstone.base.util.rx.SCRxFactory
import com.stepstone.feature.resultlist.presentation.FilterListItem
import com.stepstone.feature.resultlist.presentation.QuickFilterType
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import app.usecase.SingleUseCase
import javax.inject.Inject
import io.reactivex.Single

class ProvideValidatedQuickFiltersUseCase @Inject constructor(
    private val getRemoteQuickFilterTypesUseCase: GetRemoteQuickFilterTypesUseCase,
    private val getLocalQuickFilterTypesUseCase: GetLocalQuickFilterTypesUseCase,
    private val quickFilterAssembler: QuickFilterAssembler,
    threadExecutor: BackgroundExecutor,
    postExecutionThread: SchedulerProvider,
    rxFactory: SCRxFactory
) : SingleUseCase<List<FilterListItem>, List<FilterSection>>(threadExecutor, postExecutionThread, rxFactory) {

    companion object {
        /**
         * This threshold is checked twice per source: once on the number of configured types and
         * once on the number of matched filters.
         */
        private const val MIN_QUICK_FILTERS_COUNT = 3
    }

    override fun buildUseCaseSingle(params: List<FilterSection>?): Single<List<FilterListItem>> {
        if (params == null) {
            // A null list throws immediately instead of returning an error Single.
            throw IllegalStateException("Filter sections should not be null")
        }
        // fromCallable defers loading and matching until subscription.
        return Single.fromCallable { buildValidatedFilters(params) }
    }

    private fun buildValidatedFilters(availableFilterSections: List<FilterSection>): List<FilterListItem> {
        if (availableFilterSections.isEmpty()) {
            return emptyList()
        }

        // For example, the remote config lists four types but only two match available sections.
        // That gives two filters, fewer than three, so the local list is tried next.
        val remoteQuickFilters = pairFiltersWithSections(
            availableFilterSections = availableFilterSections,
            quickFilterTypes = getRemoteQuickFilterTypesUseCase.loadQuickFilterTypes()
        )
            .map { (filterType, section) -> quickFilterAssembler.createQuickFilter(filterType, section) }

        if (remoteQuickFilters.hasEnoughFilters()) {
            return remoteQuickFilters
        }

        val localQuickFilters = pairFiltersWithSections(
            availableFilterSections = availableFilterSections,
            quickFilterTypes = getLocalQuickFilterTypesUseCase.loadQuickFilterTypes()
        )
            .map { (filterType, section) -> quickFilterAssembler.createQuickFilter(filterType, section) }

        if (localQuickFilters.hasEnoughFilters()) {
            return localQuickFilters
        }

        return emptyList()
    }

    private fun <T> List<T>.hasEnoughFilters(): Boolean = this.size >= MIN_QUICK_FILTERS_COUNT

    private fun pairFiltersWithSections(
        availableFilterSections: List<FilterSection>,
        quickFilterTypes: List<QuickFilterType>
    ): List<Pair<QuickFilterType, FilterSection>> =
        if (quickFilterTypes.hasEnoughFilters()) {
            // A type is dropped when no section's key equals its sectionServerId. If several
            // sections share a key, find takes the first one.
            quickFilterTypes.mapNotNull { quickFilter ->
                availableFilterSections.find { filterSection ->
                    quickFilter.sectionServerId == filterSection.key
                }?.let { quickFilter to it }
            }
        } else {
            emptyList()
        }
}
