/*
 * Holds the views of one education row so the adapter can fill its four text fields and wire its
 * edit and remove buttons.
 */
package com.stepstone.feature.profile.presentation.education.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.resources10.LayoutIds
import app.resources10.ResourceIds
import app.search.tracking2.bindView

/**
 * [RecyclerView.ViewHolder] holding education item view.
 * To change the design of the item, change layout of the [LayoutIds.sc_education_item].
 */
internal class EducationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Each view is found through the bindView delegate by its resource id in the inflated item
     * layout.
     */
    val institutionName: TextView by bindView(ResourceIds.institutionName)
    val graduationYear: TextView by bindView(ResourceIds.graduationYear)
    val subject: TextView by bindView(ResourceIds.subject)
    val degree: TextView by bindView(ResourceIds.degree)
    val editButton: Button by bindView(ResourceIds.editButton)
    val removeButton: Button by bindView(ResourceIds.removeButton)

    companion object {

        // Inflates with attachToRoot false so the parent's layout params apply while RecyclerView
        // does the attaching itself, which it requires.
        fun create(parent: ViewGroup) = EducationViewHolder(
            LayoutInflater.from(parent.context).inflate(LayoutIds.sc_education_item, parent, false)
        )
    }
}
