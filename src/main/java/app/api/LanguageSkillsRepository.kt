package app.api

import com.stepstone.base.domain.model.SCLanguageAutosuggestionModel
import com.stepstone.base.domain.model.SCLanguageItemModel
import app.model.LanguagesSuggestionModel

/**
 * Language skills, by model or by id.
 */
interface LanguageSkillsRepository {
    fun saveLanguageSkill(languageItemModel: SCLanguageItemModel): p10.b_2

    fun searchLanguages(paramsModel: LanguagesSuggestionModel): p10.v_2<List<SCLanguageAutosuggestionModel>>
    fun getLanguageList(): p10.v_2<List<SCLanguageItemModel>>
    fun createLanguageSkill(languageItemModel: SCLanguageItemModel): p10.b_2

    /**
     * Removes by id; createLanguageSkill takes the model.
     */
    fun removeLanguageSkill(id: Int): p10.b_2
}
