/*
 * Row view for a single work experience. It inflates work_experience_item and exposes three text
 * views for the adapter to fill, plus edit and remove buttons. Clicks become position callbacks,
 * and tapping the row itself acts like the edit button. The position is read when the click
 * happens, so it reflects any list changes since binding, and the adapter turns it back into a
 * model.
 */
package com.stepstone.feature.workexperience.presentation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.resources6.LayoutIds
import app.resources6.ViewIds
import app.search.tracking2.bindView

class WorkExperienceViewHolder(
    itemView: View,
    onTextViewEditClicked: (position: Int) -> Unit,
    onTextViewRemoveClicked: (position: Int) -> Unit
) : RecyclerView.ViewHolder(itemView) {

    val jobTitleView: TextView by bindView(ViewIds.jobTitle)
    val companyNameView: TextView by bindView(ViewIds.companyName)
    val startEndDateView: TextView by bindView(ViewIds.startEndDate)
    val editButton: Button by bindView(ViewIds.workExperienceEditButton)
    val removeButton: Button by bindView(ViewIds.workExperienceRemoveButton)

    init {
        // bindingAdapterPosition can be RecyclerView.NO_POSITION (-1) while the row is being
        // removed or is not yet bound, and the callback receives that value unchanged.
        editButton.setOnClickListener { onTextViewEditClicked(bindingAdapterPosition) }
        removeButton.setOnClickListener { onTextViewRemoveClicked(bindingAdapterPosition) }
        // A tap anywhere on the row runs the same edit callback as the edit button.
        itemView.setOnClickListener { onTextViewEditClicked(bindingAdapterPosition) }
    }

    companion object {

        fun create(
            parent: ViewGroup,
            onEditTextViewClicked: (position: Int) -> Unit,
            onRemoveTextViewClicked: (position: Int) -> Unit
        ) = WorkExperienceViewHolder(
            LayoutInflater.from(parent.context).inflate(LayoutIds.work_experience_item, parent, false),
            onEditTextViewClicked,
            onRemoveTextViewClicked
        )
    }
}
