/*
 * Shows education adapter items in a RecyclerView and picks each row's layout from the item's view
 * type. Type 1 inflates the empty label, and any other type inflates an education row. Rows are
 * filled from the item's content and qualification. Their edit and remove buttons pass the bound
 * education to the activity-scoped view model. As a ListAdapter, it diffs each submitted list with
 * DIFF_CALLBACK.
 */
package com.stepstone.feature.profile.presentation.education.adapter

import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.domain.model.SCEducationItemModel
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.feature.profile.presentation.education.viewmodel.SCEducationViewModel
import im.ActivityScope
import im.ServiceLocator
import javax.inject.Singleton
import education.adapter.SCEducationAdapterItem as EducationAdapterItem
import toothpick.InjectConstructor
import app.search.tracking2.setClickAction

/**
 * Adapter for displaying education items.
 */
@ActivityScope
@Singleton
@InjectConstructor
class SCEducationRecyclerViewAdapter(
    private val activity: SCActivity
) : ListAdapter<EducationAdapterItem, RecyclerView.ViewHolder>(DIFF_CALLBACK) {
    /**
     * Created on first use, which here is the first button click. It is held by the activity's
     * ViewModelStore, so anything else using this activity as owner gets the same instance.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            activity,
            ServiceLocator.getInstance(ViewModelFactory::class.java)
        )[SCEducationViewModel::class.java]
    }

    override fun getItemViewType(position: Int): Int = getItem(position).viewType

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only type 0 needs binding; the empty label has nothing to fill.
        when (getItemViewType(position)) {
            // view type 0: education item
            0 -> (holder as EducationViewHolder).bindEducationItem(position)
            else -> Unit
        }
    }

    private fun EducationViewHolder.bindEducationItem(position: Int) {
        // The cast throws if content is null or another type; the factory always sets it for type
        // 0 items.
        with(getItem(position).content as SCEducationItemModel) {
            val dictionaryItem = getItem(position).qualification
            institutionName.text = schoolName
            graduationYear.text = "$finishYear"
            // The holder label is needed because inside with() a bare subject means the model's
            // string.
            this@bindEducationItem.subject.text = subject
            // No matched qualification leaves the degree blank.
            degree.text = dictionaryItem?.value ?: ""
            // Inside with(), this is the SCEducationItemModel, so the click hands over the
            // education bound to this row.
            editButton.setClickAction { viewModel.onEditClick(this) }
            removeButton.setClickAction { viewModel.onDeleteClick(this) }
        }
    }

    /**
     * Type 1 gives the empty label; 0 and every other value give an education row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            // view type 1: empty education label
            1 -> EmptyLabelViewHolder.create(parent)
            else -> EducationViewHolder.create(parent)
        }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<EducationAdapterItem>() {
            // Rows match by content. The two empty-label items both have null content, so they
            // count as the same row.
            override fun areItemsTheSame(oldItem: EducationAdapterItem, newItem: EducationAdapterItem) = oldItem.content == newItem.content
            // Whole-item equality, so a changed qualification also triggers a rebind.
            override fun areContentsTheSame(oldItem: EducationAdapterItem, newItem: EducationAdapterItem) = oldItem == newItem
        }
    }
}
