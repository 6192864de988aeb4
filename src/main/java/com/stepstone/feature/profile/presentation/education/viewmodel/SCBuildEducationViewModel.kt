/*
 * Drives a form for adding or editing one education entry on a profile. The four input LiveData
 * (year, field of study, institution, qualification name) are paired with four error LiveData.
 * Submitting checks that every input is non-blank, then either writes a required-field message
 * into each empty input's error or clears the errors and runs the create or update use case. The
 * bound item's id decides between create and update and also sets the toolbar title and button.
 * educationQualificationList must be set before bindEducationItem or showDegreeChoices, or names
 * and ids will not resolve.
 */
package com.stepstone.feature.profile.presentation.education.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import app.api.ProfileEventTrackingRepository
import app.extensions.toIntOrMinusOne
import app.extensions.toStringOrDefault
import app.input.InputMapper
import app.input.InputState
import app.resources10.StringIds
import app.rx.SilentCompletableObserver
import app.ui.callbacks.ScreenCallbacks
import app.ui.toolbar.ButtonToolbarModel
import com.stepstone.base.core.common.data.SCResourcesRepository
import com.stepstone.base.domain.interactor.SCCreateEducationUseCase
import com.stepstone.base.domain.interactor.SCUpdateEducationUseCase
import com.stepstone.base.domain.model.SCEducationItemModel
import com.stepstone.base.domain.model.SCQualificationsDictionaryModel
import livedata.SingleEventLiveData
import toothpick.InjectConstructor

