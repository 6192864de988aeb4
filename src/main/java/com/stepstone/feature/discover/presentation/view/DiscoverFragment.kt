/*
 * Shows a paged list of user recommendations from SCDiscoverViewModel and switches between
 * progress, content, empty, error-retry and no-connection views as the view model's screen state
 * changes. The view model, screen configuration and adapter are each built on first access and
 * then shared by every method. onCreate starts the view model's observers, and onViewCreated wires
 * the views, the adapter and the state observer, adding a login wall for logged-out users. Adapter
 * callbacks go to the view model, the delegate or the navigator. A position stored in onItemsMoved
 * becomes a saved-status change either at once or later from onActivityResult.
 */
package com.stepstone.feature.discover.presentation.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import binding.bindData
import ui.callback.ResultListCallbacks
import com.stepstone.base.common.component.SCEmptyListViewComponent
import com.stepstone.base.common.component.SCRetryComponent
import com.stepstone.base.common.component.progressbar.SCDelayedProgressBar
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.core.assistedlogin.presentation.loginwall.JobsLoginWallFragment
import com.stepstone.base.core.offerlist.presentation.adapter.ContentItemAdapter
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.feature.discover.R
import com.stepstone.feature.discover.presentation.navigation.SCDiscoverNavigator
import com.stepstone.feature.discover.presentation.view.adapter.factory.SCUserRecommendationsAdapterFactory
import com.stepstone.feature.discover.presentation.view.loginwall.SuggestedLoginEntryPointFactory
import com.stepstone.feature.discover.presentation.view.screenconfiguration.factory.SCDiscoverConfigurationFactory
import com.stepstone.feature.discover.presentation.viewmodel.SCAbstractDiscoverViewModel.ScreenState
import com.stepstone.feature.discover.presentation.viewmodel.SCDiscoverViewModel
import databinding.FragmentDiscoverBinding
import com.stepstone.base.common.component.SpacingItemDecoration
import androidx.recyclerview.widget.DividerItemDecoration
import di.ServiceLocator
import app.discover.DiscoverDelegate
import app.model.OfferModel
import app.model.SCUserRecommendationsModel
import recommendations.UserRecommendationModel
import scrolling.LastPositionScrollListener
import app.result.Result
import toothpick.ktp.delegate.EagerDelegateProvider

class DiscoverFragment : SCFragment(), ResultListCallbacks {

    /**
     * Each collaborator is supplied by EagerDelegateProvider for its class rather than built here.
     */
    private val discoverScreenConfigurationFactory: SCDiscoverConfigurationFactory by EagerDelegateProvider(
        SCDiscoverConfigurationFactory::class.java
    )
    private val adapterFactory: SCUserRecommendationsAdapterFactory by EagerDelegateProvider(
        SCUserRecommendationsAdapterFactory::class.java
    )
    private val discoverNavigator: SCDiscoverNavigator by EagerDelegateProvider(
        SCDiscoverNavigator::class.java
    )
    private val entryPointFactory: SuggestedLoginEntryPointFactory by EagerDelegateProvider(
        SuggestedLoginEntryPointFactory::class.java
    )

    /**
     * Scoping the view model to this fragment through ViewModelProvider keeps one instance across
     * configuration changes, so reloads and state survive rotation.
     */
    private val viewModelLazy = lazy {
        ViewModelProvider(this, ServiceLocator.getInstance(ViewModelFactory::class.java)).get(SCDiscoverViewModel::class.java)
    }
    /**
     * getLayoutResId reads the layout id from this configuration, so it is created no later than
     * onCreateView.
     */
    private val fragmentComponentLazy = lazy { discoverScreenConfigurationFactory.createConfiguration(this) }
    private val contentAdapterLazy = lazy { adapterFactory.createAdapter() }

    /**
     * Holds the adapter position from onItemsMoved for openPendingRecommendation. It is null until
     * the first move and is never cleared, so a later matching activity result reuses the last
     * stored position.
     */
    private var pendingPosition: Int? = null

