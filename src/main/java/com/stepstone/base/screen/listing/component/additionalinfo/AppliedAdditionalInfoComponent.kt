/*
 * Shows a listing's sector, location, salary, employment type and date, with isApplied set to
 * true, inside a ConstraintLayout that inflates its own layout. The init block inflates the
 * content and, outside the layout editor, runs injection for the three delegated helpers. bind
 * fills the five text views through the injected configurator, sends location clicks to a listener
 * held in a field, and registers the location view with the offset calculator.
 * getHeaderImportantViewsPositionsOnScreen later reads that calculator, so the header positions it
 * reports come from the last successful bind. setOnLocationClickListener may be called before or
 * after bind.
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
import com.stepstone.base.screen.listing.component.ListingDetailsLabelsOffsetInToolbarCalculator
import com.stepstone.base.screen.listing.component.listingheader.ListingHeaderComponentConfiguration
import com.stepstone.base.screen.listing.component.listingheader.SCListingViewDetailsConfigurator
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import info.AdditionalInfoModel
import info.AdditionalInfoView
import app.listing.header.ListingHeaderView
import app.listing.view.LocationClickable
import injection.ServiceLocator
import listeners2.ActionListener
import toothpick.ktp.delegate.EagerDelegateProvider

class AppliedAdditionalInfoComponent constructor(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs), AdditionalInfoView, LocationClickable, ListingHeaderView {

    /**
     * These three helpers use toothpick's EagerDelegateProvider and are set by the injection in
     * init. That step is skipped in edit mode, so bind and the header-position call depend on a
     * real runtime context.
     */
    private val listingViewDetailsConfigurator: SCListingViewDetailsConfigurator by EagerDelegateProvider(SCListingViewDetailsConfigurator::class.java)
    private val listingDetailsLabelsOffsetInToolbarCalculator: ListingDetailsLabelsOffsetInToolbarCalculator by EagerDelegateProvider(
        ListingDetailsLabelsOffsetInToolbarCalculator::class.java
    )
    private val listingHeaderComponentConfigurator: ListingHeaderComponentConfiguration by EagerDelegateProvider(
        ListingHeaderComponentConfiguration::class.java
    )

    /**
     * The five text views come from lazyFindChildView against the layout inflated in init, so none
     * of them can be read before inflation.
     */
    private val sectorTextView by lazyFindChildView<TextView>(ResourceIds.sc_component_applied_additional_info_sectors)
    private val locationComponent by lazyFindChildView<TextView>(ResourceIds.sc_component_applied_additional_info_location)
    private val salaryTextView by lazyFindChildView<TextView>(ResourceIds.sc_component_applied_additional_info_salary)
    private val employmentTypeTextView by lazyFindChildView<TextView>(ResourceIds.sc_component_applied_additional_info_employment_type)
    private val dateTextView by lazyFindChildView<TextView>(ResourceIds.sc_component_applied_additional_info_date)

    /**
     * Nullable and read only when the location view is clicked, so a click before any listener is
     * set does nothing.
     */
    private var locationClickListener: ActionListener? = null

    init {
        inflate(context, LayoutIds.sc_component_applied_additional_info_content, this)
        if (!isInEditMode) {
            ServiceLocator.inject(this, getActivity())
        }
    }

    /**
     * True when at least one of the five fields has visible text. Blank counts as missing, so a
     * model with sector "  " and the other four null gives false.
     */
    private fun hasAnyInfo(model: AdditionalInfoModel): Boolean =
        !(model.sector.isNullOrBlank() &&
            model.salary.isNullOrBlank() &&
            model.employmentType.isNullOrBlank() &&
            model.date.isNullOrBlank() &&
            model.locationName.isNullOrBlank())

    private fun setupLocationComponent(model: AdditionalInfoModel) {
        listingViewDetailsConfigurator.setupLocation(
            locationName = model.locationName,
            locationTypeDictionaryId = model.locationTypeDictionaryId,
            location = model.location,
            locationTextView = locationComponent,
            isApplied = true
        )
        // The lambda reads the field at click time instead of capturing the current listener, so a
        // later setOnLocationClickListener call still takes effect.
        locationComponent.setOnClickListener { locationClickListener?.onAction() }
    }

    override fun applyModifier(modifier: (View) -> Unit) {
        modifier.invoke(this)
    }

    override fun bind(model: AdditionalInfoModel): Boolean {
        // When hasAnyInfo finds nothing, this returns false without touching any child view or the
        // component's own visibility.
        if (hasAnyInfo(model).not()) {
            return false
        }
        listingViewDetailsConfigurator.apply {
            setupSector(model.sector, sectorTextView, listingHeaderComponentConfigurator)
            setupSalary(model.salary, salaryTextView, listingHeaderComponentConfigurator)
            setupEmploymentType(model.employmentType, employmentTypeTextView, listingHeaderComponentConfigurator)
            setupDate(model.date, model.dateLabel, model.dateLabelStyle, dateTextView)
        }
        setupLocationComponent(model)
        // The calculator is reset before the location view is registered as the second label, so
        // it holds only this bind's view. getHeaderImportantViewsPositionsOnScreen reports that
        // view's offset as descriptionPositionY.
        listingDetailsLabelsOffsetInToolbarCalculator.reset()
        listingDetailsLabelsOffsetInToolbarCalculator.setLabelViews(secondLabelView = locationComponent)
        return true
    }

    // Inside fragments Hilt wraps the activity in a FragmentContextWrapper
    fun getActivity(): Activity =
        if (context is FragmentContextWrapper) (context as FragmentContextWrapper).baseContext as Activity else context as Activity

    /**
     * Both values depend on layout. measuredHeight is 0 until the view has been measured, and the
     * offset comes from the view registered by the last bind.
     */
    override fun getHeaderImportantViewsPositionsOnScreen() =
        Bundle().apply {
            putInt(
                "descriptionPositionY",
                listingDetailsLabelsOffsetInToolbarCalculator.getSecondLabelOffset()
            )
            putInt(
                "offerHeaderComponentHeight",
                measuredHeight
            )
        }

    override fun setOnLocationClickListener(locationOnClickListener: ActionListener) {
        locationClickListener = locationOnClickListener
    }

    /**
     * Applies the same maxLines to all five text views, the location view included.
     */
    override fun setTextPropertiesLineLimit(lines: Int) {
        arrayOf<TextView>(
            sectorTextView,
            locationComponent,
            salaryTextView,
            employmentTypeTextView,
            dateTextView
        )
            .forEach {
                it.maxLines = lines
            }
    }
}
