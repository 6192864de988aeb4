/*
 * Loads the user's first name into observable text when created, emits a one-shot Proceed
 * navigation event on request, and logs the introduction page view.
 */
package com.stepstone.feature.firstvisit.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.stepstone.base.domain.interactor.SCGetUserInfoSyncUseCase
import livedata.SingleEventLiveData
import app.model.UserInfoModel
import toothpick.InjectConstructor
import tracking.EventLogger

@InjectConstructor
internal class FirstVisitIntroductionViewModel(
    getUserInfoSyncUseCase: SCGetUserInfoSyncUseCase,
    private val pageViewTrackingRepository: EventLogger
) : ViewModel() {

    sealed class Navigation {
        object Proceed : Navigation()
    }

    val navigationEvents = SingleEventLiveData<Navigation>()

    private val mutableText = MutableLiveData<String?>()
    val text: LiveData<String?> = mutableText

    init {
        // This runs synchronously during construction, so it blocks the creating thread until user
        // info returns; a null result leaves text unset.
        val userInfoModel: UserInfoModel? = getUserInfoSyncUseCase.executeBlocking()
        if (null != userInfoModel) {
            // postValue delivers later on the main thread, so observers get the name after
            // construction finishes.
            mutableText.postValue(userInfoModel.firstName)
        }
    }

    fun proceed() {
        navigationEvents.postValue(Navigation.Proceed)
    }

    //region Tracking
    fun trackPageView() {
        pageViewTrackingRepository.trackIntroduction()
    }
    //endregion
}
