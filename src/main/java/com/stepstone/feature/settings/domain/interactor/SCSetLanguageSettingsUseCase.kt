/*
 * Saves the chosen language code as a Completable through the language repository. Once the save
 * completes, it asks the listing actions to refresh, with the threading handled by the
 * CompletableUseCase base class.
 */
package com.stepstone.feature.settings.domain.interactor

import com.stepstone.base.util.rx.SCRxFactory
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import app.api.LanguageRepository
import app.search.input.ListingActions
import io.reactivex.Completable
import toothpick.InjectConstructor
import app.usecase.CompletableUseCase

@InjectConstructor
internal class SCSetLanguageSettingsUseCase(
    threadExecutor: BackgroundExecutor,
    postExecutionThread: SchedulerProvider,
    rxFactory: SCRxFactory,
    private val languageRepository: LanguageRepository,
    private val sendBroadcastService: ListingActions
) : CompletableUseCase<String>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseCompletable(params: String?): Completable =
        params?.let {
            // onRefresh runs only after the save completes, so a failed save never triggers a
            // refresh.
            languageRepository.saveLanguage(it).doOnComplete { sendBroadcastService.onRefresh() }
        } ?: Completable.error(IllegalArgumentException("params must be provided"))
}
