/*
 * Listing filter screen contract, adding a header view. showOffers receives the sections together
 * with a map from each section to its filter items; other methods handle scroll, title, empty,
 * retry and progress states.
 */
package ts

import com.stepstone.base.db.model.FilterItem
import com.stepstone.base.db.model.FilterSection
import app.listing.header.ListingHeaderView
import mvp.MvpBaseView
import java.util.ArrayList
import java.util.HashMap

interface ListingView : ListingHeaderView, MvpBaseView {
  fun showScrollOffset(offset: Int)
  fun disableApplyAndClear()
  fun enableApplyAndClear()
  fun showTitle(title: CharSequence)
  fun showEmptyState()
  fun showRetry()
  fun showOffers(sections: List<FilterSection>, offers: HashMap<FilterSection, ArrayList<FilterItem>>)
  fun showProgressBar()
  fun refreshSelections()
}
