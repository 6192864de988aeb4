/*
 * Holds the fixed label row shown when the work-experience list is empty. It carries no data, so
 * the adapter only inflates it and binds nothing.
 */
package com.stepstone.feature.workexperience.presentation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.resources6.LayoutIds

class EmptyLabelViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    companion object {

        fun create(parent: ViewGroup) = EmptyLabelViewHolder(
            LayoutInflater.from(parent.context).inflate(
                LayoutIds.empty_work_experience_label_item, parent, false
            )
        )
    }
}
