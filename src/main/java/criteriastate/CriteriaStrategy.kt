/*
 * Implementations pick each state after the UI language is known; the holder calls them from
 * build.
 */
package criteriastate

import com.stepstone.base.screen.search.component.criteria.state.BaseCriteriaState

/**
 * What a criteria component does with its criteria: picks the next state from what the
 * [CriteriaStateHolder] has gathered so far.
 */
interface CriteriaStrategy {

    fun nextState(holder: CriteriaStateHolder): BaseCriteriaState
}
