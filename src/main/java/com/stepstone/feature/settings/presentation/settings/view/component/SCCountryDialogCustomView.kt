/*
 * Dialog body listing the country codes from SCLocaleUtil in a RecyclerView backed by a
 * CountryAdapter. The owning dialog reads and sets the highlighted row and can refresh the adapter
 * through this view. Everything is wired in the constructor, and injection comes first because the
 * adapter needs the injected locale utility.
 */
package com.stepstone.feature.settings.presentation.settings.view.component

import android.annotation.SuppressLint
import android.app.Activity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.stepstone.base.common.view.SCDialogCustomView
import com.stepstone.base.util.SCLocaleUtil
import app.chip.CountryCode
import countrylist.CountryAdapter
import injection.ServiceLocator
import javax.inject.Inject
import app.resources7.LayoutIds
import app.resources7.ViewIds
import app.search.tracking2.lazyFindChildView

/**
 * Only an Activity constructor exists, so this view is created in code and not inflated from XML.
 */
@SuppressLint("ViewConstructor")
class SCCountryDialogCustomView(activity: Activity) : SCDialogCustomView(activity) {

    private lateinit var rvAdapter: CountryAdapter

    /**
     * Looked up lazily, on first use in setup.
     */
    private val contentListView: RecyclerView by lazyFindChildView(ViewIds.sc_content_recycler_view)

    @Inject
    lateinit var localeUtil: SCLocaleUtil

    init {
        setup(activity)
    }

    private fun setup(activity: Activity) {
        // Must run first: localeUtil is lateinit and is read on the next line.
        ServiceLocator.inject(this, activity)

        rvAdapter = CountryAdapter(localeUtil.countryCodes)

        contentListView.layoutManager = LinearLayoutManager(activity)
        contentListView.adapter = rvAdapter
    }

    fun refreshAdapter() {
        rvAdapter.refresh()
    }

    override fun getContentLayout() = LayoutIds.sc_component_country_dialog_custom_view

    fun getSelectedItem(): CountryCode = rvAdapter.selected

    /**
     * The index is a position in localeUtil.countryCodes, the list the adapter was built with.
     */
    fun setSelected(index: Int) = rvAdapter.setSelectedPosition(index)

}
