/*
 * Binds an offer header item into an inflated attractor row. The header component gets the listing
 * and its salary display, and a call-to-action button can also be shown. Row, save and button taps
 * go to the adapter's item listener with the item's offer index. Dependencies come from inject
 * delegates that ServiceLocator.inject fills in init. bindItem must run before onSaveClicked,
 * because it sets the offer index that callback reads.
 */
package com.stepstone.base.core.offerlist.presentation.adapter.viewholder

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.stepstone.base.core.offerlist.presentation.adapter.OfferAdapterHost
import com.stepstone.base.core.offerlist.presentation.adapter.wrapper.item.OfferListItem
import com.stepstone.base.db.model.ListingEntity
import com.stepstone.base.domain.interactor.GetSalaryDetailsHumanReadableFormUseCase
import com.stepstone.base.screen.listing.component.listingheader.OfferHeaderComponent
import com.stepstone.base.screen.searchresult.fragment.list.widget.SCResultListRowCallToAction
import com.stepstone.base.util.SCDebugPreferencesUtil
import com.stepstone.base.util.SCJobApplicationStateDataProvider
import header.ListingHeaderModel
import offerlist.viewholder.OfferListViewHolder
import injection.ServiceLocator
import save.SaveClickListener
import attractor.AttractorSource
import listitem.ListItem
import util.Transformer
import app.resources4.DebugFlags
import app.resources4.LayoutIds
import resources.ResourceIds
import app.api.LoginSessionStore
import toothpick.ktp.delegate.inject
import app.search.tracking2.bindView
import app.search.tracking2.setClickAction
import app.search.tracking2.setClickHandler
import kotlin.properties.Delegates

/**
 * ViewHolder that has to handle listing binding
 */
