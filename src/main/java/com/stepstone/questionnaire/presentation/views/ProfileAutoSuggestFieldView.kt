/*
 * Provides a read-only questionnaire field whose value is picked on a separate screen and sent
 * back by a local broadcast. Tapping the input registers a receiver for the change action, asks
 * the navigator to open that screen with the current title, hint and value, and sets the selected
 * flag. The receiver applies any "fieldValue" extra with validation, unregisters itself and clears
 * the flag. The answer text and the flag are kept in SavedState, and a restored flag registers the
 * receiver again so a result arriving after recreation is still caught.
 */
package com.stepstone.questionnaire.presentation.views

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.widget.TextView

import androidx.annotation.IdRes
import androidx.core.view.updateLayoutParams

import app.extensions.toVisibility
import res.LayoutIds
import app.resources14.StringIds
import app.resources14.ViewIds
import validation.validateRequired
import validation.validateWith

import com.google.android.material.textfield.TextInputLayout
import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory
import com.stepstone.questionnaire.domain.model.form.FieldTypeAutosuggestModel
import com.stepstone.questionnaire.presentation.views.navigator.QuestionnaireNavigator

import locator.ServiceLocator

import answers.AutosuggestAnswer

import fields.AnswerableField

internal class ProfileAutoSuggestFieldView :
  QuestionnaireFieldParentView,
  AnswerableField<FieldTypeAutosuggestModel, AutosuggestAnswer> {

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    initView()
  }

  /**
   * Used when creating the field in code; this base constructor gives it full-width layout params
   * with horizontal screen margins.
   */
  constructor(context: Context, @IdRes id: Int) : super(context) {
    initView()
    this.id = id
  }

  private val androidObjectsFactory: SCAndroidObjectsFactory by lazy {
    ServiceLocator.getInstance(SCAndroidObjectsFactory::class.java)
  }
  // The hosting context must be an Activity; the navigator is resolved for it on first use.
  private val questionnaireNavigator: QuestionnaireNavigator by (context as Activity).let { activity ->
    lazy { ServiceLocator.getScopedInstance(QuestionnaireNavigator::class.java, activity) }
  }
  /**
   * One receiver instance is kept so the same object is unregistered in onReceive and
   * onDetachedFromWindow.
   */
  private var selectionReceiver = SelectionBroadcastReceiver()

  private lateinit var title: TextView
  private lateinit var inputField: TextInputLayout

  /**
   * Must be set through setModel before getAnswer, getQuestionId, a tap on the field or restoring
   * a saved answer, since each of these reads the model.
   */
  private lateinit var model: FieldTypeAutosuggestModel
  /**
   * Null after a null or blank value; getAnswer then builds an answer with the default value
   * instead.
   */
  private var answer: AutosuggestAnswer? = null
  /**
   * True from the tap that opens the selection screen until the receiver handles a result.
   */
  private var selected = false

  override fun getAnswer(): AutosuggestAnswer = answer ?: createDefaultAnswer()

  override fun getQuestionId(): String = model.questionId

  override fun setModel(model: FieldTypeAutosuggestModel) {
    this.model = model
    bindTitle()
    bindHintAndValue()
  }

  fun removeBottomMargin() {
    inputField.updateLayoutParams<MarginLayoutParams> {
      bottomMargin = 0
    }
  }

  /**
   * Passes whenever required is false; with required true it fails only when the edit text is null
   * or empty.
   */
  override fun validate(required: Boolean) {
    validateWith(inputField, resources.getString(StringIds.generic_validation_required_field)) { inputField ->
      !required || !inputField.editText?.text.isNullOrEmpty()
    }
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    unregisterSelectionReceiver()
  }

  override fun onRestoreInstanceState(state: Parcelable) {
    super.onRestoreInstanceState(state)

    with(state as SavedState) {
      // Restored without validation, so no error is shown for a field the user has not changed.
      answerText?.let { applyAnswerValue(it, validate = false) }
      selected = isSelected
      // The receiver was unregistered when the old view left the window, so a pending selection
      // needs it again.
      if (isSelected) registerSelectionReceiver()
    }
  }

  override fun onSaveInstanceState(): Parcelable? {
    val savedState = SavedState(super.onSaveInstanceState())

    with(savedState) {
      // answerValue gives the default value when there is no answer, so the saved text is never
      // null here.
      answerText = answerValue
      isSelected = selected
    }

    return savedState
  }

  // Child views do not save their own state; it is kept in this view's SavedState.
  override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
    dispatchFreezeSelfOnly(container);
  }

  override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
    dispatchThawSelfOnly(container);
  }

  private fun initView() {
    inflater.inflate(layoutIdRes, this, true)

    findViews()
    setupInputField()
  }

  private fun registerSelectionReceiver() {
    val intentFilter = IntentFilter()
    intentFilter.addAction(CHANGE_EVENT_BROADCAST_ACTION)
    androidObjectsFactory.getLocalBroadcastManager(context).registerReceiver(selectionReceiver, intentFilter)
  }

  private fun unregisterSelectionReceiver() {
    androidObjectsFactory.getLocalBroadcastManager(context).unregisterReceiver(selectionReceiver)
  }

  private fun createDefaultAnswer(): AutosuggestAnswer {
    return AutosuggestAnswer(model.questionId, DEFAULT_ANSWER_VALUE)
  }

  private fun applyAnswerValue(value: String?, validate: Boolean = true) {
    // The answer is cleared for blank input, e.g. "  " gives null, but the text is still written
    // to the field as given.
    answer = if (value.isNullOrBlank()) null else AutosuggestAnswer(model.questionId, value)
    inputField.editText?.setText(value)
    // Only values delivered by the broadcast are validated; model and restored values pass
    // validate = false.
    if (validate) validateRequired(inputField, resources.getString(StringIds.generic_validation_required_field))
  }

  private val layoutIdRes: Int get() = LayoutIds.component_questionnaire_auto_suggest_field_view

  private val inflater: LayoutInflater
    get() = LayoutInflater.from(context)

  private val answerValue
    get() = answer?.value
      ?: DEFAULT_ANSWER_VALUE

  private fun setupInputField() {
    // Vertical orientation places the title above the input layout.
    orientation = VERTICAL

    // The field is not editable; tapping it opens the suggestion screen.
    inputField.editText?.keyListener = null
    inputField.editText?.setOnClickListener { openNavigator() }
  }

  private fun bindHintAndValue() {
    // A null hint or value leaves the field as it was rather than clearing it.
    model.hint?.let { hint ->
      inputField.editText?.hint = hint
    }
    model.value?.let { value ->
      applyAnswerValue(value, validate = false)
    }
  }

  private fun bindTitle() {
    // A blank title hides the title view but its text is still set.
    title.visibility = (!model.title.isBlank()).toVisibility()
    title.text = model.title
  }

  private fun findViews() {
    title = findViewById(ViewIds.sc_component_auto_suggest_title)
    inputField = findViewById(ViewIds.sc_component_auto_suggest_layout)
  }

  private fun openNavigator() {
    // Registered before the screen opens so a result sent right away is not missed.
    registerSelectionReceiver()
    with(questionnaireNavigator) {
      startQuestionnaire(
        title = model.title,
        hint = model.hint,
        value = answerValue
      )
      selected = true
    }
  }

  inner class SelectionBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
      // A broadcast without the extra still ends the selection: the answer stays unchanged, the
      // receiver unregisters and the flag clears.
      if (intent.hasExtra("fieldValue")) {
        val selectedValue = intent.getSerializableExtra("fieldValue") as String
        applyAnswerValue(selectedValue)
      }
      unregisterSelectionReceiver()
      selected = false
    }
  }

  /**
   * The parcel constructor must read in the order writeToParcel writes: the answer text, then the
   * flag as 1 or 0.
   */
  class SavedState : BaseSavedState {

    var answerText: String? = null
    var isSelected: Boolean = false

    constructor(parent: Parcelable?) : super(parent)

    constructor(source: Parcel) : super(source) {
      answerText = source.readString()
      isSelected = source.readInt() != 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
      super.writeToParcel(out, flags)
      out.writeString(answerText)
      out.writeInt(if (isSelected) 1 else 0)
    }

    companion object {
      /**
       * Exposes CREATOR as a static Java field, which the Parcelable framework requires.
       */
      @JvmField
      val CREATOR = object : Parcelable.Creator<SavedState> {
        override fun createFromParcel(source: Parcel) = SavedState(source)
        override fun newArray(size: Int) = arrayOfNulls<SavedState>(size)
      }
    }
  }

  companion object {
    private const val CHANGE_EVENT_BROADCAST_ACTION = "com.stepstone.base.AUTOSUGGEST_CHANGED_EVENT"
    private const val DEFAULT_ANSWER_VALUE = ""
  }
}
