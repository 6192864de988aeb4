/*
 * Plugs a SimpleOfferList built over the inherited mainOffers into ContentItemAdapter through its
 * createOfferListAdapter hook.
 */
package app.offerlist

import android.app.Activity
import app.offerlist2.OfferListAdapterBase
import app.offerlist2.SimpleOfferList
import com.stepstone.base.core.offerlist.presentation.adapter.ContentItemAdapter

class PlainContentItemAdapter(activity: Activity) : ContentItemAdapter(activity) {
    override fun createOfferListAdapter(): OfferListAdapterBase = SimpleOfferList(mainOffers)
}
