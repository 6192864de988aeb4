/*
 * Feeds a RecyclerView from three offer lists: main, regional-extended and recommended. setOffers
 * stores copies of them and then runs applyState, which configures the adapter returned by the
 * subclass's createOfferListAdapter with the loading flag, retry visibility and a wrapper from
 * buildWrapper. notifyDataSetChanged then redraws everything. Row count, view types and binding
 * all read from the injected contentListItemsWrapper. indexOfOffer numbers offers as if the three
 * lists were joined in the order main, regional, recommended.
 */
package com.stepstone.base.core.offerlist.presentation.adapter

import android.app.Activity
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.api.SettingsStore
import app.model.OfferModel
import app.offerlist2.OfferListAdapterBase
import com.stepstone.base.core.offerlist.presentation.adapter.wrapper.SCContentListItemsWrapper
import com.stepstone.base.core.offerlist.presentation.adapter.wrapper.item.OfferListItem
import com.stepstone.base.data.mapper.ListingMapper
import com.stepstone.base.util.ListingDateLabelProvider
import com.stepstone.base.util.SCUriUtil
import com.stepstone.base.util.SCViewUtil
import com.stepstone.base.util.volley.SCVolleyUtil
import di.ServiceLocator
import javax.inject.Inject
import offerlist.provider.ListItemsProvider
import offerlist.viewholder.OfferListViewHolder
import offerlist.viewtype.OfferListViewType
import ui.callback.ResultListCallbacks

abstract class ContentItemAdapter(activity: Activity) : RecyclerView.Adapter<OfferListViewHolder<in OfferListItem>>(), OfferAdapterHost,
    ListItemsProvider {
    /**
     * A value of -1 means no row is selected, so isSelected is false for every real position.
     */
    private var selectedPosition = -1
    override var loadMoreCallback: (() -> Unit)? = null
    override var itemListener: ResultListCallbacks? = null
    /**
     * This is read only inside applyState, so a change takes effect at the next setOffers or
     * clearOffers call.
     */
    var loadingMore: Boolean = false

    var mainOffers: List<OfferModel> = ArrayList()
        private set

    private var regionalOffers: MutableList<OfferModel> = ArrayList()
    private var recommendedOffers: MutableList<OfferModel> = ArrayList()

    @Inject
    lateinit var preferencesRepository: SettingsStore

    @Inject
    lateinit var viewUtil: SCViewUtil

    @Inject
    lateinit var uriUtil: SCUriUtil

    @Inject
    lateinit var volleyUtil: SCVolleyUtil

    @Inject
    lateinit var listingMapper: ListingMapper

    @Inject
    lateinit var contentListItemsWrapper: SCContentListItemsWrapper

    @Inject
    lateinit var listingDateLabelProvider: ListingDateLabelProvider

    init {
        // Injection must run first, because every lateinit dependency, contentListItemsWrapper
        // above all, throws if it is read before it is set.
        ServiceLocator.inject(this, activity)
        // With stable ids on, RecyclerView relies on getItemId, which here returns the position
        // itself.
        setHasStableIds(true)
    }

    override fun getItemTypes() = contentListItemsWrapper.items

    override fun isSelected(position: Int) = position == selectedPosition

    fun setOffers(
        mainOffers: List<OfferModel>,
        regionalExtendedOffers: List<OfferModel> = emptyList(),
        recommendedOffers: List<OfferModel> = emptyList(),
        loadMoreCallback: (() -> Unit)? = null
    ) {
        // Assigned before assignOffers, because applyState derives retryVisible from whether this
        // callback is null.
        this.loadMoreCallback = loadMoreCallback
        assignOffers(
            mainOffers,
            regionalExtendedOffers,
            recommendedOffers
        )
        // Triggers a full rebind, since no diff is computed between the old and new offers.
        notifyDataSetChanged()
    }

    private fun assignOffers(
        mainOffers: List<OfferModel>,
        regionalExtendedOffers: List<OfferModel>,
        recommendedOffers: List<OfferModel>
    ) {
        // Copies the caller's lists, so later changes to them by the caller do not alter what this
        // adapter holds.
        this.mainOffers = mainOffers.toMutableList()
        this.regionalOffers = regionalExtendedOffers.toMutableList()
        this.recommendedOffers = recommendedOffers.toMutableList()
        applyState()
    }

    private fun applyState() {
        createOfferListAdapter().apply {

            loading = loadingMore
            retryVisible = loadMoreCallback != null

            contentListItemsWrapper = buildWrapper()
        }
    }

    fun clearOffers() {
        // The default arguments also reset loadMoreCallback to null, which hides retry in
        // applyState.
        setOffers(emptyList())
    }

    /**
     * Returns the first match in the joined order. For example, with 3 main and 2 regional offers,
     * a match at regional index 1 gives 3 + 1 = 4. If no list matches, the result is -1.
     */
    fun indexOfOffer(offerPredicate: (OfferModel) -> Boolean) =
        mainOffers.indexOfFirst(offerPredicate).takeIf { it > -1 }
            ?: regionalOffers.indexOfFirst(offerPredicate)
                .takeIf { it > -1 }?.let { mainOffers.size + it }
            ?: recommendedOffers.indexOfFirst(offerPredicate)
                .takeIf { it > -1 }?.let { mainOffers.size + regionalOffers.size + it }
            ?: -1


    fun getOfferAt(adapterPosition: Int): OfferModel? {
        // Out-of-range positions, including any position while the wrapper is empty, return null
        // instead of reaching getItem.
        if (adapterPosition < 0 || adapterPosition >= contentListItemsWrapper.itemCount) {
            return null
        }
        // Rows that are not offer headers, such as dividers or loaders, yield null.
        val contentItem = contentListItemsWrapper.getItem(adapterPosition).item as? OfferListItem.OfferHeaderItem
            ?: return null
        return contentItem.offer
    }

    override fun onBindViewHolder(holder: OfferListViewHolder<in OfferListItem>, position: Int) {
        holder.bindItem(contentListItemsWrapper.getItem(position), position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OfferListViewHolder<OfferListItem> =
        OfferListViewType.fromViewTypeId(viewType).createViewHolder(parent, this)

    abstract fun createOfferListAdapter(): OfferListAdapterBase
    override fun getItemCount() = contentListItemsWrapper.itemCount

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getItemViewType(position: Int) = contentListItemsWrapper.getItem(position).viewType.viewTypeId

    companion object
}
