/*
 * Shows a list of offer rows and updates it by diffing each new list against the previous one.
 * updateItems appends a loading row when the list is incomplete, diffs the result against the old
 * items, then rebuilds viewItems through listItemMapper. Each row is given its index among the
 * visible offers. items and viewItems must stay the same length: the row count comes from items,
 * while view types and binding read viewItems.
 */
package com.stepstone.base.core.offerlist.presentation.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.offerlist.OfferListDiffCallback
import app.search.behavior.FeatureFlag
import app.search.input.FeatureFlags
import attractor.AttractorSource
import com.stepstone.base.core.offerlist.domain.ListItemMapper
import com.stepstone.base.core.offerlist.domain.OfferListItem
import com.stepstone.base.core.offerlist.presentation.adapter.wrapper.item.OfferListItem as WrapperItem
import di.ServiceLocator
import listitem.ListItem
import offerlist.listitem.OfferListDividerItemDecoration
import offerlist.viewholder.OfferListViewHolder
import offerlist.viewtype.OfferListViewType
import toothpick.ktp.delegate.inject
import ui.callback.ResultListCallbacks

class ListItemAdapter(
    context: Context,
) : RecyclerView.Adapter<OfferListViewHolder<in WrapperItem>>(), OfferAdapterHost {

    /**
     * Filled by the delegate injection that ServiceLocator.injectMembers performs in init.
     */
    private val listItemMapper: ListItemMapper by inject()
    private val featureResolver: FeatureFlags by inject()
    override var itemListener: ResultListCallbacks? = null
    override var loadMoreCallback: (() -> Unit)? = null

    init {
        ServiceLocator.injectMembers(this)
    }

    val itemDecoration: RecyclerView.ItemDecoration =
        OfferListDividerItemDecoration(
            context,
            listOf(14, 13)
        )

    /**
     * A value of -1 means no row is selected.
     */
    private var selectedPosition = -1

    override fun isSelected(position: Int) = position == selectedPosition

    override fun shouldShowSalary(): Boolean =
        featureResolver.isFeatureEnabled(FeatureFlag.SHOW_SALARY_ON_RESULT_LIST)

    private var items: List<OfferListItem> = emptyList()
    private var viewItems: List<ListItem<WrapperItem>> = emptyList()

    /**
     * The index is checked against itemCount, which equals items.size. Non-offer rows such as the
     * loading indicator return null.
     */
    fun getOfferItemAt(index: Int): OfferListItem.Offer? {
        return if (index in 0 until itemCount) {
            items[index] as? OfferListItem.Offer
        } else {
            null
        }
    }

    private fun indexOfOfferId(offerId: String): Int {
        // Searches only offers that are not attractor bait, so the index skips bait rows. With
        // duplicate ids, the first match wins.
        return getVisibleOffers().indexOfFirst { it.itemModel.offerId == offerId }
    }

    // Index of the item at the given position among the visible offers, or -1 if it is not an offer
    private fun toOfferIndex(position: Int): Int {
        val currentItem = items[position] as? OfferListItem.Offer ?: return -1
        // For example, with items [offer A, bait B, offer C], position 2 gives index 1.
        return indexOfOfferId(currentItem.itemModel.offerId)
    }

    private fun getVisibleOffers(): List<OfferListItem.Offer> {
        return items
            .filterIsInstance<OfferListItem.Offer>()
            .filterNot { it.offerType == AttractorSource.ATTRACTOR_BAIT }
            .filterNot { it.offerType == AttractorSource.ATTRACTOR_BAIT_FAKE }
    }

    fun updateItems(newItems: List<OfferListItem>, isComplete: Boolean) {
        val mutableItems = newItems.toMutableList()
        // Marks that more results are expected by adding a trailing loading row.
        if (isComplete.not()) {
            mutableItems.add(OfferListItem.LoadingIndicator)
        }

        // The diff must be computed before items is replaced, because it compares the old list
        // with the new one.
        val diffResult = OfferListDiffCallback(items, mutableItems)
            .let(DiffUtil::calculateDiff)

        // Assigned before mapping, because toOfferIndex reads items.
        items = mutableItems

        viewItems = mutableItems
            .mapIndexed { index, item -> listItemMapper.toDelegateItem(item, toOfferIndex(index)) }

        // Dispatched last, so the rebinds it triggers see the new items and viewItems.
        diffResult.dispatchUpdatesTo(this)
    }

    override fun onBindViewHolder(holder: OfferListViewHolder<in WrapperItem>, position: Int) {
        holder.bindItem(viewItems[position], position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): OfferListViewHolder<WrapperItem> = OfferListViewType.fromViewTypeId(viewType).createViewHolder(parent, this)

    override fun getItemCount() = items.size

    /**
     * Ids equal positions, so the same offer gets a new id when it moves.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getItemViewType(position: Int) = viewItems[position].viewType.viewTypeId

}
