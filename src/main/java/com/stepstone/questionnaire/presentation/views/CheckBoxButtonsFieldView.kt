/*
 * Renders a consent question as a title above one checkbox per model item, and reports the answer
 * as the checked state of each box in item order. Construction inflates the layout and binds the
 * fixed views. setModel then builds the checkboxes, so it must run before getAnswer,
 * showValidationError or state restore touch the lateinit model and checkbox list. Any check
 * change clears the validation error, and showing an error re-tints every box. Saved state holds
 * only the list of checked flags, and the flags are restored by position onto the current boxes.
 */
package com.stepstone.questionnaire.presentation.views

import android.animation.LayoutTransition
import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import answers.ConsentAnswer
import attributes.getColorFromAttribute
import com.stepstone.questionnaire.domain.model.form.FieldTypeConsentModel
import com.stepstone.questionnaire.domain.model.form.item.ItemTypeIdValueModel
import app.extensions.toVisibility
import fields.FieldView
import injection.ServiceLocator
import resources.AttrIds
import resources.LayoutIds
import app.resources14.ViewIds

class CheckBoxButtonsFieldView : QuestionnaireFieldParentView, FieldView<FieldTypeConsentModel, ConsentAnswer> {

    private lateinit var checkboxContainer: LinearLayout
    private lateinit var title: TextView
    private lateinit var checkboxList: List<CheckBox>
    private lateinit var validationError: TextView
    private lateinit var bottomSeparator: View
    private var defaultButtonTint: ColorStateList? = null
    /**
     * Resolved from the theme's error color only when an error tint is first needed.
     */
    private val checkboxTintError: ColorStateList by lazy {
        ColorStateList.valueOf(context.getColorFromAttribute(AttrIds.colorError))
    }

    /**
     * Each access builds an inflater from the current context, and nothing caches it.
     */
    private val inflater: LayoutInflater
        get() {
            return LayoutInflater.from(context)
        }

    @get:LayoutRes
    private val layoutIdRes: Int
        get() = LayoutIds.component_questionnaire_checkbox_button_field_view

    @get:LayoutRes
    private val itemIdRes: Int
        get() = LayoutIds.component_questionnaire_checkbox_button_item_view

    /**
     * The order follows checkboxList, which follows model.items. For items [A, B] with only B
     * checked, this is [false, true].
     */
    private val checkedValue: List<Boolean>
        get() = checkboxList.map { it.isChecked }

    private lateinit var model: FieldTypeConsentModel

