/*
 * Converts API criteria into database criteria entities, each stamped with the given active flag,
 * country, language and type, and wraps one entity into a list of records. toCriterionModels runs
 * every item through toCriterionModel, so single and bulk conversion give the same entities.
 */
package com.stepstone.base.data.mapper

import com.stepstone.base.api.CriterionApi
import com.stepstone.base.db.model.CriteriaEntity
import com.stepstone.base.db.model.CriteriaRecord
import com.stepstone.base.db.model.CriteriaType
import toothpick.InjectConstructor

@InjectConstructor
class SCCriterionMapper {

    fun toCriterionModels(
        apiCriteria: List<CriterionApi>,
        active: Boolean,
        countryCode: String,
        languageCode: String,
        type: CriteriaType
    ):List<CriteriaEntity> = apiCriteria.map { toCriterionModel(it, active, countryCode, languageCode, type) }

    fun toCriterionModel(
        criterionApi: CriterionApi,
        active: Boolean,
        countryCode: String,
        languageCode: String,
        type: CriteriaType

    ) = CriteriaEntity(active, countryCode, languageCode, type).apply {
        key = criterionApi.key
        value = criterionApi.value
    }

    /**
     * A null entity gives an empty list. Otherwise the list holds one new record linked to the
     * entity through setEntity.
     */
    fun toFilterList(criterion: CriteriaEntity?): List<CriteriaRecord> = criterion?.let {
        CriteriaRecord().apply { setEntity(it) }.let { mutableListOf(it) }
    } ?: arrayListOf()
}
