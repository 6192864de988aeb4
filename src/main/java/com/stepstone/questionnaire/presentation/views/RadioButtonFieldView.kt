/*
 * Builds its buttons in code from a FieldTypeSingleChoiceModel and sends every change of the pick
 * to a single listener, a model swap included. getSelectedItem maps the checked button's id back
 * to an item. setErrorShown switches all buttons between red and the tint captured at the last
 * setModel.
 */
package com.stepstone.questionnaire.presentation.views

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.stepstone.questionnaire.domain.model.form.FieldTypeSingleChoiceModel
import com.stepstone.questionnaire.domain.model.form.item.ItemTypeIdValueModel

/**
 * A single-choice question: its label and one radio button per item, the button's id being the
 * item's id. When the error is shown the buttons are tinted red until an item is picked.
 */
class RadioButtonFieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private val title = TextView(context)
    private val radioGroup = RadioGroup(context)
    private var items: List<ItemTypeIdValueModel> = emptyList()
    private var onValueChanged: (() -> Unit)? = null
    /**
     * The first button's tint right after setModel, restored when the error is hidden.
     */
    private var defaultTint: ColorStateList? = null

    init {
        orientation = VERTICAL
        addView(title)
        addView(radioGroup)
        // Every check change, clearCheck included, removes the error tint before the listener
        // runs.
        radioGroup.setOnCheckedChangeListener { _, _ ->
            setErrorShown(false)
            onValueChanged?.invoke()
        }
    }

    fun setModel(model: FieldTypeSingleChoiceModel?) {
        if (model == null) return
        // A non-empty label is shown in place of the title.
        title.text = model.label.ifEmpty { model.title }
        items = model.items
        if (radioGroup.checkedRadioButtonId != -1) radioGroup.clearCheck()
        radioGroup.removeAllViews()
        model.items.forEach { item ->
            radioGroup.addView(RadioButton(context).apply {
                // Item ids double as view ids, which is how getSelectedItem and selectItem find
                // their items.
                id = item.id
                text = item.value
            })
        }
        // With no items there is no first button, and the captured tint is null.
        defaultTint = (radioGroup.getChildAt(0) as? RadioButton)?.buttonTintList
        // the new buttons hold no pick yet: reported like any change of the pick
        onValueChanged?.invoke()
    }

    /** The picked item, or null while nothing is picked. */
    fun getSelectedItem(): ItemTypeIdValueModel? = items.firstOrNull { it.id == radioGroup.checkedRadioButtonId }

    /** Picks the item with this id; an id of no item clears the choice. */
    fun selectItem(id: Int) {
        // With items 1 and 2, selectItem(2) checks 2 unless it is already checked, and
        // selectItem(9) clears any pick.
        if (items.none { it.id == id }) {
            // clearCheck notifies even when nothing is checked, which would rebind a two-way binding without end
            if (radioGroup.checkedRadioButtonId != -1) radioGroup.clearCheck()
        } else if (radioGroup.checkedRadioButtonId != id) radioGroup.check(id)
    }

    fun setOnValueChangedListener(listener: (() -> Unit)?) {
        onValueChanged = listener
    }

    fun setErrorShown(shown: Boolean) {
        // All buttons get the same tint; hiding the error restores defaultTint.
        val tint = if (shown) ColorStateList.valueOf(Color.RED) else defaultTint
        for (index in 0 until radioGroup.childCount) {
            (radioGroup.getChildAt(index) as RadioButton).buttonTintList = tint
        }
    }
}
