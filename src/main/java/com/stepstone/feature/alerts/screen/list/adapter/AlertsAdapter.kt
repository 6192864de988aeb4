/*
 * Shows alert presentation models in a RecyclerView, picking a view holder for each item subtype
 * while ListAdapter diffs each submitted list. Holders report clicks by adapter position, and the
 * adapter checks that position against the current list, looks up the item, and passes its id or
 * the item itself to listeners the host sets. After each list change it compares the old and new
 * sizes and calls listChangedListener only when a non-empty list grew.
 */
package com.stepstone.feature.alerts.screen.list.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.stepstone.feature.alerts.presentation.model.AlertListPresentationModel
import com.stepstone.feature.alerts.presentation.model.EmailAlertListPresentationModel
import com.stepstone.feature.alerts.presentation.model.PushAlertListPresentationModel
import app.alerts.AlertListViewType
import search.viewholder.OverflowViewHolder
import search.viewholder.SearchItemViewHolder
import toothpick.InjectConstructor

@InjectConstructor
internal class AlertsAdapter :
    ListAdapter<AlertListPresentationModel, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * This callback is handed to every created holder, and the menu callback below works the same
     * way. A position that is stale or equal to NO_POSITION is dropped, so a click during a list
     * swap does nothing.
     */
    private val positionClickListener: ((Int) -> Unit) = { position ->
        if (isAdapterPositionValid(position)) {
            val item = getAlertAt(position)
            itemIdClickListener?.invoke(item.id)
        }
    }

    private val positionMenuClickListener: ((Int, View) -> Unit) = { position, view ->
        if (isAdapterPositionValid(position)) {
            val item = getAlertAt(position)
            itemMenuClickListener?.invoke(item, view)
        }
    }

    var itemMenuClickListener: ((AlertListPresentationModel, View) -> Unit)? = null
    var listChangedListener: ((
    previousList: List<AlertListPresentationModel>,
    currentList: List<AlertListPresentationModel>
    ) -> Unit)? =
        null
    var itemIdClickListener: ((String) -> Unit)? = null

    override fun onCurrentListChanged(
        previousList: MutableList<AlertListPresentationModel>,
        currentList: MutableList<AlertListPresentationModel>
    ) {
        super.onCurrentListChanged(previousList, currentList)
        // toList copies each list before it is handed on to the listener.
        notifyIfListGrew(previousList.toList(), currentList.toList())
    }

    private fun getAlertAt(adapterPosition: Int): AlertListPresentationModel =
        currentList[adapterPosition]

    private fun notifyIfListGrew(
        previousList: List<AlertListPresentationModel>,
        currentList: List<AlertListPresentationModel>
    ) {
        // Growth from an empty list does not count: going from 0 to 5 items fires nothing, while
        // going from 5 to 8 fires.
        val isListGrew = currentList.size > previousList.size && previousList.isNotEmpty()
        if (isListGrew) {
            listChangedListener?.invoke(previousList, currentList)
        }
    }

    /**
     * This is true only for an index inside the current list that is not RecyclerView.NO_POSITION.
     */
    private fun isAdapterPositionValid(adapterPosition: Int): Boolean {
        return currentList.isNotEmpty() &&
            currentList.size > adapterPosition &&
            adapterPosition != RecyclerView.NO_POSITION
    }

    /**
     * Email items map to view type 1 and push items to 0. These ids go to
     * AlertListViewType.fromViewTypeId in onCreateViewHolder, and any other subtype throws.
     */
    override fun getItemViewType(position: Int): Int = when (currentList[position]) {
        is EmailAlertListPresentationModel -> 1
        is PushAlertListPresentationModel -> 0
        else -> throw IllegalArgumentException("Unsupported type")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder's type decides the cast, and a holder of any other type is left unbound.
        when (holder) {
            is SearchItemViewHolder -> holder.bind(getItem(position) as PushAlertListPresentationModel)
            is OverflowViewHolder -> holder.bind(getItem(position) as EmailAlertListPresentationModel)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = AlertListViewType.fromViewTypeId(viewType)
        .createViewHolder(parent, positionClickListener, positionMenuClickListener)

    /**
     * isSameItem matches identity across lists, and full equality then decides whether a matched
     * item is rebound.
     */
    private class DiffCallback : DiffUtil.ItemCallback<AlertListPresentationModel>() {

        override fun areContentsTheSame(
            oldItem: AlertListPresentationModel,
            newItem: AlertListPresentationModel
        ): Boolean = oldItem == newItem

        override fun areItemsTheSame(
            oldItem: AlertListPresentationModel,
            newItem: AlertListPresentationModel
        ): Boolean = oldItem.isSameItem(newItem)
    }

    companion object {
        /**
         * One callback instance is created once and passed to the ListAdapter constructor.
         */
        private val DIFF_CALLBACK = DiffCallback()
    }
}
