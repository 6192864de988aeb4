/*
 * Unlike MultiChoiceItem, this row does not tie the check mark to setSelected; only setChecked
 * changes the radio mark.
 */
package com.stepstone.base.common.component

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckedTextView

/**
 * Row of a single-choice list: the item's name with a radio mark, checked for the chosen row.
 */
class SingleChoiceItem @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatCheckedTextView(context, attrs) {

    fun setName(name: String?) {
        text = name
    }
}
