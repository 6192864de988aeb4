/*
 * Binds one offer header row in the offer list. create inflates the row layout, and the
 * constructor fetches its helpers through ServiceLocator. Each bindItem call wires the row click
 * to the host adapter's listener and may add a debug label. It then binds the header component
 * from the offer, applies promoted and selected styling, and rebuilds the highlighted
 * recommended-login hint. The class also acts as a Transformer that maps a ListingEntity to its
 * serverId.
 */
package com.stepstone.base.core.offerlist.presentation.adapter.viewholder

import android.content.Context
import android.text.Spannable
import android.text.style.CharacterStyle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.stepstone.base.core.offerlist.presentation.adapter.OfferAdapterHost
import com.stepstone.base.core.offerlist.presentation.adapter.wrapper.item.OfferListItem
import com.stepstone.base.db.model.ListingEntity
import com.stepstone.base.screen.listing.component.listingheader.OfferHeaderComponentConfiguration
import com.stepstone.base.screen.listing.component.listingheader.SCAttractorBaitHeaderComponent
import com.stepstone.base.util.SCDebugPreferencesUtil
import com.stepstone.base.util.text.SpannableUtil
import injection.ServiceLocator
import listitem.ListItem
import app.resources4.DebugFlags
import resources.R
import app.textstyle.HighlightStyle
import toothpick.ktp.delegate.EagerDelegateProvider
import util.ListUtils
import util.Transformer
import viewdata.OfferViewData
import offerlist.viewholder.OfferListViewHolder
import app.search.tracking2.lazyFindViewHolderView
import app.search.tracking2.setClickHandler

class AttractorBaitViewHolder(itemView: View, private val adapter: OfferAdapterHost) :
    OfferListViewHolder<OfferListItem.OfferHeaderItem>(itemView), Transformer<ListingEntity, String>
{

    private val debugPreferencesUtil: SCDebugPreferencesUtil by EagerDelegateProvider(
        SCDebugPreferencesUtil::class.java
    )
    private val spannableUtil: SpannableUtil by EagerDelegateProvider(SpannableUtil::class.java)
    private val config: OfferHeaderComponentConfiguration by EagerDelegateProvider(
        OfferHeaderComponentConfiguration::class.java
    )

    /**
     * Read through itemView on every access, so it always matches the inflated row's context.
     */
    private val context: Context get() = itemView.context
    /**
     * Created once per holder and reused as the highlight spans on every bind of the login hint.
     */
    private val styles = arrayOf<CharacterStyle>(HighlightStyle.HIGHLIGHT_WITH_PRIMARY_COLOR.createSpan(context))

    private val container: ConstraintLayout by lazyFindViewHolderView(R.id.sc_search_result_list_row_container)
    private val listingHeader: SCAttractorBaitHeaderComponent by lazyFindViewHolderView(R.id.sc_search_result_list_row_listing_header_component)
    private val recommendedLoginView: AppCompatTextView by lazyFindViewHolderView(R.id.sc_search_result_list_row_recommended_login)

    /**
     * Must run before any bind, because bindItem and its helpers read spannableUtil,
     * debugPreferencesUtil and config.
     */
    init {
        ServiceLocator.inject(this)
    }

    /**
     * Passes the indices where text matches inside label, plus text's length, to spannableUtil.
     * The matched part of the full label then gets the highlight styles, for example the selection
     * phrase within the login hint.
     */
    private fun buildHighlightedText(label: String, text: String): Spannable {
        val indices = ListUtils.findMatchIndices(label, text)
        return spannableUtil.applySpans(label, text.length, indices, *styles)
    }

    private fun bindRecommendedLoginHint() {
        recommendedLoginView.text = buildHighlightedText(
            context.getString(R.string.recommended_login_hint_label),
            context.getString(R.string.recommended_login_hint_label_selection)
        )
    }

    // Shows the offer type in a label added once to the row, when enabled in the debug preferences
    private fun bindDebugInfo(item: OfferListItem.OfferHeaderItem) {
        // The global flag is checked first, so the preference is never read when debug info is
        // hidden.
        if (DebugFlags.HideDebugInfo) return

        if (!debugPreferencesUtil.shouldShowOfferPreviewType()) return

        // Rows are recycled, so an earlier bind may already have added the label; it is reused by
        // id instead of being added twice. A null offerType leaves the label empty.
        var itemTypeView = container.findViewById<View>(R.id.sc_debug_result_list_type_textView)

        if (itemTypeView == null) {
            itemTypeView = TextView(context).apply {
                id = R.id.sc_debug_result_list_type_textView
                val params = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.WRAP_CONTENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    // Pinned to the container's top-start corner, on top of the row content.
                    topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                    startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                }
                layoutParams = params
            }
            container.addView(itemTypeView)
        }

        (itemTypeView as TextView).text = item.offerType?.name
    }

    /**
     * The title style follows promotion status, and the container's selected state mirrors the
     * host adapter's selection.
     */
    private fun updateSelection(isPromoted: Boolean, isSelected: Boolean) {
        listingHeader.applyJobTitleStyle(isPromoted)
        container.isSelected = isSelected
    }

    /**
     * The click lambda captures the position and the item's index at bind time, and both are
     * reported to itemListener if one is set.
     */
    override fun bindItem(resultListItem: ListItem<out OfferListItem.OfferHeaderItem>, position: Int) {
        val offer = resultListItem.content.offer

        itemView.setClickHandler {
            adapter.itemListener?.onItemRangeUpdated(position, resultListItem.content.index)
        }

        bindDebugInfo(resultListItem.content)

        val viewData = OfferViewData(offer)
        listingHeader.bindItem(viewData, config)
        // Selection is looked up in the host adapter by position rather than stored on the item.
        updateSelection(viewData.isPromoted(), adapter.isSelected(position))
        bindRecommendedLoginHint()
    }

    /**
     * Serves the Transformer role only and does not touch the view.
     */
    override fun transform(item: ListingEntity): String {
        return item.serverId
    }


    companion object {
        /**
         * attachToRoot is false, so the parent's layout params apply but attaching the row is left
         * to the caller.
         */
        fun create(parent: ViewGroup, adapter: OfferAdapterHost): AttractorBaitViewHolder {
            val root = LayoutInflater.from(parent.context)
                .inflate(R.layout.sc_search_result_list_row_attractor_bait, parent, false)
            return AttractorBaitViewHolder(root, adapter)
        }
    }
}
