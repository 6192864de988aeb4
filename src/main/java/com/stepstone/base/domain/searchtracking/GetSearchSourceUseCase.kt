/*
 * Returns the repository's stored search source, or a fixed default label when the repository
 * returns null.
 */
package com.stepstone.base.domain.searchtracking

import com.stepstone.base.data.repository.SearchSourceRepository
import toothpick.InjectConstructor

@InjectConstructor
class GetSearchSourceUseCase(private val searchSourceRepository: SearchSourceRepository) {

    operator fun invoke() =
        searchSourceRepository.getSearchSource() ?: "MobileAppRecentSearches"
}