    /**
     * These views are assigned in onViewCreated and the binding in onCreateView, and using them
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var recyclerView: RecyclerView
    private lateinit var toolbar: Toolbar
    private lateinit var progressBar: SCDelayedProgressBar
    private lateinit var errorRetryView: SCRetryComponent
    private lateinit var binding: FragmentDiscoverBinding
    private lateinit var emptyDiscoverTabComponent: SCEmptyListViewComponent

    private val fragmentComponent: DiscoverDelegate
        get() = fragmentComponentLazy.value

    private val contentAdapter: ContentItemAdapter
        get() = contentAdapterLazy.value

    private val viewModel: SCDiscoverViewModel
        get() = viewModelLazy.value

    /**
     * Passed to LastPositionScrollListener to fetch the next page without forceLoad; the retry
     * callbacks in the error and no-connection states pass forceLoad = true instead.
     */
    private val onScrollEnd = { viewModel.loadMoreRecommendations() }

    companion object {

        private const val APP_ENTRANCE_KEY = "appEntranceSource"

        /**
         * A null entry point is stored as is and read back as null in onResumedWithoutRotation.
         */
        fun newInstance(appEntryPoint: String?) = DiscoverFragment().also {
            // Kept in the arguments Bundle so the entry source is still there after the fragment
            // is recreated.
            val args = Bundle()
            args.putString(APP_ENTRANCE_KEY, appEntryPoint)
            it.arguments = args
        }
    }

    /*
           Overridden method and fragments lifecycle start here
       */

    override fun getLayoutResId(): Int = fragmentComponent.getLayoutId()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only a logged-in user triggers a reload here, but login and job observation start for
        // every user.
        if (viewModel.isLoggedIn) {
            viewModel.reloadIfEmpty()
        }

        viewModel.observeLoginEvents()
        viewModel.observeJobsAndApplyStatus()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // bindData inflates the id from getLayoutResId, which forces the screen configuration to
        // exist, and the binding receives the view model for use in the layout.
        binding = bindData<FragmentDiscoverBinding>(inflater, container, getLayoutResId())
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onPause() {
        super.onPause()

        // isRefreshing is true from onResume until onPause, unless saveRecommendation or
        // dismissRecommendation clears it first.
        viewModel.isRefreshing = false
    }

    override fun onResume() {
        super.onResume()

        // Each resume reloads jobs, updates section visibility and, for logged-in users, clears
        // the local cache.
        viewModel.reloadJobs()
        viewModel.toggleSectionVisibility()
        viewModel.isRefreshing = true
        viewModel.clearLocalCacheIfLoggedIn()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(view) {
            recyclerView = findViewById(R.id.fragment_discover_user_recommendations_recycler_view)
            toolbar = findViewById(R.id.toolbar)
            progressBar = findViewById(R.id.toolbar_progress_bar)
            errorRetryView = findViewById(R.id.fragment_discover_user_recommendations_retry_component)
            emptyDiscoverTabComponent = findViewById(R.id.fragment_discover_user_recommendations_empty_list_view)
            setupToolbar()
        }
        // The same layout manager lays out the list and is read by the scroll listener, so the
        // listener checks positions against the manager that actually places the rows.
        val linearLayoutManager = LinearLayoutManager(context)

        with(recyclerView) {
            adapter = contentAdapter
            layoutManager = linearLayoutManager
            addOnScrollListener(LastPositionScrollListener(linearLayoutManager, onScrollEnd))
            addItemDecoration(SpacingItemDecoration(recyclerView.context, DividerItemDecoration.VERTICAL))
        }

        // The delegate is reset before the state observer is registered.
        fragmentComponent.onReset()

        // Binding the observer to viewLifecycleOwner ties it to this view instance, so a recreated
        // view gets its own observer and a destroyed view gets no updates.
        viewModel.viewState.observe(viewLifecycleOwner, ScreenStateObserver())

        // While the user is logged out, a new wall is added to loginWallFragmentContainer each
        // time the view is created. When it finishes, it removes itself and reloads jobs.
        if (!viewModel.isLoggedIn) {
            createLoginWall().apply {
                setOnDoneCallback {
                    showLoginWall(this)
                    retryLoad()
                }
                this@DiscoverFragment.addChildFragment(this, R.id.loginWallFragmentContainer)
            }
        }
    }

    override fun onResumedWithoutRotation() {
        super.onResumedWithoutRotation()

        // Page view and impressions are tracked on each resume without a rotation, tagged with the
        // entry source given to newInstance.
        viewModel.trackPageViewAndImpressions(arguments?.getString(APP_ENTRANCE_KEY, null))
    }

