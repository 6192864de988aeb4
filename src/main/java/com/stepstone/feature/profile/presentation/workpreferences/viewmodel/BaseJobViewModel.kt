/*
 * Holds an editable list of chips for a work-preferences screen and keeps it in step with a
 * backend through three use cases. A tracking stream loads the saved entries. A create call turns
 * a loading chip into a closable chip or an error chip. A delete call shows the chip as loading
 * until it is removed or set back. The error, emptiness and title values all follow the chip list,
 * and one-shot events ask the screen to open auto-suggestion or to report a failed delete.
 * Subclasses supply the configuration and the tracking call made after each successful create.
 */
package com.stepstone.feature.profile.presentation.workpreferences.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import app.api.FeatureFlagsStore
import com.stepstone.base.domain.model.JobDetailsModel
import com.stepstone.feature.profile.presentation.workpreferences.AutoSuggestParams
import com.stepstone.feature.profile.utils.ChipModelFactory
import wu.WorkPreferencesConfig
import app.extensions.appendToLiveList
import app.extensions.getListOrEmpty
import app.extensions.removeFromLiveList
import app.search.input.FeatureFlags
import interactor.CreateWorkPreferencesUseCase
import interactor.DeleteWorkPreferencesUseCase
import interactor.TrackWorkPreferencesUseCase
import livedata.SingleEventLiveData
import livedata.setEvent
import mapper.JobDetailsMapper
import app.chip.ChipModel
import app.chip.ChipStatus
import app.rx.SilentCompletableObserver
import app.rx.SilentSingleObserver
import app.rx.SilentObservableObserver

