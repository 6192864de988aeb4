/*
 * Drives a collapsing listing toolbar whose title and company/location labels slide upward as the
 * listing content scrolls. setupToolbar must run first: it measures both text lines from their
 * font metrics and gives the toolbar, the labels container and the details label the combined
 * height. bindListing fills the labels from a Listing. Each onScroll call first tries to read the
 * title and description positions from the listing fragment's display state. Once both positions
 * are known, it moves the details label, the title and the description, and fades the description.
 * Subclasses supply only the menu.
 */
package cyrorel

import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.stepstone.feature.listingscreen.presentation.listing.ListingActivity
import app.model.Listing
import listingresources.Dimens
import app.resources13.ViewIds
import util.ListUtils
import app.search.tracking2.lazyFindActivityView
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

abstract class ListingActionBar(protected val activity: ListingActivity) {

    abstract fun inflateMenu(menu: Menu): Boolean

    private val toolbar by activity.lazyFindActivityView<Toolbar>(ViewIds.toolbar)
    private val toolbarLabelsContainer by activity.lazyFindActivityView<ViewGroup>(ViewIds.toolbar_labels_container)
    private val jobDetailsLabel by activity.lazyFindActivityView<LinearLayout>(ViewIds.sc_activity_listing_action_bar_job_details_label)
    private val jobTitleView by activity.lazyFindActivityView<TextView>(ViewIds.st_tv_listing_action_bar_job_title)
    private val descriptionView by activity.lazyFindActivityView<TextView>(ViewIds.st_tv_listing_action_bar_job_description)

    private var toolbarMarginTop = 0
    private var listingId: String? = null
    private var titleHeight = 0
    private var descriptionHeight = 0

    /**
     * Both positions stay NO_POSITION until initPositions finds the fragment's display state.
     */
    private var titlePositionY = NO_POSITION
    private var descriptionPositionY = NO_POSITION
    private var offerHeaderHeight = 0

    /**
     * Set to toolbarHeight minus the top margin, which equals titleHeight plus descriptionHeight.
     * It caps how far the title and the description may move up.
     */
    private var maxTranslation = 0
    private var scrollOffset = 0

    private var toolbarHeight = 0


    private fun onNavigateUpClicked(v: View) {
        activity.onNavigateUp()
    }

    fun onScroll(scrollY: Int) {
        scrollOffset = scrollY
        // Positions are read lazily because the fragment or its state may not exist yet on early
        // scroll events.
        initPositions()
        if (isPositionsReady) {
            val contentLocation = activity.contentLocation
            // Scroll threshold for the details label. Example: titlePositionY 600, toolbarHeight
            // 200 and content top 100 give 300.
            val jobDetailsPositionY = titlePositionY - toolbarHeight - contentLocation[1]
            updateJobDetails(scrollY, jobDetailsPositionY)
            updateJobTitle(scrollY)
            updateDescription(scrollY, jobDetailsPositionY)
        }
    }

    /**
     * Zero also counts as unknown, so a reported 0 makes every later scroll retry the lookup.
     */
    private val isPositionsReady: Boolean
        get() = (titlePositionY != NO_POSITION && titlePositionY != 0
                && descriptionPositionY != NO_POSITION && descriptionPositionY != 0)

    private fun initPositions() {
        if (isPositionsReady) {
            return
        }
        val listingFragment = activity.getListingFragment()
        if (listingFragment == null) {
            return
        }
        // If the fragment has no display state, the positions stay unset and the next scroll tries
        // again. maxTranslation is still computed below.
        listingFragment.getDisplayStrategyState()?.apply {
            // The current scroll offset is added to the saved value. Example: a saved 480 read at
            // scroll 120 becomes 600.
            titlePositionY = getInt("titlePositionY", NO_POSITION) + scrollOffset
            descriptionPositionY = getInt("descriptionPositionY", NO_POSITION) + scrollOffset
            offerHeaderHeight = getInt("offerHeaderComponentHeight", NO_POSITION)
        }
        maxTranslation = toolbarHeight - toolbarMarginTop
    }

