/*
 * Tells DiffUtil how two snapshots of offer-list items differ, so a RecyclerView adapter can
 * update only the rows that changed. Contents are compared by equality of whole items, while row
 * identity uses the offer id for offers and plain equality for every other kind of item.
 */
package app.offerlist

import androidx.recyclerview.widget.DiffUtil
import com.stepstone.base.core.offerlist.domain.OfferListItem

internal class OfferListDiffCallback(
    private val oldList: List<OfferListItem>,
    private val newList: List<OfferListItem>
) : DiffUtil.Callback() {

    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition] == newList[newItemPosition]

    /**
     * Two offers count as the same row when their ids match even if other fields changed, so
     * DiffUtil reports a change instead of a removal plus an insertion. Non-offer items, or an
     * offer paired with a non-offer, fall back to equality.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition].run {
            val newItem = newList[newItemPosition]
            if (this is OfferListItem.Offer && newItem is OfferListItem.Offer) {
                itemModel.id == newItem.itemModel.id
            } else {
                this == newItem
            }
        }

    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? = onPositionsCompared(oldItemPosition, newItemPosition)

    open fun onPositionsCompared(oldItemPosition: Int, newItemPosition: Int) {
        // No-op by default.
    }

}
