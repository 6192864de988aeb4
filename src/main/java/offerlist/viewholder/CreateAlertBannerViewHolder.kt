/*
 * Shows a job alert banner in the offer list. create inflates the layout, and the banner component
 * is looked up lazily on first bind. Each bind copies the item's title and subtitle into the
 * component and routes clicks to the optional ResultListCallbacks.
 */
package offerlist.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.res3.LayoutResources
import app.res3.ResourceIds
import app.search.tracking2.lazyFindViewHolderView
import com.stepstone.base.core.offerlist.presentation.adapter.wrapper.item.OfferListItem
import com.stepstone.base.core.ui.JobAlertBannerComponent
import resultlist.ListItem
import ui.callback.ResultListCallbacks

class CreateAlertBannerViewHolder(
    createAlertBarComponent: View,
    private val listener: ResultListCallbacks?
) : OfferListViewHolder<OfferListItem.CreateAlertBannerItem>(createAlertBarComponent) {

    /**
     * The lookup runs on first access, so the view is searched for once per holder rather than on
     * every bind.
     */
    private val alertBannerLabel: Lazy<JobAlertBannerComponent> = lazyFindViewHolderView(
        ResourceIds.alert_banner_label
    )

    private val alertBannerComponent: JobAlertBannerComponent
        get() = alertBannerLabel.value

    /**
     * Recycled holders are rebound here, so title, subtitle and the click listener are overwritten
     * each time and never keep an earlier item's values.
     */
    override fun bindItem(resultListItem: ListItem<OfferListItem.CreateAlertBannerItem>, position: Int) {
        alertBannerComponent.title = resultListItem.item.title
        alertBannerComponent.subtitle = resultListItem.item.subtitle
        alertBannerComponent.setOnClickListener { onAlertBannerClicked(it) }
    }

    private fun onAlertBannerClicked(view: View) {
        // With a null listener the click does nothing.
        listener?.onLoadCompleted()
    }

    companion object {
        /**
         * The listener is stored on the holder and shared by every later bind of it.
         */
        fun create(parent: ViewGroup, listener: ResultListCallbacks?): CreateAlertBannerViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(
                LayoutResources.component_experiment_create_alert_banner,
                parent,
                false
            )
            return CreateAlertBannerViewHolder(view, listener)
        }
    }
}
