/*
 * Backs a screen for adding or editing one language entry and its proficiency level. loadLanguage
 * fills the proficiency choice field and, when given an existing model, switches to edit mode and
 * preselects its level. updateLanguage then replaces the chosen name and id. isEditMode drives
 * primaryAction, which supplies the toolbar title, the button label and the click handler that
 * runPendingAction calls. That handler validates the form and either shows errors or passes the
 * built model to the subclass through onLanguageAdded or onLanguageEdited, while suggestion
 * requests are posted to events.
 */
package app.language

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import app.adapter.model.toEnumValue
import app.layouts.StringResources
import app.model.ExperienceLevelModel
import app.model.ExperienceLevelValidator
import app.model.ProfileLevel
import app.ui.toolbar.ButtonToolbarModel
import com.stepstone.base.core.common.data.SCResourcesRepository
import com.stepstone.base.domain.model.SCLanguageItemModel
import com.stepstone.feature.languagesui.utils.StringProficiencyLevelProvider
import com.stepstone.questionnaire.domain.model.form.FieldTypeSingleChoiceModel
import com.stepstone.questionnaire.domain.model.form.item.ItemTypeIdValueModel
import livedata.SingleEventLiveData

abstract class LanguageEditViewModel(
    private val resources: SCResourcesRepository,
    private val proficiencyConverter: StringProficiencyLevelProvider,
) : ViewModel() {

    val events = SingleEventLiveData<SuggestionEvent>()

    /**
     * Lazy is needed because mutableState is declared below; a plain initializer would read it
     * before it is set and capture null.
     */
    val state: LiveData<LoadState> by lazy { mutableState }
    protected val mutableState = MutableLiveData<LoadState>()
    /**
     * Builds one item per ProfileLevel with the enum ordinal as id, so a selected item id maps
     * back to its level by ordinal.
     */
    private val proficiencyItems by lazy {
        ProfileLevel.values().map {
            ItemTypeIdValueModel(
                id = it.ordinal,
                value = proficiencyConverter.getProficiencyLabel(it),
            )
        }
    }

    /**
     * Sent with each suggestion request; null is sent as an empty list.
     */
    var excludedIds: List<String>? = null
    val proficiencyField = MutableLiveData<FieldTypeSingleChoiceModel>()
    val proficiencyValue = MutableLiveData<ExperienceLevelModel>()
    private val languageItem = MutableLiveData(EMPTY_MODEL)
    val isEditMode = MutableLiveData(false)
    private val mutableLanguageNameError = MutableLiveData<String>()
    val languageNameError: LiveData<String>
        get() = mutableLanguageNameError
    val proficiencyError = MutableLiveData<Boolean>()

    val languageName: LiveData<String?> = languageItem.map { it.name }

    val isEmpty = state.map { it is LoadState.Empty }

    /**
     * Recomputed whenever isEditMode changes. Both branches run through submitOrShowErrors, so the
     * subclass callbacks only get a model once the name and the level are valid.
     */
    private val primaryAction = isEditMode.map { isEdit ->
        when {
            isEdit -> ButtonToolbarModel(
                labelToolbar = resources.getString(StringResources.profile_languages_title_edit),
                labelButton = StringResources.generic_save,
                onClick = {
                    submitOrShowErrors {
                        onLanguageEdited(buildLanguageItem())
                    }
                },
            )

            else -> ButtonToolbarModel(
                labelToolbar = resources.getString(StringResources.profile_languages_add_language_title),
                labelButton = StringResources.apply_native_form_empty_cell_text_cv,
                onClick = {
                    submitOrShowErrors {
                        onLanguageAdded(buildLanguageItem())
                    }
                },
            )
        }
    }
    val buttonTextRes: LiveData<Int?> = primaryAction.map { it.labelButton }
    val title: LiveData<String> = primaryAction.map { it.labelToolbar }

    /**
     * Does nothing while primaryAction has no value.
     */
    fun runPendingAction() {
        primaryAction.value?.onClick?.invoke()
    }

    protected fun postEvent(createEvent: () -> SuggestionEvent) {
        events.value = createEvent()
    }

    /**
     * Always resets the field with no preselection. A null model keeps add mode and the current
     * item. A model without a level gives proficiencyLevel -1 and a null typeId.
     */
    fun loadLanguage(languageModel: SCLanguageItemModel?) {
        proficiencyField.value = FieldTypeSingleChoiceModel(
            preselectedData = "",
            label = resources.getString(StringResources.profile_languages_add_language_proficiency),
            items = proficiencyItems,
        )
        languageModel?.let {
            languageItem.value = it
            isEditMode.value = true
            val levelOrdinal = it.level?.ordinal ?: -1
            proficiencyValue.value = ExperienceLevelModel(
                preselectedValue = "",
                proficiencyLevel = levelOrdinal,
            )
            proficiencyField.value = proficiencyField.value?.copy(
                typeId = it.level?.ordinal,
            )
        }
    }

    abstract fun onDismiss()

    /**
     * Uses OR where isFormValid uses AND, so saving is enabled once either the name is set or the
     * level is valid.
     */
    fun isSaveEnabled() = isLanguageSet() || ExperienceLevelValidator.isValid(proficiencyValue.value!!, true)

    abstract fun onLanguageEdited(model: SCLanguageItemModel)

    /**
     * An id that is not numeric, such as "abc", falls back to the id of the empty model, while the
     * name is still replaced.
     */
    fun updateLanguage(id: String, language: String) {
        languageItem.value = languageItem.value?.copy(
            id = id.toIntOrNull() ?: EMPTY_MODEL.id,
            name = language,
        )
    }

    abstract fun onLanguageAdded(model: SCLanguageItemModel)

    /**
     * Suggestions are offered only while adding, never in edit mode.
     */
    fun showAddLanguageSuggestions() {
        if (isEditMode.value == true) return

        postEvent { createShowSuggestionEvent() }
    }

    /**
     * On success, errors are cleared before the action runs, so a stale error is not left on
     * screen when the action completes.
     */
    private fun submitOrShowErrors(action: () -> Unit) {
        if (isFormValid()) {
            clearErrors()
            action()
        } else {
            showValidationErrors()
        }
    }

    /**
     * An empty string means the field has no error.
     */
    private fun requiredFieldError(field: String?): String {
        return if (field.isNullOrBlank()) resources.getString(StringResources.generic_required_field) else ""
    }

    private fun isLanguageSet(): Boolean {
        return languageItem.value?.name.isNullOrBlank().not()
    }

    /**
     * Keeps the id and name of the current item and sets only the level, which is converted from
     * proficiencyValue.
     */
    private fun buildLanguageItem(): SCLanguageItemModel {
        return languageItem.value!!.copy(
            level = proficiencyValue.value!!.toEnumValue()!!,
        )
    }

    private fun clearErrors() {
        mutableLanguageNameError.value = ""
        proficiencyError.value = false
    }

    private fun createShowSuggestionEvent() = SuggestionEvent.ShowSuggestion(
        AutoSuggestionRequest(
            languageItem.value?.id,
            languageItem.value?.name ?: "",
            excludedIds ?: emptyList(),
        ),
    )

    private fun isFormValid() = isLanguageSet() && ExperienceLevelValidator.isValid(proficiencyValue.value!!, true)

    /**
     * Sets each error on its own. For example, a blank name with a valid level gives the
     * required-field message and proficiencyError false.
     */
    private fun showValidationErrors() {
        val language = languageItem.value
        mutableLanguageNameError.value = requiredFieldError(language?.name)
        proficiencyError.value = ExperienceLevelValidator.isValid(proficiencyValue.value!!, true).not()
    }

    sealed class SuggestionEvent {
        object HideSuggestion : SuggestionEvent()

        data class ShowSuggestion(val request: AutoSuggestionRequest) : SuggestionEvent()

        object DismissSuggestions : SuggestionEvent()
    }

    sealed class LoadState {
        object Content : LoadState()

        object Empty : LoadState()
    }

    data class AutoSuggestionRequest(val id: Int?, val language: String, val excludedIds: List<String>)

    private companion object {
        val EMPTY_MODEL = SCLanguageItemModel()
    }
}
