/*
 * Holds the single row shown when there are no educations; it has no fields, because the label
 * needs no data binding.
 */
package com.stepstone.feature.profile.presentation.education.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.resources10.LayoutIds

/**
 * ViewHolder hosting empty label item view.
 */
internal class EmptyLabelViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    companion object {

        /**
         * attachToRoot is false because RecyclerView attaches the view itself.
         */
        fun create(parent: ViewGroup) = EmptyLabelViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(LayoutIds.sc_empty_education_label_item, parent, false)
        )
    }
}
