/*
 * A vertical header for dialogs that inflates its own layout into itself when constructed, then
 * lets callers set a title and a description from string resources on the two text views in that
 * layout.
 */
package com.stepstone.base.common.component.dialog

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import app.resources4.LayoutIds
import app.resources4.ResourceIds
import app.search.tracking2.lazyFindChildView

open class DialogHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val titleTextView: TextView by lazyFindChildView(
        ResourceIds.sc_dialog_header_title
    )

    private val descriptionTextView: TextView by lazyFindChildView(
        ResourceIds.sc_dialog_header_description
    )

    init {
        // Passing this with attach set to true makes the inflated content children of this
        // LinearLayout, which is where the title and description views are then found.
        LayoutInflater.from(context).inflate(LayoutIds.sc_component_dialog_custom_header, this, true)

        orientation = VERTICAL
    }

    fun setDescription(@StringRes descriptionStringRes: Int) {
        descriptionTextView.setText(descriptionStringRes)
    }

    fun setTitle(@StringRes titleStringRes: Int) {
        titleTextView.setText(titleStringRes)
    }
}
