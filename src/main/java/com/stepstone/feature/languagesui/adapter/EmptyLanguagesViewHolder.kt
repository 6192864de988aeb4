/*
 * Holds the static empty-state row of the languages list: create inflates its layout from the
 * parent's context, detached from the parent, and there is no data to bind afterwards.
 */
package com.stepstone.feature.languagesui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.layouts.LayoutIds

class EmptyLanguagesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    companion object {
        fun create(parent: ViewGroup): EmptyLanguagesViewHolder {
            val view =
                LayoutInflater
                    .from(parent.context)
                    .inflate(LayoutIds.empty_languages_label_item, parent, false)

            return EmptyLanguagesViewHolder(view)
        }
    }
}
