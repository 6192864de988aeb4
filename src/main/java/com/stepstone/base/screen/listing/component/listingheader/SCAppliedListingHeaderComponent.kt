/*
 * Shows one applied listing as a header bar. The layout is inflated in init, and helpers are
 * injected for the hosting activity. bindItem then fills the title, company, application state and
 * logo through the details configurator, and hands the title view to the offset calculator.
 * getHeaderImportantViewsPositionsOnScreen later reports that offset and the measured height in a
 * Bundle. A bind should come before that query, because the calculator is reset and given its
 * label view only in bindItem.
 */
package com.stepstone.base.screen.listing.component.listingheader

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.android.volley.toolbox.NetworkImageView
import com.stepstone.base.screen.listing.component.ListingDetailsLabelsOffsetInToolbarCalculator
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import injection.ServiceLocator
import listing.Listing
import app.listing.view.ListingCardView
import app.listing.view.ListingFilter
import resources.R
import toothpick.ktp.delegate.EagerDelegateProvider
import app.search.tracking2.lazyFindChildView

/**
 * attrs defaults to null, so the view can be built in code as well as inflated from XML.
 */
class SCAppliedListingHeaderComponent(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs), ListingCardView {

    private val jobTitleView: TextView by lazyFindChildView(R.id.sc_component_applied_listing_header_title)
    private val companyNameView: TextView by lazyFindChildView(R.id.sc_component_applied_listing_header_company_name)
    private val appliedDateView: TextView by lazyFindChildView(R.id.sc_component_applied_listing_header_application_state)
    private val companyLogoView: NetworkImageView by lazyFindChildView(R.id.sc_component_applied_listing_header_company_logo)
    private val companyLogoContainerView: FrameLayout by lazyFindChildView(R.id.sc_component_applied_listing_header_company_logo_container)
    private val companyLogoSpaceView: View by lazyFindChildView(R.id.sc_component_applied_listing_header_company_logo_right_space)

    /**
     * Toothpick fills both helpers when ServiceLocator.inject runs in init. In edit mode that call
     * is skipped, so binding and position queries only work at runtime.
     */
    private val listingDetailsLabelsOffsetInToolbarCalculator: ListingDetailsLabelsOffsetInToolbarCalculator
            by EagerDelegateProvider(ListingDetailsLabelsOffsetInToolbarCalculator::class.java)

    private val listingViewDetailsConfigurator: SCListingViewDetailsConfigurator
            by EagerDelegateProvider(SCListingViewDetailsConfigurator::class.java)

    init {
        // The child layout is inflated into this view first, so the id lookups behind the view
        // delegates have targets to find.
        inflate(context, R.layout.sc_component_applied_listing_header_content, this)
        if (!isInEditMode) ServiceLocator.inject(this, activity)
    }

    // Unwraps Hilt's fragment context wrapper to reach the hosting activity.
    val activity: Activity
        get() = context.let {
            // If the context is neither this wrapper nor an Activity, or the wrapper's base is not
            // an Activity, the cast throws ClassCastException.
            if (it is FragmentContextWrapper) {
                it.baseContext as Activity
            } else it as Activity
        }

    fun applyJobTitleStyle(highlighted: Boolean) {
        listingViewDetailsConfigurator.configureJobTitle(highlighted, jobTitleView, context)
    }

    /**
     * The listener is called at once with this view, with no wait for layout, and a null listener
     * is ignored.
     */
    override fun setOnViewReadyListener(modifier: ((View) -> Unit)?) {
        modifier?.invoke(this)
    }

    /**
     * The key strings are the contract with whoever reads this Bundle.
     */
    override fun getHeaderImportantViewsPositionsOnScreen(): Bundle {
        val bundle = Bundle()
        bundle.putInt(
            "titlePositionY",
            listingDetailsLabelsOffsetInToolbarCalculator.getFirstLabelOffset()
        )
        // measuredHeight stays 0 until the view has been measured, so querying before layout
        // reports a zero height.
        bundle.putInt(
            "offerHeaderComponentHeight",
            measuredHeight
        )
        return bundle
    }

    override fun bindItem(listing: Listing, componentConfiguration: ListingFilter) {
        jobTitleView.text = listing.title
        listingViewDetailsConfigurator.configureCompanyName(listing.companyName, companyNameView)
        listingViewDetailsConfigurator.configureApplicationState(listing, appliedDateView)
        listingViewDetailsConfigurator.configureCompanyLogo(
            listing.companyLogoUrl,
            companyLogoView,
            companyLogoContainerView,
            companyLogoSpaceView,
            componentConfiguration
        )

        val highlighted = listing.isHighlighted
        listingViewDetailsConfigurator.configureJobTitle(highlighted, jobTitleView, context)

        // The view is made visible on every bind. The calculator is reset before the new title
        // view is registered.
        visibility = View.VISIBLE
        listingDetailsLabelsOffsetInToolbarCalculator.reset()
        listingDetailsLabelsOffsetInToolbarCalculator.setLabelViews(jobTitleView)
    }

    /**
     * The same limit goes to all three text views, while the logo views are left as they are.
     */
    override fun setTextPropertiesLineLimit(lines: Int) {
        jobTitleView.maxLines = lines
        companyNameView.maxLines = lines
        appliedDateView.maxLines = lines
    }
}
