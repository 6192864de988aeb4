/*
 * Shows a login banner row whose highlighted hint text and click handler are both set once, in the
 * constructor. The hint label is highlighted where its selection phrase matches. A tap calls
 * onLoadStarted on the optional listener, so a null listener makes the tap do nothing.
 */
package com.stepstone.base.core.offerlist.presentation.adapter.viewholder

import android.content.Context
import android.text.Spannable
import android.text.style.CharacterStyle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import ui.callback.ResultListCallbacks
import com.stepstone.base.core.offerlist.presentation.adapter.wrapper.item.OfferListItem
import com.stepstone.base.util.text.SpannableUtil
import injection.ServiceLocator
import resources.R
import app.textstyle.HighlightStyle
import toothpick.ktp.delegate.EagerDelegateProvider
import util.ListUtils
import offerlist.viewholder.OfferListViewHolder
import app.search.tracking2.setClickHandler

class AttractorLoginBannerViewHolder(itemView: View, listener: ResultListCallbacks?) :
    OfferListViewHolder<OfferListItem.BannerItem>(itemView)
{

    private val spannableUtil: SpannableUtil by EagerDelegateProvider(SpannableUtil::class.java)

    private val context: Context get() = itemView.context
    /**
     * Kotlin runs this initializer before the init block below, so the spans already exist when
     * the banner text is built there.
     */
    private val styles =
        arrayOf<CharacterStyle>(HighlightStyle.HIGHLIGHT_WITH_PRIMARY_COLOR.createSpan(context))

    init {
        // Has to come before buildHighlightedText, which reads the injected spannableUtil.
        ServiceLocator.inject(this)
        itemView.findViewById<AppCompatTextView>(R.id.loginText).text =
            buildHighlightedText(context.getString(R.string.recommended_login_hint_label), context.getString(R.string.recommended_login_hint_label_selection))

        itemView.setClickHandler { listener?.onLoadStarted() }
    }

    /**
     * Gives spannableUtil the indices where text matches inside label and text's length, so only
     * the matched phrase of the label is styled.
     */
    private fun buildHighlightedText(label: String, text: String): Spannable {
        val indices = ListUtils.findMatchIndices(label, text)
        return spannableUtil.applySpans(label, text.length, indices, *styles)
    }

    companion object {
        /**
         * Inflates the banner layout without attaching it to parent, leaving attachment to the
         * caller.
         */
        fun create(parent: ViewGroup, listener: ResultListCallbacks?): AttractorLoginBannerViewHolder {
            val root = LayoutInflater.from(parent.context)
                .inflate(R.layout.sc_component_attractor_login_banner, parent, false)
            return AttractorLoginBannerViewHolder(root, listener)
        }
    }
}
