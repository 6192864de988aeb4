/*
 * Steps read the shared criteria, change it and hand it back through setCriteria, so all steps
 * build on the one SearchCriteria held by the screen.
 */
package firstvisit

import com.stepstone.base.domain.model.SearchCriteria

/**
 * The first-visit (onboarding) screen as its steps see it: it keeps the search the steps build up
 * and knows which step is shown.
 */
interface FirstVisitListener {

    fun getSearchCriteria(): SearchCriteria

    fun setCriteria(criteriaSearchModel: SearchCriteria)

    /**
     * The step (its destination id) that is shown now.
     */
    fun setRequestedScreen(screenKey: Int)
}
