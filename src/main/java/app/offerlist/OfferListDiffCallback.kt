package app.offerlist

import androidx.recyclerview.widget.DiffUtil
import com.stepstone.base.core.offerlist.domain.OfferListItem

internal class OfferListDiffCallback(
    private val oldList: List<OfferListItem>,
    private val newList: List<OfferListItem>
) : DiffUtil.Callback() {

    override fun e() = oldList.size

    override fun d() = newList.size

    /**
     * Contents are the same only when the items are fully equal.
     */
    override fun a(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition] == newList[newItemPosition]

    /**
     * Offers match by id so an edited offer is seen as the same item; all other item kinds match
     * only when fully equal.
     */
    override fun b(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition].run {
            val newItem = newList[newItemPosition]
            if (this is OfferListItem.Offer && newItem is OfferListItem.Offer) {
                itemModel.id == newItem.itemModel.id
            } else {
                this == newItem
            }
        }

    /**
     * Forwards every comparison to onPositionsCompared so a subclass can observe it.
     */
    override fun c(oldItemPosition: Int, newItemPosition: Int) = onPositionsCompared(oldItemPosition, newItemPosition)

    open fun onPositionsCompared(oldItemPosition: Int, newItemPosition: Int) {
        // No-op by default.
    }

}