    private fun retryLoad() = viewModel.reloadJobs()

    private fun showLoginWall(loginWallFragment: JobsLoginWallFragment) {
        // commitAllowingStateLoss lets the removal go ahead even after the fragment state has been
        // saved.
        childFragmentManager.beginTransaction().remove(loginWallFragment).commitAllowingStateLoss()
    }

    private fun createLoginWall() = JobsLoginWallFragment.newInstance(
        contentImage = R.drawable.find_job_illustration,
        contentTitle = R.string.suggested_login_wall_title,
        contentSubtitle = R.string.suggested_login_wall_subtitle,
        entryPointFactory = entryPointFactory
    )

    private fun clearAdapter() {
        contentAdapter.clearOffers()
    }

    private fun showEmptyListView() {
        emptyDiscoverTabComponent.visibility = View.VISIBLE
    }

    private fun hideEmptyListView() {
        emptyDiscoverTabComponent.visibility = View.GONE
    }

    private fun showRecyclerView() {
        recyclerView.visibility = View.VISIBLE
    }

    private fun hideRecyclerView() {
        recyclerView.visibility = View.GONE
    }

    /**
     * The fragment becomes the item listener on every render, so adapter row events reach the
     * callbacks below.
     */
    private fun showContent(state: SCUserRecommendationsModel, triggerNextPageLoad: (() -> Unit)?) {
        contentAdapter.setOffers(state.userRecommendations, loadMoreCallback = triggerNextPageLoad)
        contentAdapter.itemListener = this
    }

    /**
     * An empty model clears the list and shows the empty view. A non-empty one goes to the adapter
     * with triggerNextPageLoad, which is null except in the error and no-connection states.
     */
    private fun renderState(state: SCUserRecommendationsModel, triggerNextPageLoad: (() -> Unit)? = null) {
        if (state.empty) {
            clearAdapter()
            hideRecyclerView()
            showEmptyListView()
        } else {
            hideEmptyListView()
            showRecyclerView()

            showContent(state, triggerNextPageLoad)
        }
    }

    private fun showProgress() {
        progressBar.visibility = View.VISIBLE
    }

    private fun hideProgress() {
        // Hiding is left to SCDelayedProgressBar's schedule instead of setting the visibility
        // directly.
        progressBar.scheduleHide()
    }

    private fun showErrorRetry(@StringRes detailsId: Int, @DrawableRes drawableResId: Int) {
        errorRetryView.setMessageAndIcon(detailsId, drawableResId)
        errorRetryView.visibility = View.VISIBLE
    }

    private fun hideErrorRetryView() {
        errorRetryView.visibility = View.GONE
    }

    private fun setupToolbar() {
        toolbar.title = getString(R.string.suggested_jobs_screen_title)
        // Removing the navigation icon leaves the toolbar with no back button.
        toolbar.navigationIcon = null
    }

