/*
 * Lists the bottom navigation tabs, each backed by a tab item built by an injected items provider.
 * The enum's init injects dependencies into every constant, and then each constant's body builds
 * and caches its TabItem from the provider. The lazy properties and createFragment all read that
 * cached item, so one provider call per tab serves every later lookup.
 */
package com.stepstone.base.core.bottomnavigation.presentation.view

import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.core.common.data.SCSharedPreferencesRepository
import injection.ServiceLocator
import javax.inject.Inject

enum class BottomNavigationTab {

    RESULT_LIST {
        // Built once when the enum class is first initialised, so every getNavigationItem call on
        // RESULT_LIST returns this same instance.
        private val navigationItem = bottomNavigationItemsProvider.createResultListItem()
        override fun getNavigationItem(): SCBottomNavigationItemsProvider.TabItem = navigationItem
    },
    DISCOVER {
        private val navigationItem = bottomNavigationItemsProvider.createDiscoverItem()
        override fun getNavigationItem(): SCBottomNavigationItemsProvider.TabItem = navigationItem
    },
    MY_JOBS {
        private val navigationItem = bottomNavigationItemsProvider.createMyJobsItem()
        override fun getNavigationItem(): SCBottomNavigationItemsProvider.TabItem = navigationItem
    },
    ALERTS {
        private val navigationItem = bottomNavigationItemsProvider.createAlertsItem()
        override fun getNavigationItem(): SCBottomNavigationItemsProvider.TabItem = navigationItem
    },
    MORE {
        private val navigationItem = bottomNavigationItemsProvider.createSettingsItem()
        override fun getNavigationItem(): SCBottomNavigationItemsProvider.TabItem = navigationItem
    },
    PROFILE {
        private val navigationItem = bottomNavigationItemsProvider.createProfileItem()
        override fun getNavigationItem(): SCBottomNavigationItemsProvider.TabItem = navigationItem
    };

    abstract fun getNavigationItem(): SCBottomNavigationItemsProvider.TabItem

    /**
     * Each lazy value is read from the cached item on first access and kept afterwards.
     */
    val iconRes by lazy { getNavigationItem().iconResId }
    val titleRes by lazy { getNavigationItem().nameResId }
    val colorRes by lazy { getNavigationItem().layoutId }
    val isSpecialTab by lazy { getNavigationItem().isShown }
    val labelRes by lazy { getNavigationItem().navGraphId }

    /**
     * Unlike the lazy values, this is not cached: each call goes to the tab item's createFragment
     * with the given, possibly null, entry source.
     */
    fun createFragment(appEntrySource: String?): SCFragment = getNavigationItem().createFragment(appEntrySource)

    @Inject
    lateinit var bottomNavigationItemsProvider: SCBottomNavigationItemsProvider

    @Inject
    lateinit var preferencesRepository: SCSharedPreferencesRepository

    init {
        // Runs before each constant's own initializers, so the provider is available to them
        ServiceLocator.inject(this)
    }
}
