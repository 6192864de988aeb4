/*
 * Hosts the first-visit flow in a NavHostFragment. The start step is chosen from an intent extra
 * and the view model's session state, and each destination change shows or hides the action bar
 * and a menu skip button. The activity also holds the search criteria that step screens read and
 * write through the listener interface, and clears the part owned by a step when the user leaves
 * it by back, up or skip. Fragment lifecycle callbacks track the resumed step so skip can delegate
 * to it.
 */
package com.stepstone.feature.firstvisit.presentation.view

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.db.model.CriteriaRecord
import com.stepstone.base.domain.model.SearchCriteria
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.feature.firstvisit.presentation.handler.OnBackPressHandler
import com.stepstone.feature.firstvisit.presentation.viewmodel.FirstVisitActivityViewModel
import databinding.FirstVisitBinding
import app.extensions.lazyBooleanExtra
import injection.ServiceLocator
import javax.inject.Inject
import app.model.AutoSuggestModel
import firstvisit.FirstVisitContract
import firstvisit.FirstVisitListener
import app.resources21.DrawableIds
import app.resources21.MiscLayoutIds
import app.resources21.NavigationIds
import app.resources21.ViewIds
import app.search.tracking2.invisible
import app.search.tracking2.show

class FirstVisitActivity : SCActivity(), FirstVisitListener {
    private lateinit var binding: FirstVisitBinding

    @Inject
    lateinit var onBackPressHandler: OnBackPressHandler

    /**
     * The view model is created on first access with the service locator's factory.
     * ViewModelProvider returns the same instance across configuration changes.
     */
    private val viewModel: FirstVisitActivityViewModel by lazy {
        ViewModelProvider(this, ServiceLocator.get(ViewModelFactory::class.java)).get(FirstVisitActivityViewModel::class.java)
    }

    private val isShowObligatoryWhatOnboarding: Boolean by lazyBooleanExtra("showObligatoryWhatOnboarding", false)
    private val navHostFragment: NavHostFragment by lazy {
        supportFragmentManager.findFragmentById(
            ViewIds.firstVisitNavHostFragment
        ) as NavHostFragment
    }

    private var isOnRequestedScreen = false

    private var skipButton: AppCompatButton? = null
    private var currentScreen: FirstVisitContract? = null

