/*
 * Builds the form in code from the question list and keeps each input view in a map, one map per
 * kind of answer. collectAnswers reads those maps into QuestionnaireAnswers and showErrors marks
 * the empty ones, so both see only fields that fillForm has made. A subclass with its own layout
 * gets its fields in onViewCreated instead of onCreateView. In either case, the questions must be
 * set before that runs.
 */
package com.stepstone.questionnaire.presentation.form

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.stepstone.questionnaire.domain.model.form.FieldTypeAutosuggestModel
import com.stepstone.questionnaire.domain.model.form.FieldTypeConsentModel
import com.stepstone.questionnaire.domain.model.form.FieldTypeDropdownModel
import com.stepstone.questionnaire.domain.model.form.FieldTypeNumberModel
import com.stepstone.questionnaire.domain.model.form.FieldTypeOpenQuestionModel
import com.stepstone.questionnaire.domain.model.form.FieldTypeSingleChoiceModel
import com.stepstone.questionnaire.domain.model.form.FieldTypeSingleChoiceWithDropdownModel
import com.stepstone.questionnaire.domain.model.form.QuestionModel
import com.stepstone.questionnaire.domain.model.form.item.ItemTypeIdValueModel
import com.stepstone.questionnaire.presentation.views.RadioButtonFieldView
import questionnairedata.QuestionnaireAnswers
import app.resources12.ViewIds

/**
 * The questionnaire's questions as a form, one field a question: single choices as radio buttons,
 * open questions, numbers and suggested values as text inputs, consents as check boxes, drop-downs
 * as spinners (a single choice with a drop-down shows its chosen item's sub-items in one). It
 * collects what the user filled in, keyed by question id.
 */
open class QuestionnaireFormFragment : Fragment() {

    /**
     * Empty until the factory sets it or onCreate reads the arguments; fillForm reads it once per
     * view.
     */
    internal var questions: List<QuestionModel> = emptyList()

    /**
     * A screen that lays out its own form names its layout here; its form fields then go into the
     * layout's view with the id questionnaire_form_container, and its footer into
     * questionnaire_footer_container.
     */
    protected open val layoutResId: Int = 0

    /**
     * Only fillForm writes these maps, so they stay empty before the view exists; a rebuilt view
     * overwrites the entries under the same ids.
     */
    private val choiceFields = mutableMapOf<String, RadioButtonFieldView>()
    private val textFields = mutableMapOf<String, EditText>()
    private val numberFields = mutableMapOf<String, EditText>()
    /**
     * Item ids are kept beside their boxes, so the answers report ids instead of the shown texts.
     */
    private val consentFields = mutableMapOf<String, List<Pair<Int, CheckBox>>>()
    /** Each spinner with the item ids of its entries; the first entry (no id) stands for no choice. */
    private val dropdownFields = mutableMapOf<String, Pair<Spinner, List<Int?>>>()
    /**
     * An entry appears only after the first change of a choice, because the choice listener is
     * what fills it.
     */
    private val subChoiceFields = mutableMapOf<String, Pair<Spinner, List<Int?>>>()

