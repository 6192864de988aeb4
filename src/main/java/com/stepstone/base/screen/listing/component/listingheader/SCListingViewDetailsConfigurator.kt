/*
 * Sets text, text colour and visibility of the small views in a compact listing header from plain
 * values taken from a listing. Each configure method decides visibility from its own input alone.
 * The setup methods are alternate entry points, most of them delegating to a configure method with
 * the same arguments. No state is kept between calls beyond the injected helpers.
 */
package com.stepstone.base.screen.listing.component.listingheader

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.listing.view.ListingFilter
import attributes.resolveColor
import com.android.volley.toolbox.NetworkImageView
import com.stepstone.base.util.ListingDateLabelProvider
import com.stepstone.base.util.SCJobApplicationStateDataProvider
import com.stepstone.base.util.SCUriUtil
import com.stepstone.base.util.volley.SCVolleyUtil
import listing.Listing
import resources.R

/**
 * Fills the views of the compact listing headers (result rows, attractor rows) from a listing's
 * header data, the way the full listing header does. A text that is missing hides its view.
 */
class SCListingViewDetailsConfigurator(
    private val jobApplicationStateDataProvider: SCJobApplicationStateDataProvider,
    private val uriUtil: SCUriUtil,
    private val volleyUtil: SCVolleyUtil,
    private val listingDateLabelProvider: ListingDateLabelProvider
) {

    fun configureCompanyName(companyName: String, view: TextView) {
        // The text is set even when empty, and it is the empty string that hides the view.
        view.text = companyName
        view.visibility = if (companyName.isNotEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * The logo and its spacer show only when the filter is empty; an empty path is not expanded.
     */
    fun configureCompanyLogo(
        companyLogoUrl: String,
        logoView: NetworkImageView,
        container: FrameLayout,
        space: View,
        filter: ListingFilter
    ) {
        // Any non-empty filter hides the logo container and the spacer; in that branch the logo
        // view keeps whatever image it had.
        if (filter.isEmpty()) {
            // A relative logo path is turned into a full URL; an empty one is passed on unchanged
            // to the image loader.
            val path = if (companyLogoUrl.isNotEmpty()) uriUtil.toFullUrl(companyLogoUrl) else companyLogoUrl
            logoView.setImageUrl(path, volleyUtil.imageLoader)
            container.visibility = View.VISIBLE
            space.visibility = View.VISIBLE
        } else {
            container.visibility = View.GONE
            space.visibility = View.GONE
        }
    }

    fun configureJobTitle(highlighted: Boolean, view: TextView, context: Context) {
        // Both colours are theme attributes resolved against the given context, so the result
        // follows that context's theme.
        view.setTextColor(
            context.resolveColor(if (highlighted) R.attr.offerTitleHighlightedColor else R.attr.brandTextColorPrimary)
        )
    }

    /**
     * The label needs the posting, update and expiry times; a missing or zero one hides the date.
     */
    fun configureDate(postedDate: String, updatedDate: String, activeDate: String, view: TextView) {
        // Each string is parsed to a Long, and unparsable text becomes null. For "12", "0", "34"
        // the zero hides the date; for "12", "x", "34" the null does.
        val times = listOf(postedDate, updatedDate, activeDate).map { it.toLongOrNull() }
        val label = if (times.all { it != null && it != 0L }) {
            // Only the posting and expiry times reach the provider; the update time only takes
            // part in the check above.
            listingDateLabelProvider.getDateLabel(times[0]!!, times[2]!!)
        } else {
            ""
        }
        view.text = label
        view.visibility = if (label.isNotEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * The place is shown as "location, region, country" without the parts that are missing.
     */
    fun configureLocation(location: String?, region: String?, country: String?, view: TextView, showLocation: Boolean) {
        // Null and blank parts are dropped before joining, so ("Berlin", " ", "Germany") gives
        // "Berlin, Germany" and three missing parts give an empty text.
        val text = listOf(location, region, country).filterNot { it.isNullOrBlank() }.joinToString(", ")
        view.text = text
        view.visibility = if (showLocation && text.isNotEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * The application state row: its icon and label, shown only when both exist.
     */
    fun configureApplicationState(listing: Listing, view: TextView) {
        // Only the apply status and apply type are copied into the model the state provider works
        // on.
        val model = app.model.Listing(applyStatus = listing.applyStatus, applyType = listing.applyType)
        val icon = jobApplicationStateDataProvider.getStatusIconRes(model)
        val label = jobApplicationStateDataProvider.getStatusLabel(model)
        // A zero icon resource means no icon. When the view is hidden, its old text and drawable
        // stay on it.
        if (icon == 0 || label == null) {
            view.visibility = View.GONE
        } else {
            view.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0)
            view.text = label
            view.visibility = View.VISIBLE
        }
    }

    fun setupCompanyName(companyName: String, view: TextView) = configureCompanyName(companyName, view)

    /**
     * Delegates to configureApplicationState, so the view shows the application state icon and
     * label.
     */
    fun setupAppliedDate(listing: Listing, view: TextView) = configureApplicationState(listing, view)

    fun setupCompanyLogo(companyLogoUrl: String, logoView: NetworkImageView, container: FrameLayout, space: View, filter: ListingFilter) =
        configureCompanyLogo(companyLogoUrl, logoView, container, space, filter)

    /**
     * A listing the user has already opened gets the secondary text colour.
     */
    fun setupJobTitleAppearance(isVisited: Boolean, view: TextView, context: Context) {
        // Uses the platform's primary and secondary text colour attributes, not the title colours
        // of configureJobTitle.
        view.setTextColor(
            context.resolveColor(if (isVisited) android.R.attr.textColorSecondary else android.R.attr.textColorPrimary)
        )
    }

    fun setupDate(postedDate: String, updatedDate: String, activeDate: String, view: TextView) =
        configureDate(postedDate, updatedDate, activeDate, view)

    fun setupEmploymentType(employmentType: String?, view: TextView, filter: ListingFilter) {
        view.text = employmentType
        // The text is set even when the filter hides the view; the filter alone decides
        // visibility.
        view.visibility = if (filter.matchesEmploymentType(employmentType)) View.VISIBLE else View.GONE
    }

    fun setupSectors(sectors: String?, view: TextView, filter: ListingFilter) {
        view.text = sectors
        view.visibility = if (filter.matchesSector(sectors)) View.VISIBLE else View.GONE
    }

    fun setupLocation(city: String?, region: String?, country: String?, view: TextView, showLocation: Boolean) =
        configureLocation(city, region, country, view, showLocation)
}
