/*
 * Builds the flat row list for an offer list. Subclasses implement buildItems and add listings and
 * separators through the protected helpers. buildWrapper then appends a loading or retry row and
 * pairs the rows with a map from listing position to row index. The items list, positions and
 * counters only grow, and nothing in this class resets them.
 */
package app.offerlist2

import android.util.SparseIntArray
import app.model.OfferModel
import app.search.input.FeatureFlags
import com.stepstone.base.core.common.data.SCResourcesRepository
import com.stepstone.base.core.offerlist.presentation.adapter.wrapper.SCContentListItemsWrapper
import com.stepstone.base.core.offerlist.presentation.adapter.wrapper.item.AttractorAreaItemProvider
import com.stepstone.base.core.offerlist.presentation.adapter.wrapper.item.OfferListItem
import com.stepstone.base.util.SCJobApplicationStateDataProvider
import com.stepstone.base.util.SCSessionUtil
import injection.ServiceLocator
import listitem.ListItem
import listitem.SeparatorLabel

abstract class OfferListAdapterBase internal constructor(
    protected var mainOffers: List<OfferModel>,
    private var regionalExtendedOffers: List<OfferModel>,
    private var recommendedOffers: List<OfferModel>
) {
    var loading: Boolean = false
    var retryVisible: Boolean = false
    /**
     * position counts listing rows only, while itemCount counts every row including separators.
     */
    private var position: Int = 0
    private var itemCount: Int = 0
    protected val resourcesRepository: SCResourcesRepository by lazy { ServiceLocator.get(SCResourcesRepository::class.java) }
    private val applicationStateProvider: SCJobApplicationStateDataProvider by lazy { ServiceLocator.get(SCJobApplicationStateDataProvider::class.java) }
    private val attractorAreaProvider: AttractorAreaItemProvider by lazy { ServiceLocator.get(AttractorAreaItemProvider::class.java) }
    private val sessionUtil: SCSessionUtil by lazy { ServiceLocator.get(SCSessionUtil::class.java) }
    private val userProvider: FeatureFlags by lazy { ServiceLocator.get(FeatureFlags::class.java) }
    protected val items: MutableList<ListItem<*>> = mutableListOf()
    /**
     * Key is a listing position, value is its row index in items.
     */
    private val positions: SparseIntArray = SparseIntArray()

    private fun addAppliedOffer(model: OfferModel) {
        addItemAtPosition(ListItem(
            viewType = offerlist.viewtype.OfferListViewType.APPLIED_OFFER_ROW,
            data = OfferListItem.OfferHeaderItem(position, model)
        ))
    }

    private fun addOfferRow(model: OfferModel) {
        addItemAtPosition(ListItem(
            viewType = offerlist.viewtype.OfferListViewType.OFFER_ROW,
            data = OfferListItem.OfferHeaderItem(position, model)
        ))
    }

    private fun addItem(item: ListItem<*>) {
        items.add(item)
        itemCount++
    }

    private fun addItemAtPosition(item: ListItem<*>) {
        // With listing A, a separator, then listing B: A maps 0 to 0, the separator takes row 1
        // without an entry, and B maps 1 to 2. Keys rise by one each call, which suits
        // SparseIntArray.append.
        positions.append(position, itemCount)
        addItem(item)
        position++
    }

    private fun addListingRow(model: OfferModel) {
        addItemAtPosition(ListItem(
            viewType = offerlist.viewtype.OfferListViewType.OFFER_ROW,
            data = OfferListItem.OfferHeaderItem(position, model)
        ))
    }

    private fun isApplied(listing: OfferModel): Boolean = applicationStateProvider.hasSubmittedApplication(listing)

    private fun isApplicationPending(listing: OfferModel): Boolean = applicationStateProvider.isApplicationPending(listing)

    protected fun addListing(listing: OfferModel) {
        // Applied is checked first, so a listing that is both applied and pending gets the applied
        // row; pending and other listings both become OFFER_ROW rows.
        when {
            isApplied(listing) -> addAppliedOffer(listing)
            isApplicationPending(listing) -> addListingRow(listing)
            else -> addOfferRow(listing)
        }
    }

    protected fun addSeparator(separatorText: String, showLabel: Boolean) {
        addItem(ListItem(
            label = SeparatorLabel(showLabel),
            viewType = offerlist.viewtype.OfferListViewType.OTHER_OFFERS_SEPARATOR,
            data = OfferListItem.NewOffersSeparatorItem(separatorText)
        ))
    }

    fun buildWrapper(): SCContentListItemsWrapper {
        // The subclasses shown return the protected items list, so a footer row lands in it
        // without a positions entry or itemCount increment.
        val items = buildItems()
        // An empty list gets no footer row; loading wins over retry when both are set.
        if (items.isNotEmpty()) {
            if (loading) items.add(ListItem(
                viewType = offerlist.viewtype.OfferListViewType.LOADING_OFFERS_INDICATOR,
                data = OfferListItem.LoadingItem(false)
            ))
            else if (retryVisible) items.add(ListItem(
                viewType = offerlist.viewtype.OfferListViewType.RETRY_REQUEST,
                data = OfferListItem.RetryItem
            ))
        }
        return SCContentListItemsWrapper(items, positions)
    }

    protected abstract fun buildItems(): MutableList<ListItem<*>>
}
