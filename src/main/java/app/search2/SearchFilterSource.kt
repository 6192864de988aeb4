package app.search2

import app.model.SearchFilter
import app.usecase.CompletableExecutor

/**
 * Provides the current search filter.
 */
interface SearchFilterSource : CompletableExecutor<SearchFilter>
