/*
 * Drives a CV upload screen. parseCv sets the screen state to Loading, tracks the start and runs
 * the parsing use case. Success and failure both reset the state to Idle, track the outcome and
 * emit a one-shot CvParsed event. On failure that event carries a model built from an empty
 * parsing result. Screen state is held in one MutableLiveData reached through getters, events go
 * through a SingleLiveEvent, and onCleared calls dispose on the use case.
 */
package com.stepstone.feature.profile.presentation.section.viewmodel

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.stepstone.base.domain.model.CvParsingModel
import com.stepstone.base.domain.model.SCUserRegisterModel
import com.stepstone.feature.profile.domain.interactor.GetUserParsedCvUseCase
import kb.SingleLiveEvent
import toothpick.InjectConstructor
import tracking.ApplyEventTracker as EventTrackingRepository
import app.api.ProfileEventTrackingRepository

@InjectConstructor
class ProfileSectionAddCvViewModel(
  private val eventTrackingRepository: EventTrackingRepository,
  private val profileEventTrackingRepository: ProfileEventTrackingRepository,
  private val getUserParsedCvUseCase: GetUserParsedCvUseCase,
) : ViewModel() {

  private val events = SingleLiveEvent<ViewModelEvent>()
  /**
   * Lazy, so the delegate is first read after construction, by which time mutableScreenState
   * (declared below) has been initialised; both getters then hand out the same LiveData instance.
   */
  private val screenState by lazy { getMutableScreenState() }

  private val mutableScreenState = MutableLiveData<ScreenState>()

  fun parseCv(cvUri: Uri) {
    // Loading is set before the use case starts, so observers see it before either callback can
    // switch back to Idle.
    showLoadingState()
    profileEventTrackingRepository.trackParsingStarted()

    // Each callback clears the loading state first and emits the event last, so by the time the
    // screen receives CvParsed the state is already Idle.
    getUserParsedCvUseCase.executeWithActions(
      cvUri,
      successAction = { cvParsingModel ->
        clearLoadingState()
        profileEventTrackingRepository.trackCvParsed(cvParsingModel)
        events.value = ViewModelEvent.CvParsed(cvParsingModel.toUserRegisterModel())
      },
      errorAction = {
        clearLoadingState()
        profileEventTrackingRepository.trackCvParsingFailed()
        // fall back to an empty parsing result so the user can fill the form manually
        events.value = ViewModelEvent.CvParsed(CvParsingModel.empty().toUserRegisterModel())
      }
    )
  }

  override fun onCleared() {
    super.onCleared()
    getUserParsedCvUseCase.dispose()
  }

  private fun clearLoadingState() {
    mutableScreenState.value = ScreenState.Idle
  }

  private fun showLoadingState() {
    mutableScreenState.value = ScreenState.Loading
  }

  fun getMutableScreenState(): MutableLiveData<ScreenState> = mutableScreenState
  /**
   * Same object as getMutableScreenState, typed as LiveData so callers of this getter can only
   * observe it.
   */
  fun getScreenState(): LiveData<ScreenState> = screenState
  fun getEvents(): SingleLiveEvent<ViewModelEvent> = events

  fun trackScreenOpened() {
    profileEventTrackingRepository.trackScreenOpened()
  }

  fun onAddCvClicked() {
    eventTrackingRepository.trackAddCvClick()
  }

  sealed class ScreenState {
    object Idle : ScreenState()
    object Loading : ScreenState()
  }

  sealed class ViewModelEvent {
    class CvParsed(val userRegisterModel: SCUserRegisterModel) : ViewModelEvent()
    object ParsingIdle : ViewModelEvent()
  }
}
