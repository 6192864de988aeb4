/*
 * Renders one job listing as a header card. The init block inflates the layout, calls
 * ServiceLocator.inject with the host activity outside edit mode, and reads the XML attributes.
 * bindItem then stores the listing and its ListingFilter and runs one update step per child view,
 * each setting text, color or visibility. The filter decides whether salary, sector, employment
 * type and the company logo show. After binding, the offset calculator is given the title and
 * location views, so getHeaderImportantViewsPositionsOnScreen can report their offsets along with
 * the measured height.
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
import com.stepstone.base.common.component.star.SaveButton
import com.stepstone.base.screen.listing.component.ListingDetailsLabelsOffsetInToolbarCalculator
import com.stepstone.base.util.ListingCtaProvider
import com.stepstone.base.util.ListingDateLabelProvider
import com.stepstone.base.util.SCJobApplicationStateDataProvider
import com.stepstone.base.util.SCUriUtil
import com.stepstone.base.util.volley.SCVolleyUtil
import dagger.hilt.android.internal.managers.ViewComponentManager
import injection.ServiceLocator
import listeners2.ActionListener
import app.listing.view.ListingCardView
import app.listing.view.ListingFilter
import app.listing.view.LocationClickable
import app.listing.view.SaveableListingView
import model.Listing
import resources.R
import save.SaveClickListener
import theme.resolveColor
import toothpick.ktp.delegate.EagerDelegateProvider
import views.findChildView
import app.search.tracking2.setClickAction

/**
 * When attrs is null, readAttributes is skipped, so locationClickable stays false and the location
 * view can never be enabled.
 */
