/*
 * Serves language skills through RxJava wrappers that build and execute each request only on
 * subscription. Both reads turn a null anywhere on the response path into an empty list before the
 * mapper converts API objects into domain models. The three writes build a request, execute it and
 * discard the response, so their Completables only report whether execute returned or threw.
 */
package com.stepstone.base.data.repository

import com.stepstone.base.data.mapper.SCUserMapper
import com.stepstone.base.domain.model.SCLanguageAutosuggestionModel
import com.stepstone.base.domain.model.SCLanguageItemModel
import com.stepstone.base.network.factory.SCRequestFactory
import com.stepstone.base.network.manager.SCNetworkRequestManager
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton
import app.model.LanguagesSuggestionModel
import app.api.LanguageSkillsRepository

@Singleton
class UserLanguagesRepositoryImpl @Inject constructor(
    private val requestManager: SCNetworkRequestManager,
    private val requestFactory: SCRequestFactory,
    private val userMapper: SCUserMapper
) : LanguageSkillsRepository {

    override fun saveLanguageSkill(languageItemModel: SCLanguageItemModel) = Completable.fromCallable {
        requestManager.execute(requestFactory.createLanguageUpdateRequest(languageItemModel))
    }

    override fun searchLanguages(paramsModel: LanguagesSuggestionModel): Single<List<SCLanguageAutosuggestionModel>> =
        Single.fromCallable {
            // The keyword and excluded ids are taken straight from the params model and passed to
            // the factory unchanged.
            val request = requestFactory.createKeywordSearchRequest(paramsModel.keyword, paramsModel.excludedIds)
            // A missing data or languages list becomes an empty list, so the mapper
            // always gets a non-null list.
            val list = requestManager.execute(request).data?.languages ?: emptyList()
            list
        }.map { languagesAutosuggestionApi ->
            userMapper.toLanguageAutosuggestions(languagesAutosuggestionApi)
        }

    override fun getLanguageList(): Single<List<SCLanguageItemModel>> =
        Single.fromCallable {
            val request = requestFactory.createEmptyRequest()
            // Here the list sits under data.profile.languages, so a null data and a null profile
            // both end in an empty list before mapping.
            val apiList = requestManager.execute(request).data?.profile?.languages ?: emptyList()
            apiList
        }.map { languagesApi ->
            userMapper.toLanguageItems(languagesApi)
        }

    /**
     * An exception from execute ends this Completable with an error, and a returned response
     * completes it whatever the response holds.
     */
    override fun createLanguageSkill(languageItemModel: SCLanguageItemModel) = Completable.fromCallable {
        requestManager.execute(requestFactory.createLanguageRequest(languageItemModel))
    }

    /**
     * Removal uses only the id, unlike createLanguageSkill, which builds its request from the
     * whole model.
     */
    override fun removeLanguageSkill(id: Int) = Completable.fromCallable {
        requestManager.execute(requestFactory.createRemoveByIdRequest(id))
    }
}