    private fun updateJobDetails(scrollY: Int, detailsTranslationY: Int) {
        // Clamped at 0, so the label stays at rest until scrollY passes the threshold and then
        // moves up one pixel per pixel. Example: threshold 300 and scrollY 350 give translationY
        // -50.
        val translationDiff = max(scrollY - detailsTranslationY, 0)
        jobDetailsLabel.translationY = -translationDiff.toFloat()
    }

    private fun updateJobTitle(scrollY: Int) {
        // Example: scrollY 400, toolbarHeight 200, content top 100 and titlePositionY 600 give
        // 100. With maxTranslation 120 the title moves up 100. A negative value shifts the view
        // down by that amount.
        val titleViewPositionCurrentY = scrollY + toolbarHeight + activity.contentLocation[1] - titlePositionY
        val titleViewTranslationY = min(maxTranslation, titleViewPositionCurrentY)
        jobTitleView.apply {
            visibility = View.VISIBLE
            translationY = -titleViewTranslationY.toFloat()
        }
    }

    private fun updateDescription(scrollY: Int, detailsTranslationY: Int) {
        // Example: offerHeaderHeight 100 and threshold 300 give a margin of 1000.
        val jobSimilarOffersHeaderScrollMargin = offerHeaderHeight + 3 * detailsTranslationY
        val descriptionPositionCurrentY = scrollY + toolbarHeight - descriptionPositionY + descriptionHeight
        val descriptionTranslationY = min(maxTranslation, descriptionPositionCurrentY)
        // Alpha is 0.5 when scrollY equals the margin and rises linearly to 1 at twice the margin,
        // where it is capped. Example: margin 1000 and scrollY 1500 give 0.75.
        val descriptionNewAlpha = min(0.5f + (scrollY - jobSimilarOffersHeaderScrollMargin) * 0.5f / jobSimilarOffersHeaderScrollMargin, 1f)
        descriptionView.apply {
            visibility = View.VISIBLE
            translationY = -descriptionTranslationY.toFloat()
            alpha = descriptionNewAlpha
        }
    }

    fun bindListing(listing: Listing) {
        val jobTitle: CharSequence? = listing.title
        jobTitleView.text = jobTitle
        val companyTextDetails = ListUtils.joinCompanyAndLocation(listing.companyName, listing.location)
        // The id is replaced only when serverId is present, so a listing without one keeps the
        // earlier id.
        if (listing.serverId != null) {
            listingId = listing.serverId.toString()
        }
        descriptionView.text = companyTextDetails
    }

    fun setupToolbar() {
        toolbarMarginTop = activity.resources.getDimensionPixelSize(Dimens.sc_listing_toolbar_top_margin)

        val titlePaint = jobTitleView.paint.fontMetrics
        // Line height is the font's bottom minus its top, plus the toolbar's bottom title margin,
        // rounded to whole pixels.
        titleHeight = (titlePaint.bottom - titlePaint.top + toolbar.titleMarginBottom).roundToInt()

        val descPaint = descriptionView.paint.fontMetrics
        descriptionHeight = (descPaint.bottom - descPaint.top).roundToInt()

        toolbarHeight = toolbarMarginTop + titleHeight + descriptionHeight

        // Each view's layout params are reassigned after editing, so the new height is applied by
        // a fresh layout.
        val toolbarLayoutParams = toolbar.layoutParams
        toolbarLayoutParams.height = toolbarHeight
        toolbar.layoutParams = toolbarLayoutParams

        val toolbarLabelsContainerLp = toolbarLabelsContainer.layoutParams
        toolbarLabelsContainerLp.height = toolbarHeight
        toolbarLabelsContainer.layoutParams = toolbarLabelsContainerLp

        val jobDetailsLabelLp = jobDetailsLabel.layoutParams
        jobDetailsLabelLp.height = toolbarHeight
        jobDetailsLabel.layoutParams = jobDetailsLabelLp

        activity.setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener { v: View -> onNavigateUpClicked(v) }
    }

    companion object {
        private const val NO_POSITION = -1
    }
}