    /**
     * This reads the lateinit model, so it throws until setModel has been called.
     */
    override val questionId get() = model.id

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, @IdRes id: Int) : super(context) {
        init()
        this.id = id
    }

    private fun init() {
        // The context is cast to Activity, so constructing this view with any other context throws
        // ClassCastException.
        ServiceLocator.inject(this, context as Activity)
        // This attaches to this view, so bindViews can find the inflated children.
        inflater.inflate(layoutIdRes, this, true)
        bindViews()
        setupLayout()
    }

    private fun setupLayout() {
        orientation = VERTICAL
        // This animates the validation error appearing and disappearing.
        layoutTransition = LayoutTransition()
    }

    private fun attachListeners() {
        // Any change to any box hides the error and restores the default tint.
        val listener = CompoundButton.OnCheckedChangeListener { _, _ ->
            showValidationError(false)
        }
        for (checkbox in checkboxList) {
            checkbox.setOnCheckedChangeListener(listener)
        }
    }

    private fun bindViews() {
        title = findViewById(ViewIds.component_checkbox_button_title)
        checkboxContainer = findViewById(ViewIds.component_checkbox_list)
        validationError = findViewById(ViewIds.component_checkbox_button_validation_error)
        bottomSeparator = findViewById(ViewIds.component_checkbox_group_separator)
    }

    private fun tintBox(box: CheckBox, showError: Boolean) {
        box.buttonTintList = if (showError) checkboxTintError else defaultButtonTint
    }

    private fun createCheckBox(
        model: ItemTypeIdValueModel,
        inflater: LayoutInflater
    ): CheckBox {
        // The container is passed so the inflated box gets matching layout params. It is not
        // attached here, because setCheckboxButtonItems adds it.
        val box = inflater.inflate(itemIdRes, checkboxContainer, false) as CheckBox
        box.id = model.id
        box.text = model.value
        return box
    }

    private fun setCheckboxButtonItems(checkBoxes: List<CheckBox>) {
        // Clearing the container first lets a later setModel replace the old boxes instead of
        // adding to them.
        checkboxContainer.removeAllViews()
        checkboxList = checkBoxes
        // first() throws on an empty item list. The first box's tint is kept as the tint that
        // tintBox restores on every box.
        defaultButtonTint = checkBoxes.first().buttonTintList
        checkBoxes.forEach { checkbox ->
            checkboxContainer.addView(checkbox, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        }
    }

    private fun setUpQuestion(model: FieldTypeConsentModel) {
        title.text = model.title
    }
    private fun setCheckedAt(position: Int, checked: Boolean) = (position).let {
        // The position must be within the current boxes, or the list access throws
        // IndexOutOfBoundsException.
        checkboxList[position].isChecked = checked
    }

    fun hideBottomSeparator() {
        bottomSeparator.visibility = View.GONE
    }

    /**
     * The answer uses the model's id and one flag per checkbox, in item order.
     */
    private fun buildAnswer() = ConsentAnswer(model.id, checkedValue)
    private fun createCheckBoxes(models: List<ItemTypeIdValueModel>): List<CheckBox> =
        inflater.let { inflater ->
            models.map {
                createCheckBox(it, inflater)
            }
        }

    private fun bindItems(model: FieldTypeConsentModel) {
        // Listeners are attached only after checkboxList holds the new boxes, because
        // attachListeners iterates that list.
        setCheckboxButtonItems(createCheckBoxes(model.items))
        attachListeners()
    }

    private fun bindModel(model: FieldTypeConsentModel) {
        bindItems(model)
        setUpQuestion(model)
    }

    override fun getAnswer(): ConsentAnswer = buildAnswer()

    override fun setModel(model: FieldTypeConsentModel) {
        // The model is stored before binding so that questionId and buildAnswer see the new model.
        this.model = model
        bindModel(model)
    }

    override fun showValidationError(showError: Boolean) {
        validationError.visibility = showError.toVisibility()
        // The tint switches between the error color and the default taken from the first box.
        checkboxList.forEach { tintBox(it, showError) }
    }

    // Child checkboxes are not saved individually; their checked states travel in SavedState.
    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        // Only this view's own state is restored. Children are skipped, so boxes whose ids came
        // from item ids do not restore themselves.
        dispatchThawSelfOnly(container)
    }

    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        dispatchFreezeSelfOnly(container)
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        super.onRestoreInstanceState(state)
        // The cast assumes the state came from onSaveInstanceState.
        val customViewSavedState = state as SavedState
        // Flags are applied by index onto the existing boxes. For saved [true, false], box 0 is
        // checked and box 1 is unchecked, so setModel must already have built at least as many
        // boxes.
        customViewSavedState.checkedValues.forEachIndexed { index, isChecked ->
            setCheckedAt(index, isChecked)
        }
    }

    override fun onSaveInstanceState(): Parcelable {
        val state = SavedState(super.onSaveInstanceState())
        state.checkedValues = checkedValue
        return state
    }

    class SavedState : BaseSavedState {
        var checkedValues = emptyList<Boolean>()

        constructor(superState: Parcelable?) : super(superState)

        constructor(source: Parcel) : super(source) {
            // A null array read back becomes an empty list, so a restore then checks no boxes.
            checkedValues = source.createBooleanArray()?.toList().orEmpty()
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            // The flags are written as one boolean array after the parent state. The Parcel
            // constructor reads them back in the same order.
            out.writeBooleanArray(checkedValues.toBooleanArray())
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(source: Parcel) = SavedState(source)
                override fun newArray(size: Int) = arrayOfNulls<SavedState>(size)
            }
        }
    }
}