internal abstract class BaseJobViewModel(
    private val featureResolver: FeatureFlags,
    private val chipFactory: ChipModelFactory,
    private val profileSectionNotice: FeatureFlagsStore,
    private val trackWorkPreferencesUseCase: TrackWorkPreferencesUseCase,
    private val deleteWorkPreferencesUseCase: DeleteWorkPreferencesUseCase,
    private val createWorkPreferencesUseCase: CreateWorkPreferencesUseCase,
) : ViewModel() {

    /**
     * Each status change replaces a chip at its index and posts the whole list, so every derived
     * value below recomputes from it.
     */
    private val chips: MutableLiveData<MutableList<ChipModel>> = MutableLiveData()
    internal val chipList: LiveData<MutableList<ChipModel>> = chips

    /**
     * This is read once at construction, so later flag changes do not affect isFeatureEnabled.
     */
    private val featureEnabled = featureResolver.isAdsEnabled()

    /**
     * This becomes true as soon as any chip carries ERROR, for example after a failed create.
     */
    val hasErrors: LiveData<Boolean> = chipList.map { list -> list.any { it.status == ChipStatus.ERROR } }

    val events: SingleEventLiveData<ViewEvent> = SingleEventLiveData()

    val emptyState: LiveData<Boolean> = chipList.map { it.isEmpty() }

    /**
     * Shows the configuration's title when the list is empty and titleFilled otherwise, asking the
     * subclass for a new configuration on each change.
     */
    val titleCount: LiveData<Int> = emptyState.map {
        if (it) createConfiguration().title else createConfiguration().titleFilled
    }

    private val noticeVisibleState = MutableLiveData<Boolean>()
    private val noticeVisible: LiveData<Boolean> = noticeVisibleState

    /**
     * This block sits below the chips declaration because property initializers run in order, so
     * chips must already exist when initChips posts to it. Subclass properties are not yet set at
     * this point, so nothing on this path may call createConfiguration.
     */
    init {
        initChips()
    }

    abstract fun createConfiguration(): WorkPreferencesConfig

    abstract fun trackChipAdded()

    fun isFeatureEnabled() = featureEnabled

    fun onChipDeleteRequested(chip: ChipModel) {
        deleteChip(chip)
    }

    /**
     * The edited chip is dropped from the local list and added again under its name as a new
     * loading chip at the end; a blank name leaves it removed.
     */
    fun onChipEdited(chip: ChipModel) {
        chips.removeFromLiveList(chip)

        addChip(chip.name)
    }

    fun addChip(name: String) {
        if (name.isBlank()) return

        val chip = createChip(name)

        // The observer keeps the loading chip so that the result can be matched back to it by
        // tempId.
        createWorkPreferencesUseCase(CreateChipObserver(chip), name)
    }

    fun loadAutoSuggestion() {
        events.setEvent {
            ViewEvent.OpenAutoSuggestionScreen(
                params = createConfiguration().autoSuggestParams
            )
        }
    }

    fun updateNoticeVisibility() {
        // postValue allows this to be called from any thread.
        noticeVisibleState.postValue(consumeNoticeFlag())
    }

    private fun createChip(jobTitleName: String) =
        chipFactory.createLoadingChip(jobTitleName)
            .also { chip ->
                chips.appendToLiveList(chip)
            }

    private fun initChips() {
        if (featureResolver.isAdsEnabled()) {
            loadSavedChips()
        } else {
            chips.postValue(mutableListOf())
        }
    }

    /**
     * Returns the onboarding flag as it was read before setAbTestActive(false) is written.
     */
    private fun consumeNoticeFlag(): Boolean {
        val isNoticeVisible = profileSectionNotice.isOnboardingEnabled()

        profileSectionNotice.setAbTestActive(false)

        return isNoticeVisible
    }

    /**
     * For example, deleting chip id 7 at index 2 replaces it there with a LOADING copy before the
     * request is sent; the observer then removes that chip or sets it back to CLOSABLE. The
     * request is sent even when no chip with that id is in the list.
     */
    private fun deleteChip(chip: ChipModel) {
        val old = chips.getListOrEmpty().firstOrNull { chip.id == it.id }

        if (old != null) {
            val list = chips.getListOrEmpty()
            list[list.indexOf(old)] = old.copy(status = ChipStatus.LOADING)
            chips.postValue(list)
        }

        deleteWorkPreferencesUseCase(DeleteChipObserver(chip), chip.id)
    }

    /**
     * Each emission replaces the whole chip list with the mapped saved entries, so any chips that
     * are still loading locally are dropped.
     */
    private fun loadSavedChips() {
        trackWorkPreferencesUseCase(
            observer = object : SilentObservableObserver<List<JobDetailsModel>>() {
                override fun onNext(result: List<JobDetailsModel>) {
                    chips.postValue(
                        result.map {
                            JobDetailsMapper.toChipModel(it)
                        }.toMutableList()
                    )
                }
            }
        )
    }

    sealed class ViewEvent {
        data class OpenAutoSuggestionScreen(val params: AutoSuggestParams) : ViewEvent()

        object DeleteFailedEvent : ViewEvent()
    }

    /**
     * Ties one create request to the loading chip it produced.
     */
    inner class CreateChipObserver(private val chip: ChipModel) : SilentSingleObserver<JobDetailsModel>() {
        override fun onSuccess(result: JobDetailsModel) {
            // Matched by tempId because the server id is known only from result.id; if the chip
            // was removed meanwhile, tracking still fires.
            val old = chips.getListOrEmpty().firstOrNull { chip.tempId == it.tempId }
            if (old != null) {
                val list = chips.getListOrEmpty()
                list[list.indexOf(old)] = old.copy(id = result.id, status = ChipStatus.CLOSABLE)
                chips.postValue(list)
            }

            trackChipAdded()
        }

        /**
         * The chip stays in the list with ERROR status, which makes hasErrors true; trackChipAdded
         * is not called.
         */
        override fun onError(throwable: Throwable) {
            val old = chips.getListOrEmpty().firstOrNull { chip.tempId == it.tempId }
            if (old != null) {
                val list = chips.getListOrEmpty()
                list[list.indexOf(old)] = old.copy(status = ChipStatus.ERROR)
                chips.postValue(list)
            }
        }
    }

    inner class DeleteChipObserver(private val chip: ChipModel) : SilentCompletableObserver() {
        override fun onComplete() {
            super.onComplete()

            // Passes the LOADING copy that deleteChip put in the list, so the removal matches the
            // listed entry.
            chips.removeFromLiveList(chip.copy(status = ChipStatus.LOADING))
        }

        override fun onError(e: Throwable) {
            super.onError(e)

            // The event is raised first, and the chip is then set back to CLOSABLE so the user can
            // try again.
            events.setEvent { ViewEvent.DeleteFailedEvent }

            val old = chips.getListOrEmpty().firstOrNull { chip.id == it.id }
            if (old != null) {
                val list = chips.getListOrEmpty()
                list[list.indexOf(old)] = old.copy(status = ChipStatus.CLOSABLE)
                chips.postValue(list)
            }
        }
    }
}
