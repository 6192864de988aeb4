/*
 * Shows a user's languages as AdapterItems: either one language row per language (view type 0) or
 * a single empty-state row (view type 1). onCreateViewHolder picks the holder by view type,
 * onBindViewHolder fills only language rows, and the click callbacks hand the row's model back to
 * the adapter's owner. ListAdapter diffs submitted lists with diffCallback.
 */
package com.stepstone.feature.languagesui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.adapter.model.AdapterItem
import app.extensions.nullIfBlank
import app.layouts.StringResources
import app.search.tracking2.setClickAction
import com.stepstone.base.domain.model.SCLanguageItemModel
import com.stepstone.base.presentation.profile.ErrorLabelCreator
import com.stepstone.feature.languagesui.utils.StringProficiencyLevelProvider
import di.ActivityScope
import javax.inject.Singleton
import toothpick.InjectConstructor

@ActivityScope
@Singleton
@InjectConstructor
class LanguagesRecyclerViewAdapter(
    private val proficiencyConverter: StringProficiencyLevelProvider,
    private val errorLabelCreator: ErrorLabelCreator
) : ListAdapter<AdapterItem<SCLanguageItemModel>, RecyclerView.ViewHolder>(diffCallback) {

    /**
     * Both callbacks are no-ops by default, so the owner must assign them or taps on a row do
     * nothing.
     */
    var onItemClick: (SCLanguageItemModel) -> Unit = {}

    var onItemRemove: (SCLanguageItemModel) -> Unit = {}

    private fun bindLanguage(holder: LanguagesViewHolder, position: Int) {
        val languageItem = getItem(position)
        // This cast relies on bindLanguage being reached only for view type 0, whose items wrap a
        // language.
        val model = languageItem.content as SCLanguageItemModel

        holder.binding.apply {
            setLanguageName(model.name)
            // If the converter returns a blank label for the level, an error label is shown
            // instead of empty text.
            languageLevel.text = proficiencyConverter.getProficiencyLabel(model.level).nullIfBlank()
                ?: errorLabelCreator.createErrorLabel(StringResources.cv_parsing_summary_language_level_error)
            languagesEditButton.setClickAction { onItemClick(model) }
            languagesRemoveButton.setClickAction { onItemRemove(model) }
            // Tapping anywhere on the row acts like the edit button.
            holder.itemView.setClickAction { onItemClick(model) }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return getItem(position).viewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            // 0: language row
            0 -> bindLanguage(holder as LanguagesViewHolder, position)
        }
    }

    /**
     * Any view type other than 1 gets a language row holder, which the cast in onBindViewHolder
     * depends on.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            // 1: empty state
            1 -> EmptyLanguagesViewHolder.create(parent)
            else -> LanguagesViewHolder.create(parent)
        }

    companion object {

        private val diffCallback = object : DiffUtil.ItemCallback<AdapterItem<SCLanguageItemModel>>() {

            // Items count as the same when their wrapped models are equal.
            override fun areItemsTheSame(
                oldItem: AdapterItem<SCLanguageItemModel>,
                newItem: AdapterItem<SCLanguageItemModel>
            ): Boolean = oldItem.content == newItem.content

            override fun areContentsTheSame(
                oldItem: AdapterItem<SCLanguageItemModel>,
                newItem: AdapterItem<SCLanguageItemModel>
            ): Boolean = oldItem == newItem
        }
    }
}