    /**
     * The retry buttons use this refresh, while the login wall's done callback uses reloadJobs.
     */
    private fun reloadRecommendations() = viewModel.refreshRecommendations()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Request 59 finishing with result 1004 continues with the pending recommendation
        if (requestCode == 59 && resultCode == 1004) {
            openPendingRecommendation()
        }
    }

    /**
     * The navigator performs the save, and isRefreshing is then turned off as it is in onPause.
     */
    fun saveRecommendation(userRecommendationModel: UserRecommendationModel) {
        discoverNavigator.saveRecommendation(userRecommendationModel)
        viewModel.isRefreshing = false
    }

    fun dismissRecommendation(userRecommendationModel: UserRecommendationModel) {
        discoverNavigator.dismissRecommendation(userRecommendationModel)
        viewModel.isRefreshing = false
    }

    override fun onItemsInserted(position: Int, count: Int) {
        // The position is mapped to a listing view model and is ignored when none is found. A
        // match is first dismissed in the view model and then shown by the delegate.
        viewModel.getListingViewModel(position)?.let {
            viewModel.dismiss()
            fragmentComponent.showRecommendation(it)
        }
    }

    override fun onItemsChanged(position: Int, count: Int) {
        // A position with no listing view model does nothing, and a match is hidden through the
        // delegate.
        viewModel.getListingViewModel(position)?.let {
            fragmentComponent.hideRecommendation(it)
        }
    }

    // The discover list holds no attractor rows, the only rows that report this.
    override fun onItemRangeUpdated(startPosition: Int, itemCount: Int) {}

    // Remembers the position; logged-out users are sent to the login wall first
    override fun onItemsMoved(fromPosition: Int, toPosition: Int) {
        // Only fromPosition is stored, and toPosition is not used.
        pendingPosition = fromPosition
        if (viewModel.isLoggedIn) {
            openPendingRecommendation()
        } else {
            discoverNavigator.openLoginWall(this)
        }
    }

    private fun openPendingRecommendation() {
        // The row at the stored position must be an OfferModel inside mainOffers, or the cast or
        // index throws. If no position was ever stored, nothing happens.
        pendingPosition?.let {
            (contentAdapter.mainOffers[it] as OfferModel).run {
                viewModel.changeOfferSavedStatus(this, it)
            }
        }
    }

    /**
     * The state is chosen by the Result held in ScreenState.isLoading, and each branch sets the
     * adapter's loadingMore flag before rendering.
     */
    private inner class ScreenStateObserver : Observer<ScreenState> {
        override fun onChanged(screenState: ScreenState) {
            when (screenState.isLoading) {
                is Result.Error -> showErrorState(screenState)
                Result.Empty -> showContentState(screenState)
                Result.Loading -> showLoadingState(screenState)
                Result.NoConnection -> showNoInternetState(screenState)
            }
        }

        /**
         * A reload that already has content keeps the rows and shows a loading footer. For
         * example, 20 rows stay visible with loadingMore set to true, while a null or empty model
         * clears the list instead.
         */
        private fun showLoadingState(state: ScreenState) {
            showProgress()
            hideEmptyListView()
            hideErrorRetryView()
            if (state.userRecommendationsModel != null && !state.userRecommendationsModel.empty) {
                contentAdapter.loadingMore = true
                renderState(state.userRecommendationsModel)
            } else {
                contentAdapter.loadingMore = false
                clearAdapter()
            }
        }

        /**
         * Data is still loading more until hasFinished is set. This branch requires a non-null
         * model, since the !! throws otherwise.
         */
        private fun showContentState(state: ScreenState) {
            contentAdapter.loadingMore = !state.hasFinished
            hideProgress()
            hideErrorRetryView()
            renderState(state.userRecommendationsModel!!)
        }

        /**
         * With rows already shown, an error keeps them visible and hides the retry view, and the
         * next page load is forced. With no rows, the list is cleared and the generic retry view
         * appears.
         */
        private fun showErrorState(state: ScreenState) {
            contentAdapter.loadingMore = false
            hideProgress()
            if (state.userRecommendationsModel != null && !state.userRecommendationsModel.empty) {
                hideErrorRetryView()
                renderState(state.userRecommendationsModel, triggerNextPageLoad = { viewModel.loadMoreRecommendations(forceLoad = true) })
            } else {
                clearAdapter()
                showGenericErrorState()
            }
        }

        /**
         * This mirrors showErrorState and differs only in the no-connection message and icon shown
         * when there is no content.
         */
        private fun showNoInternetState(state: ScreenState) {
            contentAdapter.loadingMore = false
            hideProgress()
            if (state.userRecommendationsModel != null && !state.userRecommendationsModel.empty) {
                hideErrorRetryView()
                renderState(state.userRecommendationsModel, triggerNextPageLoad = { viewModel.loadMoreRecommendations(forceLoad = true) })
            } else {
                clearAdapter()
                showNoInternetErrorState()
            }
        }

        private fun showGenericErrorState() {
            showErrorRetry(R.string.generic_error_retry_something_went_wrong, R.drawable.ic_result_list_error_64dp)
            // The retry listener is set again on every error, so each time it replaces the
            // previous one rather than adding another.
            errorRetryView.setOnRetryButtonClickListener { _ -> reloadRecommendations() }
            // The list is hidden while the retry view is visible, and renderState shows it again
            // on the next non-empty content.
            recyclerView.visibility = View.GONE
        }

        private fun showNoInternetErrorState() {
            showErrorRetry(R.string.error_internet_connection_details, R.drawable.ic_result_list_no_internet_connection_72dp)
            errorRetryView.setOnRetryButtonClickListener { _ -> reloadRecommendations() }
            recyclerView.visibility = View.GONE
        }
    }
}
