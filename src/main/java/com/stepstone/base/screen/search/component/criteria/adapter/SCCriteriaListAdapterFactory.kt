package com.stepstone.base.screen.search.component.criteria.adapter

import choice.MultiChoiceAdapter
import choice.SingleChoiceAdapter
import com.stepstone.base.common.adapter.SelectableListAdapter
import com.stepstone.base.db.model.CriteriaEntity
import app.search.criteria.SearchCriteriaType
import di.ActivityScope
import javax.inject.Singleton
import app.api.RemoteConfigStore
import toothpick.InjectConstructor

/**
 * This factory class is used to construct a properly customized instance of [SelectableListAdapter]
 * according to the type of the search criteria and some configuration settings.
 *
 * @param configRepository  Handle to application configuration info.
 *
 * @see SelectableListAdapter
 * @see MultiChoiceAdapter
 * @see SingleChoiceAdapter
 */
@ActivityScope
@Singleton
@InjectConstructor
class SCCriteriaListAdapterFactory(
    private val configRepository: RemoteConfigStore
) {

    /**
     * This method creates an instance of [SelectableListAdapter] according to the
     * type of the search criteria and configuration settings.
     *
     * @param firstItem     First/default item of the criteria list.
     * @param criteriaType  Type of the search criteria.
     *
     * @return  Newly created list adapter.
     *
     * @see SearchCriteriaType
     */
    fun createAdapter(firstItem: CriteriaEntity, criteriaType: SearchCriteriaType): SelectableListAdapter<CriteriaEntity, *> {
        // Multi-choice is chosen only when the remote config reports the criteria type's
        // multiple-choice flag as enabled. In every other case, including when the flag is off,
        // the single-choice adapter is used. Both adapters take firstItem as their leading default
        // entry.
        return if (configRepository.isCriteriaEnabled(criteriaType.criteriaComponentMultipleChoiceDialogEnabled)) {
            MultiChoiceAdapter(firstItem)
        } else {
            SingleChoiceAdapter(firstItem)
        }
    }
}
