/*
 * Builds the tab descriptors for the bottom navigation. Each create method returns an anonymous
 * TabItem holding a label, an icon selector, a menu id, a visibility flag and a navigation graph.
 * Its createFragment passes the app-entry source on to the matching injected fragment provider.
 * Visibility is read from the feature resolver when the item is created, not later, so a flag
 * change only affects items built afterwards. Profile and settings read the same
 * SHOW_PROFILE_SECTION flag with opposite results, so at most one of them is shown. If the flag is
 * true, profile has isShown true and settings false; if it is false, the other way round.
 */
package com.stepstone.base.core.bottomnavigation.presentation.view

import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.domain.service.SCFeatureResolver
import app.search.behavior.FeatureFlag
import fragmentproviders.AlertsFragmentProvider
import fragmentproviders.DiscoverFragmentProvider
import fragmentproviders.MyJobsFragmentProvider
import fragmentproviders.ProfileFragmentProvider
import fragmentproviders.SearchResultListFragmentProvider
import fragmentproviders.SettingsFragmentProvider
import resources.R
import shared.R as SharedR
import toothpick.InjectConstructor

@InjectConstructor
class SCBottomNavigationItemsProvider(
    private val featureResolver: SCFeatureResolver,
    private val settingsFragmentProvider: SettingsFragmentProvider,
    private val alertsFragmentProvider: AlertsFragmentProvider,
    private val profileFragmentProvider: ProfileFragmentProvider,
    private val discoverFragmentProvider: DiscoverFragmentProvider,
    private val myJobsFragmentProvider: MyJobsFragmentProvider,
    private val resultListFragmentProvider: SearchResultListFragmentProvider,
) {

    /**
     * Shown only while SHOW_PROFILE_SECTION is enabled at the moment this item is built.
     */
    fun createProfileItem() = object : TabItem(
        R.string.profile_title,
        R.drawable.bottom_navigation_tab_profile_animation_selector,
        R.id.navigation_profile,
        featureResolver.isFeatureEnabled(FeatureFlag.SHOW_PROFILE_SECTION),
        R.navigation.bottom_navigation_profile,
    ) {
        override fun createFragment(appEntrySource: String?) = profileFragmentProvider.createFragment(appEntrySource)
    }

    /**
     * Alerts, my jobs and result list pass a literal true, so they are always shown.
     */
    fun createAlertsItem() = object : TabItem(
        R.string.bottom_navigation_tab_alerts,
        R.drawable.bottom_navigation_tab_alerts_animation_selector,
        R.id.navigation_alerts,
        true,
        R.navigation.bottom_navigation_alerts,
    ) {
        override fun createFragment(appEntrySource: String?) = alertsFragmentProvider.createFragment(appEntrySource)
    }

    /**
     * Shown only while SHOW_USER_RECOMMENDATIONS is enabled.
     */
    fun createDiscoverItem() = object : TabItem(
        SharedR.string.tab_suggested_label,
        R.drawable.bottom_navigation_tab_suggested_animation_selector,
        R.id.navigation_discover,
        featureResolver.isFeatureEnabled(FeatureFlag.SHOW_USER_RECOMMENDATIONS),
        R.navigation.bottom_navigation_discover,
    ) {
        override fun createFragment(appEntrySource: String?) = discoverFragmentProvider.createFragment(appEntrySource)
    }

    fun createMyJobsItem() = object : TabItem(
        R.string.bottom_navigation_tab_my_jobs,
        R.drawable.bottom_navigation_tab_myjobs_animation_selector,
        R.id.navigation_myjobs,
        true,
        R.navigation.bottom_navigation_myjobs,
    ) {
        override fun createFragment(appEntrySource: String?) = myJobsFragmentProvider.createFragment(appEntrySource)
    }

    fun createResultListItem() = object : TabItem(
        R.string.bottom_navigation_tab_search,
        R.drawable.bottom_navigation_tab_search_animation_selector,
        R.id.navigation_result_list,
        true,
        R.navigation.bottom_navigation_result_list,
    ) {
        override fun createFragment(appEntrySource: String?) = resultListFragmentProvider.createFragment(appEntrySource)
    }

    /**
     * Negates the flag that profile uses, so this tab takes profile's place when the profile
     * section is off.
     */
    fun createSettingsItem() = object : TabItem(
        R.string.bottom_navigation_tab_more,
        R.drawable.bottom_navigation_tab_other_animation_selector,
        R.id.navigation_settings,
        !featureResolver.isFeatureEnabled(FeatureFlag.SHOW_PROFILE_SECTION),
        R.navigation.bottom_navigation_more,
    ) {
        // appEntrySource is ignored here; the options fragment is built without it.
        override fun createFragment(appEntrySource: String?) = settingsFragmentProvider.createOptionsFragment()
    }

    /**
     * Subclasses only supply createFragment. layoutId holds a menu item id, and navGraphId is the
     * navigation graph resource for the tab.
     */
    abstract class TabItem(
        val nameResId: Int,
        val iconResId: Int,
        val layoutId: Int,
        val isShown: Boolean,
        val navGraphId: Int,
    ) {
        abstract fun createFragment(appEntrySource: String?): SCFragment
    }
}
