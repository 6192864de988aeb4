/*
 * Renders a listing header with title, company, logo, dates and location, all filled by the
 * injected details configurator during bindItem. The constructor inflates the layout and injects
 * the helpers. bindItem stores the filter, configures each view and registers the title and
 * location views with the offset calculator. getHeaderImportantViewsPositionsOnScreen reads two
 * label offsets from that calculator plus the measured height, so it depends on an earlier bind.
 * Here the activity comes from the context by a direct cast, with no unwrapping.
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
import injection.ServiceLocator
import listing.Listing
import app.listing.view.ListingCardView
import app.listing.view.ListingFilter
import resources.R
import toothpick.ktp.delegate.EagerDelegateProvider
import app.search.tracking2.lazyFindChildView

/**
 * The only constructor takes a non-null AttributeSet, so building this view in code needs one.
 */
class SCAttractorBaitHeaderComponent : ConstraintLayout, ListingCardView {
    private val jobTitleView: TextView by lazyFindChildView(R.id.sc_component_listing_header_title)
    private val companyNameView: TextView by lazyFindChildView(R.id.sc_component_listing_header_company_name)
    private val dateView: TextView by lazyFindChildView(R.id.sc_component_listing_header_date)
    private val locationView: TextView by lazyFindChildView(R.id.sc_component_listing_header_location)
    private val companyLogoContainerView: FrameLayout by lazyFindChildView(R.id.sc_component_listing_header_company_logo_container)
    private val companyLogoSpaceView: View by lazyFindChildView(R.id.sc_component_listing_header_company_logo_right_space)
    private val companyLogoView: NetworkImageView by lazyFindChildView(R.id.sc_component_listing_header_company_logo)

    private val listingViewDetailsConfigurator: SCListingViewDetailsConfigurator
            by EagerDelegateProvider(SCListingViewDetailsConfigurator::class.java)
    private val listingDetailsLabelsOffsetInToolbarCalculator: ListingDetailsLabelsOffsetInToolbarCalculator
            by EagerDelegateProvider(ListingDetailsLabelsOffsetInToolbarCalculator::class.java)

    /**
     * This is set at the start of each bindItem, and reading it before the first bind throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var headerComponentMode: ListingFilter
    /**
     * It starts false, and the shown code passes it unchanged to configureLocation on every bind.
     */
    private var showLocationFlag: Boolean = false

    /**
     * Inflation comes before injection so the delegated child views have a layout to search. Edit
     * mode skips injection, which leaves the helpers empty in layout previews.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflate(context, R.layout.sc_component_attractor_listing_header_content, this)
        if (!isInEditMode) ServiceLocator.inject(this, activity)
    }

    /**
     * A context that is not itself an Activity makes this cast throw ClassCastException, for
     * example one wrapped by Hilt for a fragment.
     */
    val activity: Activity
        get() = getContext() as Activity

    fun applyJobTitleStyle(highlighted: Boolean) {
        listingViewDetailsConfigurator.configureJobTitle(highlighted, jobTitleView, context)
    }

    override fun setOnViewReadyListener(modifier: ((View) -> Unit)?) {
        modifier?.invoke(this)
    }

    override fun getHeaderImportantViewsPositionsOnScreen(): Bundle {
        // The return inside run leaves the whole function, so the block only scopes the bundle.
        run {
            val bundle = Bundle()
            bundle.putInt(
                "titlePositionY",
                listingDetailsLabelsOffsetInToolbarCalculator.getFirstLabelOffset()
            )
            // The second offset is stored under the description key, yet the second view given to
            // setLabelViews in bindItem is locationView.
            bundle.putInt(
                "descriptionPositionY",
                listingDetailsLabelsOffsetInToolbarCalculator.getSecondLabelOffset()
            )
            // This value is 0 until the view has been measured.
            bundle.putInt("offerHeaderComponentHeight", measuredHeight)
            return bundle
        }
    }

    override fun bindItem(listing: Listing, componentConfiguration: ListingFilter) {
        // The field is stored before the logo call that reads it, so the lateinit is always set by
        // then.
        headerComponentMode = componentConfiguration

        jobTitleView.text = listing.title
        listingViewDetailsConfigurator.configureCompanyName(listing.companyName, companyNameView)
        listingViewDetailsConfigurator.configureCompanyLogo(
            listing.companyLogoUrl,
            companyLogoView,
            companyLogoContainerView,
            companyLogoSpaceView,
            headerComponentMode
        )

        val highlighted = listing.isHighlighted
        listingViewDetailsConfigurator.configureJobTitle(highlighted, jobTitleView, context)

        // String templates turn the three dates into text before they reach the configurator.
        listingViewDetailsConfigurator.configureDate(
            "${listing.publicationDate}",
            "${listing.updateDate}",
            "${listing.expirationDate}",
            dateView
        )

        listingViewDetailsConfigurator.configureLocation(
            listing.location,
            listing.region,
            listing.country,
            locationView,
            showLocationFlag
        )

        visibility = View.VISIBLE
        // The calculator is reset first, then the title and location views are registered in that
        // order. The first and second offsets are read later by
        // getHeaderImportantViewsPositionsOnScreen.
        listingDetailsLabelsOffsetInToolbarCalculator.reset()
        listingDetailsLabelsOffsetInToolbarCalculator.setLabelViews(
            jobTitleView,
            locationView
        )
    }

    /**
     * The limit goes to all four text views, while the logo views keep their own settings.
     */
    override fun setTextPropertiesLineLimit(lines: Int) {
        jobTitleView.maxLines = lines
        companyNameView.maxLines = lines
        locationView.maxLines = lines
        dateView.maxLines = lines
    }
}
