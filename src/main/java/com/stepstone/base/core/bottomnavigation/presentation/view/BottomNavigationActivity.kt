/*
 * Runs the bottom-navigation screen: onCreate adds menu items for the special tabs, hands the menu
 * to NavigationSetup, starts observing badge actions, installs a keyboard insets listener and then
 * routes the launching intent. Search and deep-link intents go through the initializer proxy,
 * whose ActivityCallbacks select a tab only once data is ready. Other intents either select a tab
 * directly or restore the saved one. A tab is stored as its menu item order and read back as a
 * menu position, so the order and the position must agree.
 */
package com.stepstone.base.core.bottomnavigation.presentation.view

import android.content.Intent
import android.os.Bundle
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.app.ActivityCompat
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.get
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.ViewModelProvider
import attributes.resolveColor
import app.search.binding.IdentifierProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.stepstone.base.common.initializer.SCApplicationInitializerProxy
import com.stepstone.base.core.bottomnavigation.presentation.view.viewmodel.BottomNavigationActivityViewModel
import com.stepstone.base.core.bottomnavigation.presentation.view.viewmodel.BottomNavigationActivityViewModel.BadgeAction
import com.stepstone.base.core.tracking.appindexing.SCAppIndexUtil
import com.stepstone.base.screen.search.activity.util.SearchActivityCallbacks
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.base.util.message.Message
import dagger.hilt.android.AndroidEntryPoint
import event.SearchEventParams
import app.extensions.lazyIntExtra
import listener.InitializerListener
import locator.ServiceLocator
import navigation.NavigationSetup
import resources.R
import toothpick.ktp.delegate.EagerDelegateProvider

@AndroidEntryPoint
class BottomNavigationActivity : Hilt_BottomNavigationActivity(), SearchActivityCallbacks, IdentifierProvider {
    override fun getIdentifier(): String = "home"

    private lateinit var bottomNavView: BottomNavigationView
    private lateinit var navHostFragment: FragmentContainerView
    /**
     * Kept from onCreate so the insets listener can change the bar's height in place without
     * reading the params again.
     */
    private lateinit var bottomNavLayoutParams: CoordinatorLayout.LayoutParams

    private val applicationInitializerProxy: SCApplicationInitializerProxy by EagerDelegateProvider(
        SCApplicationInitializerProxy::class.java
    )

    private val appIndexUtil by EagerDelegateProvider(SCAppIndexUtil::class.java)

    /**
     * Set once in onCreate by resolveEntranceSource; onNewIntent leaves it unchanged.
     */
    private var appEntranceSource: String? = null

    /**
     * A value of 0 is treated as "no message" by showErrorMessage.
     */
    private val errorMessageRes by lazyIntExtra("errorMessage")

    private val viewModel: BottomNavigationActivityViewModel by lazy {
        ViewModelProvider(this, ServiceLocator.get(ViewModelFactory::class.java))
            .get(BottomNavigationActivityViewModel::class.java)
    }

    /**
     * The params are assigned back because setting the field alone does not trigger a new layout
     * pass.
     */
    private fun setNavHostBottomMargin(bottomMargin: Int) {
        (navHostFragment.layoutParams as CoordinatorLayout.LayoutParams).run {
            this.bottomMargin = bottomMargin
            navHostFragment.layoutParams = this
        }
    }

    private fun addBottomNavTabs() {
        // Only tabs flagged isSpecialTab are added, and their index within the filtered list
        // becomes the menu order; e.g. if only DISCOVER and ALERTS are special, they get order 0
        // and 1.
        arrayOf(
            BottomNavigationTab.RESULT_LIST,
            BottomNavigationTab.DISCOVER,
            BottomNavigationTab.MY_JOBS,
            BottomNavigationTab.ALERTS,
            BottomNavigationTab.MORE,
            BottomNavigationTab.PROFILE
        ).filter { it.isSpecialTab }.forEachIndexed { i, item ->
            addMenuItem(i, item)
        }
        bottomNavView.invalidate()
    }

    private fun setupNavigation() {
        // This must list the same tabs as addBottomNavTabs so the label list passed to
        // NavigationSetup matches the added menu items.
        val tabs = arrayOf(
            BottomNavigationTab.RESULT_LIST,
            BottomNavigationTab.DISCOVER,
            BottomNavigationTab.MY_JOBS,
            BottomNavigationTab.ALERTS,
            BottomNavigationTab.MORE,
            BottomNavigationTab.PROFILE
        )
        val specialTabsList = ArrayList<Int>()
        tabs.filter { it.isSpecialTab }.forEach { specialTabsList.add(it.labelRes) }
        // The key matches the argument AlertsRootFragment reads through its navArgs.
        val navArgs = bundleOf("appEntranceSource" to appEntranceSource)
        NavigationSetup.setup(
            bottomNav = bottomNavView,
            specialTabsList = specialTabsList,
            fragmentManager = supportFragmentManager,
            navHost = R.id.nav_host_fragment,
            intent = intent,
            navArgs = navArgs
        )
    }

