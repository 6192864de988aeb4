/*
 * Chooses the next step of a criteria run from what a CriteriaStateHolder already holds. The
 * nextState property opens a run with a holder bound to this strategy, and nextState(holder) maps
 * any holder to the state that should follow.
 */
package pl

import com.stepstone.base.screen.search.component.criteria.state.BaseCriteriaState
import com.stepstone.base.screen.search.component.criteria.state.CriteriaResetState
import com.stepstone.base.screen.search.component.criteria.state.SCInsertCriteriaInDatabaseState
import com.stepstone.base.screen.search.component.criteria.state.SCRequestCriteriaState
import criteriastate.CriteriaStateHolder
import criteriastate.CriteriaStrategy

/**
 * Fetches the criteria from the API and stores them in the database, so that they are there when
 * the user opens the criteria dialog.
 */
class RequestCriteriaStrategy : CriteriaStrategy {

    /** The first state of a new run. */
    val nextState: BaseCriteriaState
        get() = CriteriaStateHolder(this).build()

    /**
     * Checks run in order, so a holder without apiCriteria goes to the request state whatever
     * entitiesStored says; with both set, the run resets.
     */
    override fun nextState(holder: CriteriaStateHolder): BaseCriteriaState = when {
        holder.apiCriteria == null -> SCRequestCriteriaState(holder)
        !holder.entitiesStored -> SCInsertCriteriaInDatabaseState(holder)
        else -> CriteriaResetState()
    }
}
