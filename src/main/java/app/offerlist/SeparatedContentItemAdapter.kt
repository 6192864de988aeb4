/*
 * A ContentItemAdapter whose offer list is an OfferListWithSeparator over mainOffers, given the
 * separator index passed unchanged from the constructor.
 */
package app.offerlist

import android.app.Activity
import app.offerlist2.OfferListAdapterBase
import app.offerlist2.OfferListWithSeparator
import com.stepstone.base.core.offerlist.presentation.adapter.ContentItemAdapter

class SeparatedContentItemAdapter(
    activity: Activity,
    private val separatorIndex: Int
) : ContentItemAdapter(activity) {
    override fun createOfferListAdapter(): OfferListAdapterBase = OfferListWithSeparator(mainOffers, separatorIndex)
}
