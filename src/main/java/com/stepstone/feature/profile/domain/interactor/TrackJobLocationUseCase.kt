/*
 * Exposes JobDetailsRepository.observeRecentJobs as an ObservableUseCase of JobDetailsModel lists.
 * The Unit parameter is ignored, and what the stream emits, and when, is left to the repository.
 */
package com.stepstone.feature.profile.domain.interactor

import app.jobdetails.repository.JobDetailsRepository
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import app.usecase.ObservableUseCase
import com.stepstone.base.domain.model.JobDetailsModel
import com.stepstone.base.util.rx.SCRxFactory
import interactor.TrackWorkPreferencesUseCase as WorkPreferencesTrackable
import toothpick.InjectConstructor

@InjectConstructor
class TrackJobLocationUseCase(
        threadExecutor: BackgroundExecutor,
        postExecutionThread: SchedulerProvider,
        rxFactory: SCRxFactory,
        private val workPreferencesRepository: JobDetailsRepository
) : ObservableUseCase<List<JobDetailsModel>, Unit>(threadExecutor, postExecutionThread, rxFactory), WorkPreferencesTrackable {

    /**
     * The repository observable is returned directly, with no null check, error mapping or
     * authentication interceptor.
     */
    override fun buildUseCaseObservable(params: Unit?) =
            workPreferencesRepository.observeRecentJobs()

}
