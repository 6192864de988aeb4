/*
 * Backs a form for adding or editing one work-experience entry: job title, company name, start and
 * end month, plus a currently-working flag. Every field value lives in one form-state LiveData,
 * and the date texts, field texts and toolbar label and icon are mapped from it. Each change
 * handler therefore clears its field's error and replaces the state with a copy. Field clicks emit
 * one-shot screen events carrying the stored value or an allowed date range. The action button
 * either fills in required-field errors or clears them and passes a built domain model to the
 * subclass's add or edit hook.
 */
package workexperience.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import app.resources6.StringResourceIds
import app.ui.components.ButtonToolbarModel
import com.stepstone.base.core.common.data.SCResourcesRepository
import com.stepstone.base.domain.model.WorkExperienceModel
import com.stepstone.feature.workexperience.presentation.model.WorkExperienceDateMapper
import com.stepstone.feature.workexperience.presentation.model.WorkExperienceModelMapper
import com.stepstone.feature.workexperience.utils.SCMonthAndYearProvider
import livedata.SingleEventLiveData
import model.DateRangeModel
import model.MonthYear
import model.WorkExperienceFormState

abstract class WorkExperienceViewModel2(
    private val workExperienceMapper: WorkExperienceModelMapper,
    private val dateMapper: WorkExperienceDateMapper,
    private val monthAndYearProvider: SCMonthAndYearProvider,
    private val resourceRepository: SCResourcesRepository
) : ViewModel() {

    companion object {
        /**
         * Starting state before loadModel; its blank text fields count as missing in
         * buildFieldErrors.
         */
        private val defaultFormState = WorkExperienceFormState(
            jobTitle = "",
            companyName = "",
            startDate = null,
            endDate = null
        )
    }

    sealed class PickerState {
        object Closed : PickerState()

        object Open : PickerState()
    }

    sealed class ScreenEvent {
        object ShowNothing : ScreenEvent()

        data class ShowEndDatePicker(
            val endDateModel: DateRangeModel
        ) : ScreenEvent()

        data class ShowStartDatePicker(
            val startDateModel: DateRangeModel
        ) : ScreenEvent()

        data class ShowJobTitleSuggestion(
            val storedJobTitle: String
        ) : ScreenEvent()

        object HideSuggestions : ScreenEvent()

        data class ShowCompanySuggestion(
            val storedCompanyName: String
        ) : ScreenEvent()
    }

    private val formState = MutableLiveData(defaultFormState)

    val startDateText: LiveData<String> = formState.map {
        dateMapper.formatDateYearFirst(it.startDate)
    }

    val endDateText = formState.map {
        dateMapper.formatDateYearFirst(it.endDate)
    }

    val companyName = formState.map { it.companyName }
    val jobTitle = formState.map { it.jobTitle }

    /**
     * postValue delivers the value later on the main thread, so reading pickerState.value right
     * after construction can still give null.
     */
    val pickerState = MutableLiveData<PickerState>().apply {
        postValue(PickerState.Closed)
    }

    val isPickerOpen = pickerState.map {
        it == PickerState.Open
    }

    private val jobTitleErrorData = MutableLiveData<String>()
    private val companyNameErrorData = MutableLiveData<String>()
    private val startDateErrorData = MutableLiveData<String>()
    private val endDateErrorData = MutableLiveData<String>()

    val jobTitleError: LiveData<String>
        get() = jobTitleErrorData
    val companyNameError: LiveData<String>
        get() = companyNameErrorData
    val startDateError: LiveData<String>
        get() = startDateErrorData
    val endDateError: LiveData<String>
        get() = endDateErrorData

    /**
     * Stays null until loadModel or the view sets it; null counts as not working both in
     * isNotCurrentlyWorking and in getMaxDate.
     */
    val currentlyWorking = MutableLiveData<Boolean>()

    val events = SingleEventLiveData<ScreenEvent>()

    /**
     * A mapped LiveData only computes while observed, so actionState.value is current for
     * onActionClicked only while actionLabel or actionIconRes has an observer.
     */
    private val actionState = formState.map {
        createActionState(it)
    }

    val actionLabel = actionState.map { actionModel ->
        actionModel.labelToolbar
    }

    val actionIconRes = actionState.map { actionModel ->
        actionModel.labelButton
    }

    /**
     * Looks only at id, whereas createActionState also requires model to be null before choosing
     * the add branch.
     */
    protected val isNewEntry
        get() = formState.value?.id == null

    private val isNotCurrentlyWorking
        get() = currentlyWorking.value != true

    /**
     * True as soon as one checked value is non-blank, for example a typed job title with
     * everything else empty; the end date is only checked when not currently working.
     */
    fun hasAnyInput() = buildFieldErrors().values.any { !it.isNullOrBlank() }

    protected fun emitEvent(createEvent: () -> ScreenEvent) {
        events.value = createEvent()
    }

    open fun onResume() = Unit

    fun loadModel(model: WorkExperienceModel?) {
        // A null model keeps the empty defaults. A null isCurrent leaves the flag as it
        // was.
        model?.also { experience ->
            formState.value = workExperienceMapper.toPresentationModel(experience)
            // Assigned after formState, so observers of currentlyWorking already see the loaded
            // fields.
            experience.isCurrent?.let {
                currentlyWorking.value = it
            }
        }
    }

    open fun onBackPressed() {
        // When the user is currently working, this drops the end date and its error and pulls a
        // future start date back to this month.
        if (currentlyWorking.value == true) {
            clearEndDateError()
        }
    }

    fun onEndDateChanged(date: MonthYear) {
        // An empty string is the "no error" value used for every error field.
        endDateErrorData.value = ""
        formState.value = formState.value?.copy(endDate = date)
    }

    open fun onJobTitleChanged(jobTitle: String) {
        jobTitleErrorData.value = ""
        formState.value = formState.value?.copy(jobTitle = jobTitle)
    }

    fun onJobTitleClicked() {
        // orEmpty turns a missing state into an empty suggestion seed instead of null.
        events.value = ScreenEvent.ShowJobTitleSuggestion(
            storedJobTitle = formState.value?.jobTitle.orEmpty()
        )
    }

    fun onCompanyNameChanged(companyName: String) {
        companyNameErrorData.value = ""
        formState.value = formState.value?.copy(companyName = companyName)
    }

    fun onCompanyNameClicked() {
        events.value = ScreenEvent.ShowCompanySuggestion(
            storedCompanyName = formState.value?.companyName.orEmpty()
        )
    }

    fun onStartDateChanged(date: MonthYear) {
        startDateErrorData.value = ""
        formState.value = formState.value?.copy(startDate = date)
    }

    fun onEndDateClicked() {
        events.value = ScreenEvent.ShowEndDatePicker(endDateModel = createEndDatePickerModel())
    }

    fun onStartDateClicked() {
        events.value = ScreenEvent.ShowStartDatePicker(startDateModel = createStartDatePickerModel())
    }

    abstract fun onCloseClicked()

    abstract fun onAddExperience(model: WorkExperienceModel)

    abstract fun onEditExperience(model: WorkExperienceModel)

    /**
     * When the form is complete, errors are cleared before the hook runs, so the subclass sees a
     * clean form. Otherwise nothing is saved and only errors are shown.
     */
    private fun runIfValid(action: () -> Unit) {
        if (isFormComplete()) {
            clearAllErrors()
            action()
        } else {
            reportErrors()
        }
    }

    private fun reportErrors() {
        applyFieldErrors()
    }

    // A start date later than the current month is moved back to the current month
    private fun resetStartDateIfInFuture() {
        formState.value?.let {
            // The comparison relies on MonthYear being comparable. Going through
            // onStartDateChanged also clears the start date error.
            if (it.startDate != null && it.startDate > monthAndYearProvider.getCurrentMonthAndYear()) {
                onStartDateChanged(monthAndYearProvider.getCurrentMonthAndYear())
            }
        }
    }

    fun onActionClicked() {
        // Runs the add or edit lambda captured by createActionState for the latest form state. It
        // does nothing while actionState has no value.
        actionState.value?.onClick?.invoke()
    }

    private fun applyFieldErrors() {
        // Each field gets the required-field text when its value is blank and an empty string
        // otherwise.
        buildFieldErrors().forEach { (field, value) ->
            field.value = requiredFieldError(value)
        }
    }

    private fun isFormComplete() = buildFieldErrors().values.all {
        !it.isNullOrBlank()
    }

    private fun buildWorkExperienceModel(): WorkExperienceModel {
        // Throws if the form state is null. The state starts non-null and handlers only replace it
        // with copies.
        val source = formState.value!!
        return workExperienceMapper.toDomainModel(source).copy(
            isCurrent = currentlyWorking.value
        )
    }

    /**
     * Picker lower bound: the same month, 80 years earlier (year Y becomes Y − 80).
     */
    private fun getMinDate(current: MonthYear): MonthYear = current.copy(
        year = current.year - 80
    )

    /**
     * Upper bound: the current month while working, otherwise the same month two years ahead (Y
     * becomes Y + 2).
     */
    private fun getMaxDate(current: MonthYear): MonthYear = if (currentlyWorking.value == true) {
        current
    } else {
        current.copy(
            year = current.year + 2
        )
    }

    private fun clearAllErrors() {
        buildFieldErrors().keys.forEach {
            it.value = ""
        }
    }

    private fun createActionState(workExperience: WorkExperienceFormState): ButtonToolbarModel {
        // The add branch stores a string resource id as the button label and a resolved string for
        // the toolbar; the edit branch does the same with save and edit texts.
        return if (workExperience.id == null && workExperience.model == null) {
            ButtonToolbarModel(
                labelButton = StringResourceIds.apply_native_form_empty_cell_text_cv,
                labelToolbar = resourceRepository.getString(
                    StringResourceIds.profile_work_experience_add_experience_title
                )
            ) {
                runIfValid { onAddExperience(buildWorkExperienceModel()) }
            }
        } else {
            ButtonToolbarModel(
                labelButton = StringResourceIds.generic_save,
                labelToolbar = resourceRepository.getString(
                    StringResourceIds.profile_work_experience_edit_experience_title
                )
            ) {
                runIfValid { onEditExperience(buildWorkExperienceModel()) }
            }
        }
    }

    private fun createDatePickerModel(
        date: MonthYear? = null,
        minDate: MonthYear? = null,
        maxDate: MonthYear? = null
    ): DateRangeModel {
        // The default maximum depends on currentlyWorking at the moment the picker opens, not when
        // the date was stored.
        val currentMMYYY = getMaxDate(
            current = monthAndYearProvider.getCurrentMonthAndYear()
        )

        val minimumMMYYY = getMinDate(
            current = monthAndYearProvider.getCurrentMonthAndYear()
        )

        // An explicit bound wins over the computed one. The end picker gets the start date as its
        // minimum, and the start picker gets the end date as its maximum, so the chosen range
        // cannot invert.
        val maxDateMMYY = maxDate ?: currentMMYYY

        return DateRangeModel(
            selected = date,
            max = maxDateMMYY,
            min = minDate ?: minimumMMYYY
        )
    }

    /**
     * Clears the end date value as well as its error, not only the error text.
     */
    private fun clearEndDateError() {
        resetStartDateIfInFuture()
        endDateErrorData.value = ""
        formState.value = formState.value?.copy(endDate = null)
    }

    private fun createEndDatePickerModel(): DateRangeModel = createDatePickerModel(
        date = formState.value?.endDate,
        minDate = formState.value?.startDate
    )

    private fun createStartDatePickerModel(): DateRangeModel {
        return createDatePickerModel(
            date = formState.value?.startDate,
            maxDate = formState.value?.endDate
        )
    }

    /**
     * Blank covers null, empty and whitespace-only input.
     */
    private fun requiredFieldError(field: String?) = if (field.isNullOrBlank()) {
        resourceRepository.getString(StringResourceIds.generic_required_field)
    } else {
        ""
    }

    /**
     * Keys are the error LiveData objects and values are the raw texts or formatted dates. When
     * currently working, the end date key is left out, so validation, error display and clearing
     * all skip the end date.
     */
    private fun buildFieldErrors(): MutableMap<MutableLiveData<String>, String?> {
        val formState = formState.value

        return HashMap<MutableLiveData<String>, String?>().apply {
            put(jobTitleErrorData, formState?.jobTitle)
            put(companyNameErrorData, formState?.companyName)
            put(startDateErrorData, dateMapper.formatDate(formState?.startDate))
            if (isNotCurrentlyWorking) {
                put(endDateErrorData, dateMapper.formatDate(formState?.endDate))
            }
        }
    }
}