@InjectConstructor
class SCBuildEducationViewModel(
    private val createEducationUseCase: SCCreateEducationUseCase,
    private val updateEducationUseCase: SCUpdateEducationUseCase,
    private val resourceRepository: SCResourcesRepository,
    private val profilePageViewTrackingRepository: ScreenCallbacks,
    private val profileEventTrackingRepository: ProfileEventTrackingRepository,
) : ViewModel() {

	/**
	 * Holds the item being edited; copies of it carry the form values to the use cases, and its id
	 * drives buttonToolbarModel.
	 */
	val educationItem = MutableLiveData(EMPTY_EDUCATION_ITEM)

	var educationQualificationList: List<SCQualificationsDictionaryModel> = emptyList()

	val year = MutableLiveData<String>().apply { value = "" }
	val fieldOfStudy = MutableLiveData<String>().apply { value = "" }
	val institution = MutableLiveData<String>().apply { value = "" }
	val qualificationName = MutableLiveData<String>().apply { value = "" }

	/**
	 * The initial Idle is posted, so it is applied later on the main thread rather than during
	 * construction.
	 */
	private val viewState = MutableLiveData<ViewState>().apply { postValue(ViewState.Idle) }
	val degreeChoicesEvent = SingleEventLiveData<DegreeChoicesEvent>()
	val loadingState: LiveData<Boolean> = viewState.map { it == ViewState.Loading }

	/**
	 * These hold the error text for each input; an empty string means no error.
	 */
	private val _yearField = MutableLiveData<String>()
	val yearField: LiveData<String> get() = _yearField
	private val _fieldOfStudyField = MutableLiveData<String>()
	val fieldOfStudyField: LiveData<String> get() = _fieldOfStudyField
	private val _institutionField = MutableLiveData<String>()
	val institutionField: LiveData<String> get() = _institutionField
	private val _qualificationField = MutableLiveData<String>()
	val qualificationField: LiveData<String> get() = _qualificationField


	/**
	 * Rebuilt whenever educationItem changes, so binding an item with an id switches the toolbar
	 * from add to edit.
	 */
	internal val buttonToolbarModel: LiveData<ButtonToolbarModel> = educationItem.map {
		createButtonModel(it)
	}

	/**
	 * Exposes labelButton, which is a string resource id rather than resolved text.
	 */
	val buttonIcon: LiveData<Int> = buttonToolbarModel.map { it.labelButton }

	val buttonTitle: LiveData<String> = buttonToolbarModel.map { it.labelToolbar }

	/**
	 * Returns -1 when no entry matches; with [BSc, MSc], "MSc" gives 1.
	 */
	private fun findQualificationIndex(qualificationName: String): Int =
		educationQualificationList.indexOfFirst { it.value == qualificationName }

	/**
	 * Out-of-range indexes yield an empty name; with two entries, index 7 gives "".
	 */
	private fun getQualificationNameAt(index: Int): String = educationQualificationList.getOrNull(index)?.value
		?: ""

	private fun isEditing(): Boolean = educationItem.value?.id != null

	/**
	 * Writes the required-field message into the error of each blank input and clears the error of
	 * each filled one.
	 */
	private fun applyFieldErrors() {
		getFieldValuesMap().forEach { (field, value) ->
			field.value = validateField(value)
		}
	}

	private fun showFieldErrors() {
		applyFieldErrors()
	}

	// Runs the action only when every field is filled, otherwise shows the required-field errors.
	private fun validateAndRun(action: () -> Unit) {
		if (!areAllFieldsFilled()) {
			showFieldErrors()
		} else {
			// Only the error messages are reset here; the entered values stay in place for the
			// action to read.
			clearFields()
			action()
		}
	}

	private fun addEducation() {
		validateAndRun(::createEducation)
	}

	private fun createEducation() {
		viewState.value = ViewState.Loading

		// Non-null assertions rely on the inputs starting as "" and on the earlier non-blank
		// check.
		val educationItem: SCEducationItemModel = educationItem.value!!.copy(
			finishYear = year.value.toIntOrMinusOne(),
			qualification = findQualificationId(qualificationName.value!!),
			schoolName = institution.value!!,
			subject = fieldOfStudy.value!!
		)
		// The result arrives through CreateEducationObserver, which ends the loading state.
		createEducationUseCase.execute(CreateEducationObserver(), educationItem)
	}

	private fun updateEducation() {
		viewState.value = ViewState.Loading

		val educationItem: SCEducationItemModel = educationItem.value!!.copy(
			finishYear = year.value.toIntOrMinusOne(),
			qualification = findQualificationId(qualificationName.value!!),
			schoolName = institution.value!!,
			subject = fieldOfStudy.value!!
		)

		updateEducationUseCase.execute(UpdateEducationObserver(), educationItem)
	}

	private fun saveEducation() {
		validateAndRun(::updateEducation)
	}

	/**
	 * Null, empty and whitespace-only values all count as unfilled.
	 */
	private fun areAllFieldsFilled(): Boolean = getFieldValuesMap().values.all {
		!it.isNullOrBlank()
	}

	private fun clearFields() {
		getFieldValuesMap().keys.forEach { field ->
			field.value = ""
		}
	}

	private fun validateField(field: String?): String = when {
		field.isNullOrBlank() -> resourceRepository.getString(StringIds.generic_required_field)
		else -> ""
	}

	/**
	 * Only a successful create is tracked; onUpdateSuccess sends the same dismissal without
	 * tracking.
	 */
	private fun onCreateSuccess() {
		viewState.value = ViewState.Idle
		degreeChoicesEvent.value = DegreeChoicesEvent.DismissDegreeChoices
		profileEventTrackingRepository.trackEducationAdded()
	}

	private fun onUpdateSuccess() {
		viewState.value = ViewState.Idle
		degreeChoicesEvent.value = DegreeChoicesEvent.DismissDegreeChoices
	}

	/**
	 * Any error from either use case ends loading and hides the chooser; the throwable itself is
	 * not used.
	 */
	private fun onSaveError() {
		viewState.value = ViewState.Idle
		degreeChoicesEvent.value = DegreeChoicesEvent.HideDegreeChoices
	}

	/**
	 * Sends every qualification name plus the current selection's index, which is -1 when nothing
	 * matches.
	 */
	fun showDegreeChoices() {
		degreeChoicesEvent.value = DegreeChoicesEvent.ShowDegreeChoices(
			getQualificationNames(), findQualificationIndex(qualificationName.value!!)
		)
	}

	private fun getQualificationNames(): List<String> = educationQualificationList.map { it.value.orEmpty() }

	/**
	 * Keys are the error LiveData and values are the current inputs, so one map serves the checks,
	 * the error writes and the clearing.
	 */
	private fun getFieldValuesMap(): Map<MutableLiveData<String>, String?> = mapOf(
		_yearField to year.value,
		_fieldOfStudyField to fieldOfStudy.value,
		_institutionField to institution.value,
		_qualificationField to qualificationName.value
	)

	/**
	 * An item without an id gets the add title and button; any id gives the edit title and the
	 * save label.
	 */
	private fun createButtonModel(educationItem: SCEducationItemModel): ButtonToolbarModel {
		return if (educationItem.id == null) {
			ButtonToolbarModel(
				labelToolbar = resourceRepository.getString(StringIds.profile_education_add_education_title),
				labelButton = StringIds.apply_native_form_empty_cell_text_cv,
				onClick = { validateAndRun(::addEducation) }
			)
		} else {
			ButtonToolbarModel(
				labelToolbar = resourceRepository.getString(StringIds.profile_education_edit_education_title),
				labelButton = StringIds.generic_save,
				onClick = { validateAndRun(::saveEducation) }
			)
		}
	}

	/**
	 * With {3: BSc, 5: MSc}, "MSc" resolves to 5 and an unknown name to -1.
	 */
	private fun findQualificationId(qualificationName: String): Int =
		educationQualificationList.firstOrNull { it.value == qualificationName }?.id ?: -1

	private fun findQualificationName(id: Int): String =
		educationQualificationList.firstOrNull { it.id == id }?.value ?: ""

	/**
	 * A null item is ignored and leaves the form unchanged; the qualification id is turned back
	 * into a name, giving "" if the list lacks it.
	 */
	fun bindEducationItem(educationItem: SCEducationItemModel?) {
		educationItem?.let {
			this.educationItem.value = it
			year.value = it.finishYear.toStringOrDefault()
			fieldOfStudy.value = it.subject
			institution.value = it.schoolName
			qualificationName.value = findQualificationName(it.qualification)
		}
	}

	/**
	 * onRetry is called only when adding a new entry, not when editing.
	 */
	fun onCancel() {
		if (!isEditing()) {
			profilePageViewTrackingRepository.onRetry()
		}
	}

	/**
	 * True when at least one input holds non-blank text.
	 */
	fun hasAnyFieldFilled(): Boolean {
		return getFieldValuesMap().values.any { !it.isNullOrBlank() }
	}

	fun selectQualificationAt(i: Int) {
		qualificationName.value = getQualificationNameAt(i)
	}

	/**
	 * Does nothing until buttonToolbarModel has a value, which happens only once it is observed.
	 */
	fun runButtonAction() {
		buttonToolbarModel.value?.onClick?.invoke()
	}

	sealed class ViewState {
		object Loading : ViewState()
		object Idle : ViewState()
	}

	sealed class DegreeChoicesEvent {
		object HideDegreeChoices : DegreeChoicesEvent()
		data class ShowDegreeChoices(
			val qualificationList: List<String>,
			val selectedQualification: Int
		) : DegreeChoicesEvent()

		object DismissDegreeChoices : DegreeChoicesEvent()
	}

	/**
	 * Routes create results back into the view model; being inner gives it access to the private
	 * handlers.
	 */
	inner class CreateEducationObserver : SilentCompletableObserver() {
		override fun onComplete() = onCreateSuccess()
		override fun onError(e: Throwable) = onSaveError()
	}

	inner class UpdateEducationObserver : SilentCompletableObserver() {
		override fun onComplete() = onUpdateSuccess()
		override fun onError(e: Throwable) = onSaveError()
	}

	/**
	 * Blank input maps to Invalid with the required-field string id; anything else maps to Empty.
	 */
	val validator: InputMapper =
		object : InputMapper {
			override fun map(input: String): InputState =
				when {
					input.isBlank() -> InputState.Invalid(StringIds.generic_required_field)
					else -> InputState.Empty
				}
		}

	companion object {
		/**
		 * Both -1 values match the "not found" results of the qualification lookups.
		 */
		private val EMPTY_EDUCATION_ITEM = SCEducationItemModel(
			schoolName = "",
			finishYear = -1,
			subject = "",
			qualification = -1
		)
	}
}
