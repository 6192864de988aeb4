/*
 * Shows a listing's sector, company name, salary and employment type in a ConstraintLayout, with
 * each line hidden unless the model both allows it and has text for it. init inflates the layout
 * and runs injection outside edit mode, though this class declares no injected field. bind first
 * decides whether anything would be visible and hides the whole component if not. Otherwise it
 * routes each value, or null, through a private setter that sets text and visibility. The
 * header-position bundle carries only the measured height.
 */
package com.stepstone.base.screen.listing.component.additionalinfo

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.resources4.LayoutIds
import app.resources4.ResourceIds
import app.search.tracking2.lazyFindChildView
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import info.AdditionalInfoModel
import info.AdditionalInfoView
import app.listing.header.ListingHeaderView
import injection.ServiceLocator

class DefaultAdditionalInfoComponent @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs), AdditionalInfoView, ListingHeaderView {

    /**
     * Looked up through lazyFindChildView in the layout inflated by init.
     */
    private val sectorTextView by lazyFindChildView<TextView>(ResourceIds.sc_component_additional_info_sectors)
    private val companyNameTextView by lazyFindChildView<TextView>(ResourceIds.sc_component_additional_info_company_name)
    private val salaryTextView by lazyFindChildView<TextView>(ResourceIds.sc_component_additional_info_salary)
    private val employmentTypeTextView by lazyFindChildView<TextView>(ResourceIds.sc_component_additional_info_employment_type)

    init {
        inflate(context, LayoutIds.component_additional_info_content, this)
        if (!isInEditMode) {
            ServiceLocator.inject(this, getActivity())
        }
    }

    /**
     * The four setters share one rule: non-empty text is written and shown, while null or "" hides
     * the view and leaves its old text in place. A blank value such as " " is still shown.
     */
    private fun setupCompanyName(companyName: String?) {
        if (!companyName.isNullOrEmpty()) {
            companyNameTextView.text = companyName
            companyNameTextView.visibility = View.VISIBLE
        } else {
            companyNameTextView.visibility = View.GONE
        }
    }

    private fun setupEmploymentType(employmentType: String?) {
        if (!employmentType.isNullOrEmpty()) {
            employmentTypeTextView.text = employmentType
            employmentTypeTextView.visibility = View.VISIBLE
        } else {
            employmentTypeTextView.visibility = View.GONE
        }
    }

    private fun setupSalary(salary: String?) {
        if (!salary.isNullOrEmpty()) {
            salaryTextView.text = salary
            salaryTextView.visibility = View.VISIBLE
        } else {
            salaryTextView.visibility = View.GONE
        }
    }

    private fun setupSector(sector: String?) {
        if (!sector.isNullOrEmpty()) {
            sectorTextView.text = sector
            sectorTextView.visibility = View.VISIBLE
        } else {
            sectorTextView.visibility = View.GONE
        }
    }

    // Inside fragments Hilt wraps the activity in a FragmentContextWrapper
    fun getActivity(): Activity =
        if (context is FragmentContextWrapper) (context as FragmentContextWrapper).baseContext as Activity else context as Activity

    override fun applyModifier(modifier: (View) -> Unit) {
        modifier.invoke(this)
    }

    override fun bind(model: AdditionalInfoModel): Boolean {

        // Each flag needs both the model's show switch and a non-empty value. For example,
        // showSalary true with salary null gives false, and so does showSalary false with salary
        // "40k".
        val isEmploymentTypePresentAndIsBound = model.showEmploymentType && !model.employmentType.isNullOrEmpty()
        val isSectorPresentAndIsBound = model.showSector && !model.sector.isNullOrEmpty()
        val isSalaryPresentAndIsBound = model.showSalary && !model.salary.isNullOrEmpty()
        val isCompanyNamePresentAndIsBound = model.showCompanyName && !model.companyName.isNullOrEmpty()
        if (
            !isEmploymentTypePresentAndIsBound &&
            !isSectorPresentAndIsBound &&
            !isSalaryPresentAndIsBound &&
            !isCompanyNamePresentAndIsBound
        ) {
            // Nothing to show in the component, hiding additional info
            visibility = GONE
            return false
        }

        // Passing null when a switch is off makes the setter hide that view even if the model has
        // text, so only the fields counted above become visible.
        setupEmploymentType(if (model.showEmploymentType) model.employmentType else null)
        setupSector(if (model.showSector) model.sector else null)
        setupSalary(if (model.showSalary) model.salary else null)
        setupCompanyName(if (model.showCompanyName) model.companyName else null)

        // Set back to VISIBLE because an earlier bind with nothing to show may have left the
        // component GONE.
        visibility = VISIBLE
        isClickable = true
        return true
    }

    /**
     * Only the height is reported, with no label offset, and measuredHeight stays 0 until the view
     * has been measured.
     */
    override fun getHeaderImportantViewsPositionsOnScreen() =
        Bundle().apply {
            putInt(
                "offerHeaderComponentHeight",
                measuredHeight
            )
        }

    /**
     * Applies the same maxLines to all four text views.
     */
    override fun setTextPropertiesLineLimit(lines: Int) {
        arrayOf<TextView>(
            companyNameTextView,
            employmentTypeTextView,
            sectorTextView,
            salaryTextView
        )
            .forEach {
                it.maxLines = lines
            }
    }
}