class AttractorOfferViewHolder(
    itemView: View,
    private val adapter: OfferAdapterHost,
) : OfferListViewHolder<OfferListItem.OfferHeaderItem>(itemView),
    Transformer<ListingEntity, String>, SaveClickListener {

    /**
     * These delegates are filled by the ServiceLocator.inject call in init, which uses the row's
     * Activity as the injection context.
     */
    private val debugPreferencesUtil by inject<SCDebugPreferencesUtil>()
    private val jobApplicationStateDataProvider by inject<SCJobApplicationStateDataProvider>()
    private val getSalaryDetailsHumanReadableFormUseCase by inject<GetSalaryDetailsHumanReadableFormUseCase>()
    private val sessionRepository by inject<LoginSessionStore>()

    /**
     * Resolved by id from the inflated row layout through bindView.
     */
    private val listingContainer: ConstraintLayout by bindView(
        ResourceIds.sc_search_result_list_row_container_attractor
    )

    private val headerComponent: OfferHeaderComponent by bindView(
        ResourceIds.sc_search_result_list_row_listing_header_component
    )

    private val callToActionButton: SCResultListRowCallToAction by bindView(
        ResourceIds.sc_result_list_row_call_to_action_button
    )

    /**
     * A lazy reference to the presenter so that it's retrieved only when needed and hold inside the ViewHolder
     */
    private val presenter by lazy { adapter.itemListener }

    /**
     * Set from the item's offerIndex on every bind; Delegates.notNull makes any read before the
     * first bindItem, including one from onSaveClicked, throw IllegalStateException.
     */
    private var listingOfferIndex: Int by Delegates.notNull()

    companion object {

        /**
         * Inflater that returns instance of AttractorOfferViewHolder
         */
        fun create(parent: ViewGroup, adapter: OfferAdapterHost): AttractorOfferViewHolder {
            // attachToRoot is false so the RecyclerView adds the row itself while the parent's
            // layout params still apply.
            val attractorView = LayoutInflater.from(parent.context)
                .inflate(LayoutIds.sc_search_result_list_row_attractor, parent, false)
            return AttractorOfferViewHolder(attractorView, adapter)
        }
    }

    init {
        // The cast throws ClassCastException unless the row was inflated with a context that is
        // itself an Activity.
        val context = itemView.context as Activity
        ServiceLocator.inject(this, context)
    }

    /**
     * Every per-row setting (debug label, call-to-action visibility, salary, selection, click
     * handler) is set again here because recycled holders keep the previous item's view state.
     */
    override fun bindItem(resultListItem: ListItem<OfferListItem.OfferHeaderItem>, position: Int) {
        val listing = resultListItem.item.listing
        listingOfferIndex = resultListItem.item.offerIndex
        bindDebugType(resultListItem.item.offerType)
        bindCallToAction(resultListItem, position)
        headerComponent.run {
            setListing(ListingHeaderModel(listing))
            setOnSaveClickListener(this@AttractorOfferViewHolder)
            // Either branch sets up salary: formatted details plus login state when the adapter
            // enables it, otherwise setupSalaryLegacy with the raw salary field.
            if (adapter.shouldShowSalary()) {
                setSalaryClickListener { adapter.itemListener?.onRefreshed() }
                setSalary(
                    getSalaryDetailsHumanReadableFormUseCase.formatSalaryDetails(listing.salaryDetailsModel),
                    sessionRepository.isLoggedIn()
                )
            } else {
                setupSalaryLegacy(listing.salary)
            }
        }
        listingContainer.isSelected = adapter.isSelected(position)
        // Runs after the header is configured, so the save icon is hidden on every attractor row
        // even though a save listener was attached above.
        headerComponent.setSavedIconVisibility(false)

        // Captures the position passed to this bind, not bindingAdapterPosition at tap time, and
        // reads adapter.itemListener afresh on each tap.
        itemView.setClickHandler {
            adapter.itemListener?.onItemsRemoved(position, listingOfferIndex)
        }
    }

    override fun onSaveClicked(location: String) {
        // Uses the holder's current bindingAdapterPosition, which is NO_POSITION (-1) when the row
        // is not bound to an adapter item.
        presenter?.onItemsMoved(bindingAdapterPosition, listingOfferIndex)
    }

    private fun bindCallToAction(
        resultListItem: ListItem<OfferListItem.OfferHeaderItem>,
        position: Int
    ) {
        // Visibility depends only on the item's showCallToAction flag; the apply type only chooses
        // the icon (native or not) and the label.
        if (resultListItem.item.showCallToAction) {
            with(callToActionButton) {
                visibility = View.VISIBLE
                val applyType = resultListItem.item.listing.applyType
                setIcon(jobApplicationStateDataProvider.isNativeApplyType(applyType))
                setText(jobApplicationStateDataProvider.getApplyCtaLabel(applyType))

                setClickAction {
                    // Goes through the lazily cached presenter, which holds whatever
                    // adapter.itemListener was at its first access.
                    presenter?.onItemsInserted(position, resultListItem.item.offerIndex)
                }
            }
        } else {
            callToActionButton.visibility = View.GONE
        }
    }

    private fun bindDebugType(offerType: AttractorSource?) {

        // The label appears only in non-release builds with the preview-type preference on; every
        // other case returns before touching any view.
        if (!DebugFlags.IS_RELEASE) {

            if (!debugPreferencesUtil.shouldShowOfferPreviewType()) {
                // not interested in showing type of the offer
                return
            }
        } else {
            return
        }

        // A recycled holder finds the label added by its earlier bind, so only the first bind
        // creates one and repeated binds never stack duplicates.
        var debugTypeView = listingContainer.findViewById<TextView>(
            ResourceIds.sc_debug_result_list_type_textView
        )
        if (debugTypeView == null) {
            debugTypeView = TextView(itemView.context).apply {

                id = ResourceIds.sc_debug_result_list_type_textView
                layoutParams = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.WRAP_CONTENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    // constrain the label to the parent
                    topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                    startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                }
                // The new label is attached to the container at its top-start corner.
                listingContainer.addView(this)
            }
        }

        // A null offerType leaves any text from a previous bind in place.
        offerType?.let {
            debugTypeView.text = it.name
        }
    }

    /**
     * Transformer implementation: a listing maps to its serverId string.
     */
    override fun transform(item: ListingEntity): String = item.serverId
}
