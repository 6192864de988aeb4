/*
 * Binds one offer header row. bindItem saves the item's index as a view tag and wires a click that
 * reads that tag back. It turns the offer into an OfferHeaderState for the header component. It
 * then applies the saved-icon state and the adapter's selection state.
 */
package offerlist.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import app.res3.ResourceIds
import app.search.tracking2.setClickAction
import com.stepstone.base.core.offerlist.presentation.adapter.OfferAdapterHost
import com.stepstone.base.core.offerlist.presentation.adapter.wrapper.item.OfferListItem
import com.stepstone.base.screen.listing.component.listingheader.OfferHeaderComponentConfiguration
import databinding.OfferHeaderBinding
import di.ServiceLocator
import offerheader.OfferHeaderState
import resultlist.ListItem

class OfferHeaderViewHolder(
    private val binding: OfferHeaderBinding,
    private val adapter: OfferAdapterHost
) : OfferListViewHolder<OfferListItem.OfferHeaderItem>(binding.root) {

    /**
     * Fetched from the ServiceLocator only on first access.
     */
    private val configuration: Lazy<OfferHeaderComponentConfiguration> = lazy {
        ServiceLocator[OfferHeaderComponentConfiguration::class.java]
    }

    private val mConfiguration: OfferHeaderComponentConfiguration
        get() = configuration.value

    companion object {

        fun create(parent: ViewGroup, adapter: OfferAdapterHost): OfferHeaderViewHolder {
            val binding = OfferHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return OfferHeaderViewHolder(binding, adapter)
        }
    }

    override fun bindItem(resultListItem: ListItem<OfferListItem.OfferHeaderItem>, position: Int) {
        // Stored on the root so the click handler reads the value from the latest bind rather than
        // one captured earlier; the cast below needs it to be an Int.
        binding.root.setTag(ResourceIds.sc_listing_index, resultListItem.item.index)
        binding.root.setClickAction {
            // bindingAdapterPosition and the tag are both read when the click happens; if
            // itemListener is null, the click does nothing.
            adapter.itemListener?.onItemsChanged(bindingAdapterPosition, binding.root.getTag(ResourceIds.sc_listing_index) as Int)
        }
        val offerHeaderModel = OfferHeaderState(resultListItem.item.offer)
        binding.header.setListing(offerHeaderModel)
        // Selection uses the position passed to this bind, while the click handler uses
        // bindingAdapterPosition.
        updateSelection(offerHeaderModel.isSaved, adapter.isSelected(position))
    }

    /**
     * Sets both states on each bind, so a recycled holder does not keep an earlier item's icon or
     * selection.
     */
    private fun updateSelection(isSaved: Boolean, isSelected: Boolean) {
        binding.header.setSavedIconState(isSaved)
        binding.selection.isSelected = isSelected
    }
}