    /**
     * Pending transactions run first so the nav host's child fragments exist. After that, each
     * resumed fragment, searched recursively, becomes currentScreen, and a fragment that is not a
     * FirstVisitContract sets it to null.
     */
    private fun registerFragmentListener() {
        val fragment = fragmentUtil.findFragmentById(ViewIds.firstVisitNavHostFragment)
        fragment?.let {
            supportFragmentManager.executePendingTransactions()
            it.childFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
                override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
                    super.onFragmentResumed(fm, f)
                    val contract = (f as? FirstVisitContract)
                    currentScreen = contract
                }
            }, true)
        }
    }

    private val navController: NavController by lazy {
        navHostFragment.navController
    }

    /**
     * The listener is added in onStart and removed in onStop, so destination updates reach the UI
     * only while the activity is started.
     */
    private val destinationChangedListener = NavController.OnDestinationChangedListener { _, destination, _ ->
        updateForDestination(destination.id)
    }

    private fun configureWelcomeActionBar() {
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(false)
            setNavigationIconRes(DrawableIds.ic_back)
            hide()
        }
    }

    private fun hideSkipButton() {
        skipButton?.invisible()
    }

    private fun showSkipButton() {
        skipButton?.show()
    }

    private fun configureActionBarBack() {
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(false)
            setNavigationIconRes(DrawableIds.ic_back)
            show()
        }
    }

    override fun onNavigationBack() {
        resetStateForCurrentStep()
        super.onNavigationBack()
    }

    /**
     * Clears the criteria owned by the step being left. The where step resets source and radius,
     * where-summary also clears the filters, and what or what-summary clears keyword and location.
     */
    fun resetStateForCurrentStep() {
        when (navController.currentDestination?.id) {
            ViewIds.whereFragment -> resetSourceAndRadius()
            ViewIds.whereSummaryFragment -> {
                resetSourceAndRadius()
                clearSelectedFilters()
            }
            ViewIds.whatFragment, ViewIds.whatSummaryFragment -> { resetKeyword() }
        }
    }

    /**
     * Criteria are kept across steps. Empty strings and -1 are the reset values.
     */
    private val selectedFilters: MutableCollection<CriteriaRecord> = ArrayList()

    private var keyword: String = ""
    private var location: String = ""
    private var searchSource: String = ""
    private var searchRadius: Int = -1

    /**
     * keyword and location become the AutoSuggestModel's description and type. toList copies the
     * filters, so callers cannot change selectedFilters through the result.
     */
    override fun getSearchCriteria(): SearchCriteria =
        SearchCriteria(
            what = AutoSuggestModel(
                description = keyword,
                type = location
            ),
            where = searchSource,
            radius = searchRadius,
            criteria = selectedFilters.toList()
        )

    private fun resetKeyword() {
        keyword = ""
        location = ""
    }

    private fun resetSourceAndRadius() {
        searchSource = ""
        searchRadius = -1
    }

    private fun clearSelectedFilters() = selectedFilters.clear()

    /**
     * Replaces every field, and a null type becomes an empty string. Filters are cleared before
     * the new ones are added, so repeated calls never add up.
     */
    override fun setCriteria(criteriaSearchModel: SearchCriteria) {
        this.keyword = criteriaSearchModel.autoSuggestModel.description
        this.location = criteriaSearchModel.autoSuggestModel.type.orEmpty()
        this.searchSource = criteriaSearchModel.where
        this.searchRadius = criteriaSearchModel.radius
        this.clearSelectedFilters()
        this.selectedFilters.addAll(criteriaSearchModel.criteria)
    }

    /**
     * hideSkipButton does nothing while skipButton is null, so destination changes handled before
     * the menu exists leave the button shown. This call hides it again on the welcome and
     * introduction steps once the button is found.
     */
    private fun updateSkipVisibility() {
        val currentDestination = navController.currentDestination?.id
        if (currentDestination == ViewIds.welcomeFragment || currentDestination == ViewIds.introductionFragment)
            hideSkipButton()
    }

    /**
     * Welcome hides the action bar, and the other listed steps show it with a back icon. The skip
     * button appears on the what, where, summary and registration steps, and on the job alert step
     * only when automatic job alert creation is enabled. Destinations not listed leave both
     * unchanged.
     */
    private fun updateForDestination(destinationId: Int) {
        when (destinationId) {
            ViewIds.welcomeFragment -> {
                configureWelcomeActionBar()
                updateRequestedScreen(requestedScreen, destinationId)
            }
            ViewIds.introductionFragment, ViewIds.obligatoryWhatFragment, ViewIds.skillsFragment -> {
                configureActionBarBack()
                hideSkipButton()
            }
            ViewIds.whatFragment, ViewIds.whatSummaryFragment, ViewIds.whereFragment, ViewIds.whereSummaryFragment,
            ViewIds.registrationFragment -> {
                configureActionBarBack()
                showSkipButton()
            }
            ViewIds.jobAlertFragment -> {
                configureActionBarBack()
                if (viewModel.isAutomaticJobAlertCreationEnabled) {
                    showSkipButton()
                } else {
                    hideSkipButton()
                }
            }
        }
    }


    private fun setupNavigation() {
        val navigationId = NavigationIds.navigation_firstvisit
        val startDestinationId = getStartDestinationId()
        setNavGraph(navigationId, startDestinationId)
    }

    /**
     * Skip first resets the current step's criteria and then lets the resumed step decide what
     * follows. It does nothing if no FirstVisitContract is resumed.
     */
    private fun bindSkipButton() {
        skipButton?.let {
            it.setOnClickListener {
                resetStateForCurrentStep()
                currentScreen?.skip()
            }
        }
    }

    /**
     * On the graph's start destination, the press goes to the double-press handler. Everywhere
     * else, the default handling pops the back stack.
     */
    override fun onBackPressed() {
        resetStateForCurrentStep()
        val currentDestination = navController.currentDestination
        if (currentDestination != null && navController.graph.startDestinationId == currentDestination.id) {
            onBackPressHandler.handleBackPress()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FirstVisitBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupNavigation()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(MiscLayoutIds.first_visit_menu, menu)
        skipButton = menu?.findItem(ViewIds.menu_skip_action)?.actionView?.findViewById(ViewIds.skipButton)
        bindSkipButton()
        updateSkipVisibility()
        return true
    }

    override fun setRequestedScreen(screenKey: Int) {
        requestedScreen = screenKey
    }

    /**
     * NavController calls a newly added listener immediately with the current destination, so the
     * bars are set up again on every start.
     */
    override fun onStart() {
        navController.addOnDestinationChangedListener(destinationChangedListener)
        registerFragmentListener()
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
        navController.removeOnDestinationChangedListener(destinationChangedListener)
    }

    /**
     * After the default dispatch, the result is also passed to the nav host's first child
     * fragment, if there is one.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val fragment = (navHostFragment.childFragmentManager.fragments.firstOrNull())
        fragment?.onActivityResult(requestCode, resultCode, data)
    }
    private var requestedScreen: Int? = null

    /**
     * The result is true only when a screen was requested and it matches the destination. For
     * example, a null requestedScreen always gives false.
     */
    private fun updateRequestedScreen(screenKey: Int?, destinationId: Int) {
        isOnRequestedScreen = screenKey != null && screenKey == destinationId
    }

    /**
     * Introduction is the start only when the extra is true and the view model reports an active
     * session. In all other cases, welcome is the start.
     */
    private fun getStartDestinationId(): Int {
        return if (isShowObligatoryWhatOnboarding && viewModel.sessionActive) ViewIds.introductionFragment else ViewIds.welcomeFragment
    }

    /**
     * The start destination is set on the inflated graph before the graph is assigned, because
     * assigning a graph navigates to its start destination.
     */
    private fun setNavGraph(navigationId: Int, startDestinationId: Int) {
        val navInflater = navController.navInflater
        val graph = navInflater.inflate(navigationId)
        graph.setStartDestination(startDestinationId)
        navController.graph = graph
    }
}
