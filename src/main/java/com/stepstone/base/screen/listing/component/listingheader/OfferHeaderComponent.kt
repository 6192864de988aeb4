/*
 * A ConstraintLayout header that shows one listing: title, company, logo, dates, employment type,
 * sectors, location, labels, save star and salary. During construction it injects its
 * collaborators, then inflates its layout. setListing fills the views, mostly through
 * SCListingViewDetailsConfigurator, with OfferHeaderComponentConfiguration passed in as the
 * filter. Salary is set separately, either as visible text or as a show-salary button whose click
 * goes to a transparent dummy view.
 */
package com.stepstone.base.screen.listing.component.listingheader

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.listing.view.SaveableListingView
import resources.R
import app.search.tracking2.lazyFindChildView
import app.search.tracking2.setClickAction
import com.android.volley.toolbox.NetworkImageView
import com.stepstone.base.common.component.star.SaveButton
import com.stepstone.base.screen.listing.component.ListingDetailsLabelsOffsetInToolbarCalculator
import com.stepstone.base.screen.listing.component.listingheader.label.ResultListLabelsContainer
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import injection.ServiceLocator
import save.SaveClickListener
import listing.Listing
import javax.inject.Inject

/**
 * Inflation from XML calls this constructor with the attribute set, and init then runs setup.
 */
