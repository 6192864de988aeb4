/*
 * Writes the given search source string to the repository, returning whatever the repository's
 * setter returns.
 */
package com.stepstone.base.domain.searchtracking

import com.stepstone.base.data.repository.SearchSourceRepository
import toothpick.InjectConstructor

@InjectConstructor
class SetSearchSourceUseCase(private val searchSourceRepository: SearchSourceRepository) {

    operator fun invoke(params: String) =
        searchSourceRepository.setSearchSource(params)
}
