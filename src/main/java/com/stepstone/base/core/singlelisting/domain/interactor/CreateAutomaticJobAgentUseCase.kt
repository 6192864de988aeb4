/*
 * Creates one alert from the recent search result, with its delivery channels chosen by the given
 * CreateType, then resets the stored automatic-alert data. An unsuccessful search result completes
 * without creating anything. On success, the search is mapped to criteria and wrapped in an active
 * alert model carrying the country and language from settings. The reset runs only after alert
 * creation completes, so a failed creation leaves the stored data in place.
 */
package com.stepstone.base.core.singlelisting.domain.interactor

import alerts.AlertStringProvider
import analytics2.ApplySource
import com.stepstone.base.data.mapper.SCSearchCriteriaMapper
import com.stepstone.base.db.model.AlertFrequency
import com.stepstone.base.db.model.RecentSearch
import com.stepstone.base.domain.model.SCAlertModel
import com.stepstone.base.util.SCUserProvider
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Completable
import io.reactivex.Single
import jobalert.AutomaticJobAlertData
import jobalert.CreateType
import app.model.toAlertSource
import app.api.RecentSearchRepository
import app.api.SettingsStore
import result.ApiResult
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import toothpick.InjectConstructor
import app.usecase.CompletableUseCase

@InjectConstructor
class CreateAutomaticJobAgentUseCase(threadExecutor: BackgroundExecutor, postExecutionThread: SchedulerProvider, rxFactory: SCRxFactory, private val userProvider: SCUserProvider,
                                     private val criteriaMapper: SCSearchCriteriaMapper,
                                     private val createAlertUseCase: AlertStringProvider,
                                     private val preferencesRepository: SettingsStore,
                                     private val searchRepository: RecentSearchRepository) : CompletableUseCase<CreateType?>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * The repository's search results stream supplies the search whose criteria the new alert
     * copies.
     */
    private fun getRecentSearch(): Single<ApiResult<RecentSearch>> = searchRepository.observeSearchResults()

    override fun buildUseCaseCompletable(params: CreateType?): Completable =
            getRecentSearch().flatMapCompletable {
                when {
                    // Only a successful result builds an alert; any other result completes
                    // immediately.
                    it.isSuccess -> {
                        // A daily frequency marks the push channel; CREATE_EMAIL or a null type
                        // leaves it null.
                        val frequency = when (params) {
                            CreateType.CREATE_BOTH, CreateType.CREATE_PUSH -> AlertFrequency.ONCE_A_DAY
                            else -> null
                        }
                        // An email address marks the email channel. Example: CREATE_BOTH gives
                        // ONCE_A_DAY plus the user's email, CREATE_EMAIL gives null plus the
                        // email, and CREATE_PUSH gives ONCE_A_DAY plus null.
                        val email = when (params) {
                            // With no current user, the email is null even for CREATE_BOTH or
                            // CREATE_EMAIL.
                            CreateType.CREATE_BOTH, CreateType.CREATE_EMAIL -> userProvider.user?.email
                            else -> null
                        }
                        // The stored search is converted to search criteria, and the alert gets no
                        // ID, the automatic-creation source and no newsletter sign-up.
                        val alert = criteriaMapper.toDomainModelFromDb(it.data!!)
                                .let { searchCriteria ->
                                    SCAlertModel(alertId = null,
                                            searchCriteriaModel = searchCriteria,
                                            frequency = frequency,
                                            isActive = true,
                                            countryCode = preferencesRepository.getCountryName(),
                                            languageCode = preferencesRepository.getLanguage(),
                                            email = email,
                                            source = ApplySource.AUTOMATIC_CREATION.toAlertSource(),
                                            signUpToNewsletter = false)
                                }

                        // `andThen` defers the reset of the stored data until creation completes;
                        // an error from createAlert skips the reset.
                        createAlertUseCase.createAlert(alert)
                                .andThen(Completable.fromCallable { preferencesRepository.setAutomaticJobAlertData(AutomaticJobAlertData()) })
                    }
                    else -> Completable.complete()
                }
            }
}