class OfferHeaderComponent @Inject constructor(context: Context, attrs: AttributeSet)
    : ConstraintLayout(context, attrs), SaveableListingView {

    /**
     * These lateinit fields are filled by ServiceLocator.inject in setup. In edit mode that call
     * is skipped and they stay unset.
     */
    @Inject
    lateinit var headerComponentMode: OfferHeaderComponentConfiguration

    @Inject
    lateinit var listingViewDetailsConfigurator: SCListingViewDetailsConfigurator

    @Inject
    lateinit var listingDetailsLabelsOffsetInToolbarCalculator: ListingDetailsLabelsOffsetInToolbarCalculator

    /**
     * This flag is never reassigned here, so setupLocation always receives false.
     */
    private var showLocation: Boolean = false

    /**
     * These delegates resolve their views from the inflated layout, so they must not be read
     * before setup has inflated it.
     */
    private val jobTitleTextView: TextView by lazyFindChildView(R.id.sc_component_listing_header_title)
    private val employmentTypeTextView: TextView by lazyFindChildView(R.id.sc_component_listing_header_employment_type)
    private val sectorTextView: TextView by lazyFindChildView(R.id.sc_component_listing_header_sectors)
    private val salaryTextView: TextView by lazyFindChildView(R.id.sc_component_listing_header_salary)
    private val showSalaryButtonTextView: TextView by lazyFindChildView(R.id.component_offer_header_show_salary_button)
    /**
     * This view receives the salary click and is shown and hidden together with
     * showSalaryButtonTextView.
     */
    private val showSalaryButtonClickableDummy: View by lazyFindChildView(R.id.show_salary_button_clickable_dummy)
    private val companyNameTextView: TextView by lazyFindChildView(R.id.sc_component_listing_header_company_name)
    private val dateTextView: TextView by lazyFindChildView(R.id.sc_component_listing_header_date)
    private val locationComponent: TextView by lazyFindChildView(R.id.sc_component_listing_header_location)
    private val companyLogoContainer: FrameLayout by lazyFindChildView(R.id.sc_component_listing_header_company_logo_container)
    private val companyLogoSpace: View by lazyFindChildView(R.id.sc_component_listing_header_company_logo_right_space)
    private val appliedDateTextView: TextView by lazyFindChildView(R.id.sc_component_listing_header_application_state)
    private val companyLogoImageView: NetworkImageView by lazyFindChildView(R.id.sc_component_listing_header_company_logo)
    private val saveButton: SaveButton by lazyFindChildView(R.id.sc_component_favourite_star)
    private val labelsContainer: ResultListLabelsContainer by lazyFindChildView(R.id.labels_container)

    init {
        setup(context)
    }

    private fun setup(context: Context) {
        // isInEditMode is true in the layout editor, where the context is not an Activity and
        // injection is skipped.
        if (!isInEditMode) {
            // Injection runs before inflation and is scoped to the hosting Activity.
            ServiceLocator.inject(this, findActivity())
        }
        LayoutInflater.from(context).inflate(R.layout.sc_component_offer_header, this, true)
    }

    /**
     * The header is made visible only after the listing is bound, so the fields are already filled
     * when it appears.
     */
    fun setListing(listing: Listing) {
        bindListing(listing)
        visibility = View.VISIBLE

        // This guard keeps an uninjected view, such as an edit-mode preview, from touching the
        // calculator. The calculator is reset before it receives the title and location views.
        if (::listingDetailsLabelsOffsetInToolbarCalculator.isInitialized) {
            listingDetailsLabelsOffsetInToolbarCalculator.reset()
            listingDetailsLabelsOffsetInToolbarCalculator.setLabelViews(jobTitleTextView, locationComponent)
        }

    }

    private fun bindListing(listing: Listing) {
        setupJobTitle(listing.title)
        listing.isSaved.also { setSavedIconState(it) }
        listingViewDetailsConfigurator.setupCompanyName(listing.companyName, companyNameTextView)
        listingViewDetailsConfigurator.setupAppliedDate(listing, appliedDateTextView)
        // headerComponentMode is passed to the logo, employment-type and sector setup calls.
        listingViewDetailsConfigurator.setupCompanyLogo(listing.companyLogoUrl, companyLogoImageView, companyLogoContainer, companyLogoSpace, headerComponentMode)
        listingViewDetailsConfigurator.setupJobTitleAppearance(listing.isVisited, jobTitleTextView, context)
        listingViewDetailsConfigurator.setupDate(listing.postedDate.toString(), listing.updatedDate.toString(), listing.activeDate.toString(), dateTextView)
        listingViewDetailsConfigurator.setupEmploymentType(listing.employmentType, employmentTypeTextView, headerComponentMode)
        listingViewDetailsConfigurator.setupSectors(listing.sectors, sectorTextView, headerComponentMode)
        listingViewDetailsConfigurator.setupLocation(listing.city, listing.region, listing.country, locationComponent, showLocation)

        // The labels container also receives this header view along with the labels.
        listing.labels.apply {
            labelsContainer.setLabels(this, this@OfferHeaderComponent)
        }
    }

    private fun setupJobTitle(title: String) {
        jobTitleTextView.apply {
            text = title
        }
    }

    /**
     * GONE rather than INVISIBLE, so a hidden save button takes no layout space.
     */
    fun setSavedIconVisibility(isVisible: Boolean) {
        saveButton.visibility = if (isVisible) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * Sets a icon in listing header if it is saved
     */
    override fun setSavedIconState(isSaved: Boolean) {
        saveButton.isActivated = isSaved
    }

    /**
     * Controls whether save icon in listing header can be checked or clicked.
     */
    override fun setSavedIconCheckable(isCheckable: Boolean) {
        saveButton.setSaveIconCheckable(isCheckable)
    }

    override fun setOnSaveClickListener(listener: SaveClickListener) {
        saveButton.setOnSaveClickListener(listener)
    }

    fun setSalaryClickListener(action: () -> Unit) {
        showSalaryButtonClickableDummy.setClickAction(action)
    }

    /**
     * Every call first hides both salary forms. For example, salary "50k" with showText false
     * shows only the button and its dummy, while a null salary leaves everything hidden.
     */
    fun setSalary(salary: String?, showText: Boolean) {
        hideSalary()

        if (salary != null) {
            if (showText == true) {
                showSalary(salary)
            } else {
                showSalaryButton()
            }
        }
    }

    private fun showSalary(salary: String) {
        salaryTextView.apply {
            text = salary
            visibility = View.VISIBLE
        }
    }

    private fun showSalaryButton() {
        showSalaryButtonTextView.visibility = View.VISIBLE
        showSalaryButtonClickableDummy.visibility = View.VISIBLE
    }

    private fun hideSalary() {
        salaryTextView.visibility = View.GONE
        showSalaryButtonTextView.visibility = View.GONE
        showSalaryButtonClickableDummy.visibility = View.GONE
    }

    /**
     * Unlike setSalary, this path always sets the text and uses headerComponentMode.matchesSalary
     * for visibility, so an empty string stays GONE.
     */
    fun setupSalaryLegacy(salary: String) {
        salaryTextView.apply {
            text = salary
            visibility = if (headerComponentMode.matchesSalary(salary)) View.VISIBLE else View.GONE
        }
    }

    /**
     * A context of type FragmentContextWrapper is unwrapped to its baseContext. Any other context
     * must itself be an Activity, or the cast throws ClassCastException.
     */
    private fun findActivity(): Activity = if (context is FragmentContextWrapper) {
        (context as FragmentContextWrapper).baseContext as Activity
    } else {
        context as Activity
    }

    /**
     * Looks the label up by the fixed key "EASY_APPLY".
     */
    fun hasEasyApplyLabel(): Boolean = labelsContainer.hasLabel("EASY_APPLY")

    fun clearLabels() = labelsContainer.clear()
}