    private fun updateBadge(tab: BottomNavigationTab) {
        // getOrCreateBadge reuses an existing badge, so a repeated ShowBadge only restyles and
        // reshows it.
        val alerts = bottomNavView.getOrCreateBadge(tab.colorRes)
        alerts.backgroundColor = resolveColor(R.attr.brandNotificationBadgeColor)
        alerts.verticalOffset = 10
        alerts.isVisible = true
    }

    private fun showErrorMessage(savedInstanceState: Bundle?) {
        // Checking for a null state keeps the message from appearing again after a configuration
        // change.
        if (errorMessageRes != 0 && savedInstanceState == null) {
            showMessage(Message(errorMessageRes, 0))
        }
    }

    /**
     * The badge and menu id come from colorRes, the title from titleRes and the icon from iconRes,
     * so the same id mapping must be kept in updateBadge and hideBadge.
     */
    private fun addMenuItem(
        pos: Int,
        tabItem: BottomNavigationTab
    ) = bottomNavView.menu.add(0, tabItem.colorRes, pos, getString(tabItem.titleRes))
        .setIcon(tabItem.iconRes)

    private fun getResultListMenuId() = getMenuItemOrder(R.id.navigation_result_list)

    /**
     * The id must be present in the menu, because findItem returns null otherwise and reading
     * order then throws.
     */
    private fun getMenuItemOrder(navMenuId: Int): Int = bottomNavView.menu.findItem(navMenuId).order

    /**
     * Unknown actions fall back to the result-list tab; e.g. "com.stepstone.base.ALERTS" yields
     * the order of the alerts item, which selectTab then uses as a menu position.
     */
    private fun getTabIndexForAction(action: String): Int {
        return when (action) {
            "com.stepstone.base.PROFILE" -> getMenuItemOrder(R.id.navigation_profile)
            "com.stepstone.base.DISCOVER" -> getMenuItemOrder(R.id.navigation_discover)
            "com.stepstone.base.ALERTS" -> getMenuItemOrder(R.id.navigation_alerts)
            "com.stepstone.base.MY_JOBS" -> getMenuItemOrder(R.id.navigation_myjobs)
            else -> getResultListMenuId()
        }
    }

    /**
     * getInt returns 0 when the key is missing, which selects the first menu position.
     */
    private fun getSavedTab(savedInstanceState: Bundle) =
        savedInstanceState.getInt(EXTRA_SAVED_TAB)

    /**
     * The order matters: the views must exist before they are looked up, appEntranceSource must be
     * resolved before setupNavigation packs it into navArgs, and the menu must be filled before
     * handleIntent looks up items in it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.sc_activity_bottom_navigation)
        resolveEntranceSource()
        bottomNavView = findViewById(R.id.bottomNavigationView)
        navHostFragment = findViewById(R.id.nav_host_fragment)
        bottomNavLayoutParams = bottomNavView.layoutParams as CoordinatorLayout.LayoutParams
        addBottomNavTabs()
        setupNavigation()
        showErrorMessage(savedInstanceState)
        observeBadgeActions()
        installInsetsListener()
        handleIntent(intent, savedInstanceState)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A null state means a new intent never restores the saved tab, so an action is routed
        // directly or through a search event.
        handleIntent(intent, null)
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResumed()
    }

    private fun hideBadge(tab: BottomNavigationTab) {
        // getBadge returns null when no badge was ever created, so hiding before showing does
        // nothing.
        val alerts = bottomNavView.getBadge(tab.colorRes)
        alerts?.isVisible = false
    }

    /**
     * Tab selection is deferred: the proxy calls back into a fresh ActivityCallbacks, whose
     * onDataReady selects the tab for the current action.
     */
    private fun sendSearchEvent(isDeepLink: Boolean) {
        val searchEventParams = SearchEventParams(isDeepLink)
        val searchActivityCallbacks = ActivityCallbacks()
        applicationInitializerProxy.execute(searchActivityCallbacks, searchEventParams)
    }

    private fun isSearchAction(intentAction: String) =
        intentAction == "com.google.android.gms.actions.SEARCH_ACTION"

    /**
     * A 3D-touch launch is recognised only by the value of this extra.
     */
    private fun isThreeDTouchEntry(intent: Intent) =
        intent.getStringExtra("appEntranceSource") == "3dtouch_menu"

    /**
     * A VIEW action without a data URI is not treated as a deep link.
     */
    private fun isViewAction(intent: Intent): Boolean =
        intent.action == Intent.ACTION_VIEW && intent.data != null

