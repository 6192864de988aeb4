/*
 * Declares language skill calls on RxJava types: searchLanguages and getLanguageList emit one
 * list, while saving, creating and removing only complete or fail.
 */
package app.api

import com.stepstone.base.domain.model.SCLanguageAutosuggestionModel
import com.stepstone.base.domain.model.SCLanguageItemModel
import app.model.LanguagesSuggestionModel
import io.reactivex.Completable
import io.reactivex.Single

interface LanguageSkillsRepository {
    fun saveLanguageSkill(languageItemModel: SCLanguageItemModel): Completable

    /**
     * Queries by a LanguagesSuggestionModel and yields autosuggestion models, not
     * SCLanguageItemModel values.
     */
    fun searchLanguages(paramsModel: LanguagesSuggestionModel): Single<List<SCLanguageAutosuggestionModel>>
    fun getLanguageList(): Single<List<SCLanguageItemModel>>
    fun createLanguageSkill(languageItemModel: SCLanguageItemModel): Completable

    /**
     * Removes by id; createLanguageSkill takes the model.
     */
    fun removeLanguageSkill(id: Int): Completable
}
