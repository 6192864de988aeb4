/*
 * A checked text view whose check mark follows setSelected, so the list's selection state drives
 * the mark.
 */
package com.stepstone.base.common.component

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckedTextView

/**
 * Row of a multiple-choice list: the item's name with a check mark that follows the row's
 * selected state.
 */
class MultiChoiceItem @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatCheckedTextView(context, attrs) {

    fun setName(name: String?) {
        text = name
    }

    /**
     * Every selection change, from the list or from code, also sets the checked state. Calling
     * setChecked alone leaves selected unchanged.
     */
    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        isChecked = selected
    }
}
