/*
 * Declares what a listing filter screen can do: show or apply a nullable campaign filter, set its
 * title, close.
 */
package app.listing.presentation

import app.mvp.BaseView
import app.model.PromoCampaign

interface ListingFilterView : BaseView {
    fun showFilter(filter: PromoCampaign?)
    fun close()
    fun applyFilter(filter: PromoCampaign?, updateFilter: Boolean)
    fun showTitle(title: String)
}
