/*
 * Content item adapter whose offer list adapter is a SimpleOfferList built over the inherited
 * mainOffers.
 */
package app.offerlist3

import android.app.Activity
import app.offerlist2.OfferListAdapterBase
import app.offerlist2.SimpleOfferList
import com.stepstone.base.core.offerlist.presentation.adapter.ContentItemAdapter

class OfferListAdapter(activity: Activity) : ContentItemAdapter(activity) {

    override fun createOfferListAdapter(): OfferListAdapterBase = SimpleOfferList(
            mainOffers
    )
}
