/*
 * Criteria strategy that is asked for its next state again and again. Each answer reads the
 * holder's fields, and the flags it sets make the open and refresh steps happen once per holder.
 */
package pl

import com.stepstone.base.screen.search.component.criteria.state.BaseCriteriaState
import com.stepstone.base.screen.search.component.criteria.state.CriteriaResetState
import com.stepstone.base.screen.search.component.criteria.state.DialogRefreshState
import com.stepstone.base.screen.search.component.criteria.state.SCInsertCriteriaInDatabaseState
import com.stepstone.base.screen.search.component.criteria.state.SCOpenDialogState
import com.stepstone.base.screen.search.component.criteria.state.SCRequestCriteriaState
import com.stepstone.base.screen.search.component.criteria.state.SectorsLoadState
import criteriastate.CriteriaStateHolder
import criteriastate.CriteriaStrategy

/**
 * Opens the criteria dialog with the criteria stored in the database; when none are stored they
 * are fetched from the API while the dialog shows its progress, stored, and shown in the dialog.
 */
class GetCriteriaFromDbStrategy : CriteriaStrategy {

    /** The first state of a new run. */
    val nextState: BaseCriteriaState
        get() = CriteriaStateHolder(this).build()

    /**
     * The first matching branch wins. With stored criteria, sectors load and the dialog opens;
     * then criteriaItems is non-empty and nothing was fetched, so the run ends in
     * CriteriaResetState. With none stored, the run goes request, insert, refresh, reset.
     */
    override fun nextState(holder: CriteriaStateHolder): BaseCriteriaState = when {
        holder.criteriaEntities == null -> SectorsLoadState(holder)
        !holder.dialogShown -> {
            // Set before returning, so the next call moves past this branch.
            holder.dialogShown = true
            SCOpenDialogState(holder)
        }
        holder.criteriaItems.isEmpty() && holder.apiCriteria == null -> SCRequestCriteriaState(holder)
        holder.apiCriteria != null && !holder.entitiesStored -> SCInsertCriteriaInDatabaseState(holder)
        holder.entitiesStored && !holder.dialogRefreshed -> {
            holder.dialogRefreshed = true
            DialogRefreshState(holder)
        }
        else -> CriteriaResetState()
    }
}
