package com.stepstone.base.screen.search.component.criteria.fragment.factory

import android.os.Bundle
import com.stepstone.base.db.model.CriteriaEntity
import com.stepstone.base.screen.search.component.criteria.fragment.SCCriteriaDialogFragment
import app.search.criteria.SearchCriteriaType
import toothpick.InjectConstructor

@InjectConstructor
class SCCriteriaDialogFragmentFactory {

    /**
     * Creates the criteria dialog for given type.
     * Fills proper arguments map for the dialog
     *
     * @param criteriaViewType The search criteria type.
     * @param items            The criteria items to be displayed.
     * @param selectedItems    The criteria items that current search was based on.
     * @return The dialog fragment with its arguments set.
     */
    fun create(
        criteriaViewType: SearchCriteriaType,
        items: List<CriteriaEntity>,
        selectedItems: List<CriteriaEntity>
    ): SCCriteriaDialogFragment {
        // The fragment gets its arguments before it is returned, so the dialog can read them in
        // its own lifecycle. The keys written here must match the ones the dialog reads.
        val fragment = SCCriteriaDialogFragment()
        val bundle = Bundle()
        bundle.run {
            putSerializable("criteriaViewType", criteriaViewType)
            // Both lists pass through CriteriaEntity.toArray before they are stored,
            // because a Bundle only holds serializable values.
            putSerializable("criteriaItems", CriteriaEntity.toArray(items))
            putSerializable("selectedCriteriaItems", CriteriaEntity.toArray(selectedItems))
        }
        fragment.arguments = bundle
        return fragment
    }

}