    /**
     * Questions handed in as the "questions" argument (navigation) are used when none were set.
     */
    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Items in the array that are not QuestionModel are dropped; a missing or non-array
        // argument leaves the list empty.
        if (questions.isEmpty()) {
            (arguments?.getSerializable("questions") as? Array<*>)?.let { array ->
                questions = array.filterIsInstance<QuestionModel>()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // With a custom layout nothing is built here; onViewCreated fills that layout's container.
        if (layoutResId != 0) return inflater.inflate(layoutResId, container, false)
        val context = requireContext()
        val form = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        fillForm(form)
        return ScrollView(context).apply { addView(form) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The default ScrollView has no such container, so this finds nothing there and the form
        // is never filled twice.
        view.findViewById<LinearLayout>(ViewIds.questionnaire_form_container)?.let(::fillForm)
    }

    private fun fillForm(form: LinearLayout) {
        val context = form.context
        // Any other QuestionModel type gets no field and so no answer.
        questions.forEach { question ->
            when (question) {
                is FieldTypeSingleChoiceModel -> form.addView(RadioButtonFieldView(context).apply {
                    setModel(question)
                    choiceFields[question.id] = this
                })
                is FieldTypeOpenQuestionModel -> form.addInput(question.id, question.title, InputType.TYPE_CLASS_TEXT, textFields)
                is FieldTypeNumberModel -> form.addInput(question.id, question.title, InputType.TYPE_CLASS_NUMBER, numberFields)
                is FieldTypeAutosuggestModel -> form.addInput(question.id, question.title, InputType.TYPE_CLASS_TEXT, textFields)
                is FieldTypeDropdownModel -> {
                    form.addView(TextView(context).apply { text = question.title })
                    dropdownFields[question.id] = form.addSpinner(question.placeholder, question.options)
                }
                is FieldTypeSingleChoiceWithDropdownModel -> {
                    // Options are cut down to id and text for the plain radio view; descriptions
                    // and hints are not shown.
                    val items = question.options.map { ItemTypeIdValueModel(it.id, it.value) }
                    val choice = RadioButtonFieldView(context).apply { setModel(FieldTypeSingleChoiceModel(question.id, question.title, items)) }
                    form.addView(choice)
                    choiceFields[question.id] = choice
                    val subChoice = Spinner(context).apply { visibility = View.GONE }
                    form.addView(subChoice)
                    // The listener is set after setModel, so the model's own change call finds no
                    // listener and the spinner starts hidden. For example, picking option 3 with
                    // sub-items 31 and 32 shows a blank entry and then their two texts.
                    choice.setOnValueChangedListener {
                        val subItems = question.options.firstOrNull { it.id == choice.getSelectedItem()?.id }?.subItems.orEmpty()
                        subChoice.setEntries(null, subItems.map { ItemTypeIdValueModel(it.id, it.value) })
                        subChoice.visibility = if (subItems.isEmpty()) View.GONE else View.VISIBLE
                        // The id list starts with null for the blank entry, so position 0 reads as
                        // no sub-choice; each change replaces the map entry.
                        subChoiceFields[question.id] = subChoice to listOf<Int?>(null) + subItems.map { it.id }
                    }
                }
                is FieldTypeConsentModel -> {
                    form.addView(TextView(context).apply { text = question.title })
                    consentFields[question.id] = question.items.map { item ->
                        item.id to CheckBox(context).apply { text = item.value }.also { form.addView(it) }
                    }
                }
            }
        }
    }

    protected fun hostActivity() = activity

    /** Where a screen adds the content shown under the form. */
    protected fun footerContainer(): ViewGroup? = view?.findViewById(app.resources12.R.id.questionnaire_footer_container)

    /** The footer content was added: the form is laid out again with it. */
    protected fun onFooterContentAdded() {
        // Nothing happens when the view or the footer container is absent.
        footerContainer()?.requestLayout()
    }

    fun formAnswers() = collectAnswers()

    /** Shows the form again with the faults found in what was filled in. */
    fun reloadForm(errors: List<String>) = showErrors(errors)

    private fun LinearLayout.addInput(id: String, title: String, inputType: Int, fields: MutableMap<String, EditText>) {
        addView(TextView(context).apply { text = title })
        addView(EditText(context).apply {
            this.inputType = inputType
            // The map passed in decides whether collectAnswers files this text as a text answer or
            // a numeric one.
            fields[id] = this
        })
    }

    private fun LinearLayout.addSpinner(placeholder: String?, options: List<ItemTypeIdValueModel>): Pair<Spinner, List<Int?>> {
        val spinner = Spinner(context).apply { setEntries(placeholder, options) }
        addView(spinner)
        // The id list lines up with the adapter: index 0 is the placeholder with no id, and index
        // i+1 is the option at i.
        return spinner to listOf<Int?>(null) + options.map { it.id }
    }

    private fun Spinner.setEntries(placeholder: String?, options: List<ItemTypeIdValueModel>) {
        // A null placeholder becomes a blank first entry, so a new spinner always starts on no
        // choice.
        adapter = ArrayAdapter(context, android.R.layout.simple_spinner_dropdown_item, listOf(placeholder.orEmpty()) + options.map { it.value })
    }

    /**
     * The selected position indexes the id list. The placeholder, or -1 when nothing is selected,
     * gives an empty string; position 2 gives the second option's id as text.
     */
    private fun Map<String, Pair<Spinner, List<Int?>>>.pickedIds() =
        mapValues { (_, field) -> field.second.getOrNull(field.first.selectedItemPosition)?.toString().orEmpty() }

    /**
     * Choice, consent and drop-down answers share one map, so where two kinds use the same
     * question id, the later one wins. Consents join the ticked ids, such as "4,7", or give ""
     * when none is ticked. Unanswered fields stay as empty strings, but sub-choices without a pick
     * are left out.
     */
    fun collectAnswers() = QuestionnaireAnswers(
        choiceAnswers = choiceFields.mapValues { it.value.getSelectedItem()?.id?.toString().orEmpty() } +
            consentFields.mapValues { (_, boxes) -> boxes.filter { it.second.isChecked }.joinToString(",") { it.first.toString() } } +
            dropdownFields.pickedIds(),
        textAnswers = textFields.mapValues { it.value.text.toString() },
        numericAnswers = numberFields.mapValues { it.value.text.toString() },
        subChoiceAnswers = subChoiceFields.pickedIds().filterValues { it.isNotEmpty() }
    )

    /**
     * Marks every field still left empty with the first message.
     */
    fun showErrors(errors: List<String>) {
        // With no messages, earlier marks are left as they are.
        val message = errors.firstOrNull() ?: return
        // Only radio, text and number fields are marked; drop-downs, consents and sub-choices show
        // no error. A field filled in since the last call loses its mark.
        choiceFields.values.forEach { it.setErrorShown(it.getSelectedItem() == null) }
        (textFields.values + numberFields.values).forEach { field ->
            field.error = if (field.text.isBlank()) message else null
        }
    }
}