    override fun onSaveInstanceState(outState: Bundle) {
        outState.run {
            // The menu order of the selected item is saved here and later used as a menu position
            // by selectTab.
            putInt(
                EXTRA_SAVED_TAB,
                getMenuItemOrder(bottomNavView.selectedItemId)
            )
            super.onSaveInstanceState(this)
        }
    }

    /**
     * When the referrer is recognised, resolveEntranceSource labels the launch as app indexing.
     */
    private fun isAppIndexingEnabled() = appIndexUtil.isGoogleAppReferrer(ActivityCompat.getReferrer(this))

    companion object {
        const val EXTRA_SAVED_TAB = "selectedTab"
    }

    inner class ActivityCallbacks : InitializerListener {
        override fun onDataReady() {
            // This reads the activity's intent property, not the intent passed to handleIntent.
            selectTabForAction(intent.action)
        }

        override fun onRetry() {
            // no-op
        }
    }

    /**
     * The branches are tried in order and the first match wins; e.g. ACTION_VIEW with data sends a
     * deep-link search event and selects nothing directly, while "com.stepstone.base.PROFILE" on a
     * fresh start selects the profile tab at once.
     */
    private fun handleIntent(intent: Intent?, savedInstanceState: Bundle?) {
        val action = intent?.action
        when {
            // Search intents only fire a search event; tab selection for them happens later in
            // ActivityCallbacks.onDataReady.
            action == Intent.ACTION_SEARCH || action?.let { isSearchAction(it) } == true -> {
                sendSearchEvent(isDeepLink = false)
            }

            // A 3D-touch intent with a null action does not match here and falls through to the
            // later branches.
            action != null && intent != null && (isViewAction(intent) || isThreeDTouchEntry(intent)) -> {
                sendSearchEvent(isDeepLink = true)
            }

            // A restored activity with a non-search action skips this branch and reaches the
            // saved-tab branch instead.
            action != null && savedInstanceState == null -> {
                selectTabForAction(action)
            }

            // Reached when the intent has no action or state is being restored; a restored tab is
            // then taken from the saved order.
            savedInstanceState != null -> {
                selectTab(getSavedTab(savedInstanceState))
            }
        }
    }

    private fun observeBadgeActions() {
        // Observing with the activity as owner ties delivery to its lifecycle, so badge changes
        // are applied only while it is active.
        viewModel.badgeActions.observe(this) { action ->
            when (action) {
                is BadgeAction.ShowBadge -> updateBadge(action.tab)
                is BadgeAction.HideBadge -> hideBadge(action.tab)
            }
        }
    }

    // Hides the bottom bar while the keyboard is shown and moves the content accordingly
    private fun installInsetsListener() {
        // Setting this listener replaces any insets listener already set on the decor view.
        window.decorView.setOnApplyWindowInsetsListener { v, insets ->
            val isKeyboardVisible = WindowInsetsCompat.toWindowInsetsCompat(insets, v)
                .isVisible(WindowInsetsCompat.Type.ime())

            bottomNavView.isVisible = !isKeyboardVisible

            if (!isKeyboardVisible) {
                // With the keyboard hidden, the bar gets its full height and the content margin
                // equals that height; with the keyboard shown, the height drops to 0 and the
                // margin becomes negative. For example, a 56px bar moves the margin from 56 to
                // -56.
                bottomNavLayoutParams.height =
                    resources.getDimensionPixelSize(R.dimen.sc_bottom_navigation_height)
                setNavHostBottomMargin(
                    resources.getDimensionPixelSize(R.dimen.sc_bottom_navigation_height)
                )
            } else {
                bottomNavLayoutParams.height = 0
                setNavHostBottomMargin(
                    -resources.getDimensionPixelSize(R.dimen.sc_bottom_navigation_height)
                )
            }

            // Passing the insets on keeps the decor view's default handling, and its result is
            // returned.
            v.onApplyWindowInsets(insets)
        }
    }

    private fun resolveEntranceSource() {
        // Precedence: a search action beats the app-indexing referrer, which beats the intent
        // extra.
        appEntranceSource = when {
            intent.action?.let { isSearchAction(it) } == true -> "google_now_search"
            isAppIndexingEnabled() -> "google_app_indexing"
            else -> intent.getStringExtra("appEntranceSource")
        }
    }

    private fun selectTab(tabIndex: Int?) {
        // A null index selects nothing, and indexes above the menu size are ignored.
        tabIndex?.let { nonNullTabIndex ->
            if (tabIndex <= bottomNavView.menu.size()) {
                // Setting selectedItemId goes through the view's normal selection handling, as a
                // tap would.
                bottomNavView.selectedItemId = bottomNavView.menu[nonNullTabIndex].itemId
            }
        }
    }

    /**
     * A null action selects nothing, while any other action resolves through getTabIndexForAction,
     * which falls back to the result list.
     */
    private fun selectTabForAction(action: String?) =
        selectTab(action?.let { getTabIndexForAction(it) })
}
