/*
 * Wraps an ItemLanguageBinding so the adapter can set the row's views directly; create inflates it
 * without attaching it to the parent, since RecyclerView adds item views itself.
 */
package com.stepstone.feature.languagesui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import languages.databinding.ItemLanguageBinding
import toothpick.InjectConstructor

@InjectConstructor
class LanguagesViewHolder(val binding: ItemLanguageBinding) : RecyclerView.ViewHolder(binding.root) {

    companion object {

        fun create(parent: ViewGroup): LanguagesViewHolder =
            ItemLanguageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                .let { LanguagesViewHolder(it) }
    }
}