class SCDefaultListingHeaderComponent constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(
    context,
    attrs), ListingCardView, SaveableListingView, LocationClickable {

    /**
     * Set only in bindItem; calling any update step before the first bindItem throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var listing: Listing
    private lateinit var componentConfiguration: ListingFilter

    /**
     * Stays false unless readAttributes runs, and then defaults to true when the XML omits the
     * attribute; updateLocation combines it with the coordinates.
     */
    private var locationClickable = false

    /**
     * Child views are looked up by id through findChildView, so they resolve only after init has
     * inflated the layout.
     */
    private val jobTitleTextView: TextView by findChildView(R.id.sc_component_listing_header_title)
    private val employmentTypeTextView: TextView by findChildView(R.id.sc_component_listing_header_employment_type)
    private val sectorTextView: TextView by findChildView(R.id.sc_component_listing_header_sectors)
    private val salaryTextView: TextView by findChildView(R.id.sc_component_listing_header_salary)
    private val companyNameTextView: TextView by findChildView(R.id.sc_component_listing_header_company_name)
    private val dateTextView: TextView by findChildView(R.id.sc_component_listing_header_date)
    private val locationComponent: TextView by findChildView(R.id.sc_component_listing_header_location)
    private val companyLogoContainer: FrameLayout by findChildView(R.id.sc_component_listing_header_company_logo_container)
    private val companyLogoSpace: View by findChildView(R.id.sc_component_listing_header_company_logo_right_space)
    private val appliedDateTextView: TextView by findChildView(R.id.sc_component_listing_header_application_state)
    private val companyLogoImageView: NetworkImageView by findChildView(R.id.sc_component_listing_header_company_logo)
    private val saveButton: SaveButton by findChildView(R.id.sc_component_favourite_star)
    private val dateCtaTextView: TextView by findChildView(R.id.sc_component_listing_header_date_cta)

    /**
     * Helpers come through toothpick delegates; init calls ServiceLocator.inject before bindItem
     * can use any of them.
     */
    private val listingCtaProvider: ListingCtaProvider by EagerDelegateProvider(ListingCtaProvider::class.java)
    private val listingViewDetailsConfigurator: SCListingViewDetailsConfigurator by EagerDelegateProvider(SCListingViewDetailsConfigurator::class.java)
    private val listingDetailsLabelsOffsetInToolbarCalculator: ListingDetailsLabelsOffsetInToolbarCalculator by EagerDelegateProvider(ListingDetailsLabelsOffsetInToolbarCalculator::class.java)

    /**
     * Read when the location is clicked rather than when the handler is attached, so a listener
     * set after init still receives clicks.
     */
    private var locationOnClickListener: ActionListener? = null

    private val jobApplicationStateDataProvider: SCJobApplicationStateDataProvider by EagerDelegateProvider(SCJobApplicationStateDataProvider::class.java)
    private val uriUtils: SCUriUtil by EagerDelegateProvider(SCUriUtil::class.java)
    private val volleyUtil: SCVolleyUtil by EagerDelegateProvider(SCVolleyUtil::class.java)
    private val listingDateLabelProvider: ListingDateLabelProvider by EagerDelegateProvider(ListingDateLabelProvider::class.java)

    /**
     * Both offsets come from the calculator configured at the end of bindItem; measuredHeight is 0
     * until the view has been measured.
     */
    override fun getHeaderImportantViewsPositionsOnScreen(): Bundle {
        val result = Bundle()
        result.putInt("titlePositionY", listingDetailsLabelsOffsetInToolbarCalculator.getFirstLabelOffset())
        result.putInt("descriptionPositionY", listingDetailsLabelsOffsetInToolbarCalculator.getSecondLabelOffset())
        result.putInt("offerHeaderComponentHeight", measuredHeight)
        return result
    }

    /**
     * The listing and filter are stored first because every update step below reads these fields
     * instead of taking parameters.
     */
    override fun bindItem(listing: Listing, componentConfiguration: ListingFilter) {
        this.listing = listing
        this.componentConfiguration = componentConfiguration

        updateTitle()
        setupDateCtaLabel(listing)
        setSavedIconState(listing.isSaved)
        updateCompanyName()
        updateAppliedDate()
        updateCompanyLogo()
        updateJobTitleColor()
        updateDate()
        updateEmploymentType()
        updateSector()
        updateSalary()
        updateLocation()
        visibility = View.VISIBLE

        // The calculator is reset before the new label views are set, so offsets from a previous
        // binding do not carry over.
        listingDetailsLabelsOffsetInToolbarCalculator.reset()
        listingDetailsLabelsOffsetInToolbarCalculator.setLabelViews(jobTitleTextView, locationComponent)
    }

    override fun setOnLocationClickListener(locationOnClickListener: ActionListener) {
        this.locationOnClickListener = locationOnClickListener
    }

    override fun setOnSaveClickListener(listener: SaveClickListener) {
        saveButton.setOnSaveClickListener(listener)
    }

    override fun setSavedIconCheckable(shouldBeCheckable: Boolean) {
        saveButton.setSaveIconCheckable(shouldBeCheckable)
    }

    override fun setSavedIconState(isSaved: Boolean) {
        saveButton.isActivated = isSaved
    }

    /**
     * GONE removes the button from layout, so neighbouring views can take its space, unlike
     * INVISIBLE.
     */
    fun setSavedIconVisibility(saveButtonVisible: Boolean) {
        saveButton.visibility = if (saveButtonVisible) View.VISIBLE else View.GONE
    }

    /**
     * Applies the same line limit to all nine text views, including the date badge and the
     * application state label.
     */
    override fun setTextPropertiesLineLimit(maxLines: Int) {
        jobTitleTextView.maxLines = maxLines
        companyNameTextView.maxLines = maxLines
        sectorTextView.maxLines = maxLines
        locationComponent.maxLines = maxLines
        salaryTextView.maxLines = maxLines
        employmentTypeTextView.maxLines = maxLines
        dateTextView.maxLines = maxLines
        dateCtaTextView.maxLines = maxLines
        appliedDateTextView.maxLines = maxLines
    }

    /**
     * The modifier runs immediately and synchronously on this view; it does not wait for layout.
     */
    override fun setOnViewReadyListener(modifier: (View) -> Unit) {
        modifier(this)
    }

    /**
     * Hilt wraps fragment-scoped view contexts in FragmentContextWrapper, so the activity is taken
     * from its baseContext; any other context that is not an Activity throws ClassCastException.
     */
    fun findActivity(): Activity {
        return if (context is ViewComponentManager.FragmentContextWrapper) {
            (context as ViewComponentManager.FragmentContextWrapper).baseContext as Activity
        } else {
            context as Activity
        }
    }

    /**
     * Attaches a handler only when true; passing false does not remove a handler that is already
     * attached.
     */
    private fun setLocationClickable(locationClickable: Boolean) {
        if (locationClickable) {
            locationComponent.setClickAction {
                locationOnClickListener?.onAction()
            }
        }
    }

    /**
     * Only an empty name hides the view; a name made of spaces is still shown.
     */
    private fun updateCompanyName() {
        companyNameTextView.text = listing.companyName
        companyNameTextView.visibility = if (listing.companyName.isNotEmpty()) View.VISIBLE else View.GONE
    }

    private fun updateJobTitleColor() {
        if (listing.isHighlighted) {
            jobTitleTextView.setTextColor(context.resolveColor(R.attr.offerTitleHighlightedColor))
        } else {
            jobTitleTextView.setTextColor(context.resolveColor(R.attr.brandTextColorPrimary))
        }
    }

    /**
     * Uses isNotBlank, so a location made only of whitespace is hidden, unlike the company name
     * check.
     */
    private fun updateLocation() {
        locationComponent.text = listing.location
        locationComponent.visibility = if (listing.location.isNotBlank()) View.VISIBLE else View.GONE
        // Disabled when both coordinates are zero or location clicks are turned off
        locationComponent.isEnabled = (listing.latitude != 0.0 || listing.longitude != 0.0) && locationClickable
    }

    /**
     * Visibility is decided by the filter, not by whether the salary text is empty.
     */
    private fun updateSalary() {
        salaryTextView.text = listing.salary
        salaryTextView.visibility = if (componentConfiguration.matchesSalary(listing.salary)) View.VISIBLE else View.GONE
    }

    private fun updateSector() {
        sectorTextView.text = listing.sector
        sectorTextView.visibility = if (componentConfiguration.matchesSector(listing.sector)) View.VISIBLE else View.GONE
    }

    private fun updateEmploymentType() {
        employmentTypeTextView.text = listing.employmentType
        employmentTypeTextView.visibility = if (componentConfiguration.matchesEmploymentType(listing.employmentType)) View.VISIBLE else View.GONE
    }

    private fun updateTitle() {
        jobTitleTextView.text = listing.title
    }

    /**
     * The label needs all three timestamps to be non-null and non-zero, although only posted and
     * expiration reach the provider. For example, posted 100, expiration 200, updated 0 gives an
     * empty label and a hidden view.
     */
    private fun updateDate() {

        val postedTime = listing.postedTimestamp
        val expirationTime = listing.expirationTimestamp
        val updatedAt = listing.updatedTimestamp

        val date = if (areAllPresent(postedTime, expirationTime, updatedAt)) {
            // The double-bang assertions hold because areAllPresent has just rejected nulls; a
            // null label from the provider becomes "" and hides the view.
            listingDateLabelProvider.getDateLabel(postedTime!!, expirationTime!!) ?: ""
        } else {
            ""
        }
        dateTextView.text = date
        dateTextView.visibility = if (date.isNotEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * The logo is shown only when the filter is empty. A non-empty logo path is expanded to a full
     * URL, while an empty one is passed to setImageUrl unchanged.
     */
    private fun updateCompanyLogo() {
        val companyLogo = listing.companyLogo
        if (componentConfiguration.isEmpty) {
            val path = if (companyLogo.isNotEmpty()) uriUtils.toFullUrl(companyLogo) else companyLogo
            companyLogoImageView.setImageUrl(path, volleyUtil.imageLoader)
            companyLogoContainer.visibility = View.VISIBLE
            companyLogoSpace.visibility = View.VISIBLE
        } else {
            companyLogoContainer.visibility = View.GONE
            companyLogoSpace.visibility = View.GONE
        }
    }

    private fun updateAppliedDate() {
        val icon = jobApplicationStateDataProvider.getStatusIconRes(listing)
        val label = jobApplicationStateDataProvider.getStatusLabel(listing)
        // An icon resource of 0 means no icon; both an icon and a label are required to show the
        // state row.
        if (icon == 0 || label == null) {
            appliedDateTextView.visibility = View.GONE
        } else {
            appliedDateTextView.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0)
            appliedDateTextView.text = label
            appliedDateTextView.visibility = View.VISIBLE
        }
    }

    /**
     * recycle in finally returns the TypedArray even if reading or setLocationClickable throws.
     */
    private fun readAttributes(attrs: AttributeSet) {
        val a = context.theme.obtainStyledAttributes(attrs, R.styleable.SCDefaultListingHeaderComponent, 0, 0)
        try {
            locationClickable = a.getBoolean(R.styleable.SCDefaultListingHeaderComponent_locationClickable, true)
            setLocationClickable(locationClickable)
        } finally {
            a.recycle()
        }
    }

    /**
     * The badge shows only when both timestamps exist, the provider returns text and the listing
     * is not expired; otherwise it is GONE.
     */
    private fun setupDateCtaLabel(listing: Listing) {
        val postedTimestamp = listing.postedTimestamp
        val expirationTimestamp = listing.expirationTimestamp

        if (postedTimestamp != null && expirationTimestamp != null) {
            val text = listingCtaProvider.getBadgeText(postedTimestamp, expirationTimestamp)
            if (text != null && !listing.isExpired) {
                dateCtaTextView.visibility = View.VISIBLE
                dateCtaTextView.text = text
                val badgeColor = listingCtaProvider.getBadgeColor(expirationTimestamp, postedTimestamp)
                // When getBadgeColor returns null, the text color and drawable tint keep whatever
                // values they already had.
                badgeColor?.let {
                    val safeColor = badgeColor.toInt()
                    dateCtaTextView.setTextColor(safeColor)
                    // Index 0 of compoundDrawables is the left drawable; it is tinted only when
                    // one is set.
                    val drawable = dateCtaTextView.compoundDrawables[0]
                    drawable?.setTint(safeColor)
                }
            } else {
                dateCtaTextView.visibility = View.GONE
            }
        } else {
            dateCtaTextView.visibility = View.GONE
        }
    }

    companion object {
        /**
         * A zero counts as absent as well as null, so (100, 200, 0) returns false.
         */
        private fun areAllPresent(vararg elements: Long?) = elements.all { it != null && it != 0L }
    }

    /**
     * Inflation must come first because setLocationClickable, called from readAttributes, touches
     * locationComponent. Injection is skipped in edit mode, where no activity exists to inject
     * from.
     */
    init {
        inflate(context, R.layout.sc_component_listing_header_content, this)
        if (!isInEditMode) {
            ServiceLocator.inject(this, findActivity())
        }
        attrs?.let(::readAttributes)
    }
}
