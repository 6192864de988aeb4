/*
 * Shows the rows from WorkExperienceAdapterItemListFactory, choosing a holder by each
 * AdapterItem's viewType. View holders report clicks as positions. The private listeners turn each
 * position back into its model and pass it to onEditClicked or onRemoveClicked, which the owner
 * sets. A blank position, company or date range is shown as an error label instead of empty text.
 * Because this is a ListAdapter, new lists arrive through submitList and are diffed with
 * diffCallback.
 */
package com.stepstone.feature.workexperience.presentation.adapter

import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.stepstone.base.domain.model.WorkExperienceModel
import com.stepstone.base.presentation.profile.ErrorLabelCreator
import com.stepstone.base.util.DateFormatter
import app.ui.components.AdapterItem
import app.extensions.nullIfBlank
import javax.inject.Singleton
import app.resources6.StringResourceIds
import scope.ActivityScope
import toothpick.InjectConstructor

@ActivityScope
@Singleton
@InjectConstructor
class WorkExperienceRecyclerViewAdapter(
    private val dateFormatter: DateFormatter,
    private val errorLabelCreator: ErrorLabelCreator
) : ListAdapter<AdapterItem<WorkExperienceModel>, RecyclerView.ViewHolder>(diffCallback) {

    /**
     * The defaults do nothing, so clicks are ignored until the owner assigns handlers.
     */
    var onEditClicked: (WorkExperienceModel) -> Unit = {}
    var onRemoveClicked: (WorkExperienceModel) -> Unit = {}

    /**
     * The lookup happens at click time; rows with null content, such as the empty label, are
     * skipped.
     */
    private val editClickListener: (position: Int) -> Unit = {
        val item = getItem(it).content
        item?.let(onEditClicked)
    }

    private val removeClickListener: (position: Int) -> Unit = {
        val item = getItem(it).content
        item?.let(onRemoveClicked)
    }

    override fun getItemViewType(position: Int): Int {
        return getItem(position).viewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // Only view type 0 is bound here, because the empty label has nothing to show.
        when (getItemViewType(position)) {
            // work experience item
            0 -> {
                val viewHolder = holder as WorkExperienceViewHolder
                val content = getItem(position).content as WorkExperienceModel
                bindWorkExperience(viewHolder, content)
            }
        }
    }

    /**
     * Any view type other than 1 gets a work-experience holder, so a new view type also needs a
     * branch here.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // empty label item
        if (viewType == 1) {
            return EmptyLabelViewHolder.create(parent)
        }

        return WorkExperienceViewHolder.create(parent, editClickListener, removeClickListener)
    }

    private fun bindWorkExperience(holder: WorkExperienceViewHolder, item: WorkExperienceModel) {

        fun errorLabel(@StringRes resource: Int) = errorLabelCreator.createErrorLabel(resource)

        // When nullIfBlank returns null, the error label for that field is shown in its place.
        holder.jobTitleView.text = item.position.nullIfBlank()
            ?: errorLabel(StringResourceIds.cv_parsing_summary_position_error)

        holder.companyNameView.text = item.company.nullIfBlank()
            ?: errorLabel(StringResourceIds.cv_parsing_summary_company_error)

        // A null isCurrent is treated as false before the range is formatted.
        holder.startEndDateView.text =
            dateFormatter.formatDateRange(item.startDate, item.endDate, item.isCurrent ?: false).nullIfBlank()
                    ?: errorLabel(StringResourceIds.cv_parsing_summary_date_error)
    }

    companion object {

        private val diffCallback = object : DiffUtil.ItemCallback<AdapterItem<WorkExperienceModel>>() {

            // Row identity is the wrapped model, so two rows with null content count as the same
            // item.
            override fun areItemsTheSame(
                oldItem: AdapterItem<WorkExperienceModel>,
                newItem: AdapterItem<WorkExperienceModel>
            ) = oldItem.content == newItem.content

            // Contents are compared using AdapterItem's own equality.
            override fun areContentsTheSame(
                oldItem: AdapterItem<WorkExperienceModel>,
                newItem: AdapterItem<WorkExperienceModel>
            ): Boolean = oldItem == newItem
        }
    }
}
