/*
 * Hosts the result-list tab of the bottom navigation and adjusts the status bar while that tab is
 * visible. On first creation it adds the result-list child fragment into its own container. On
 * resume it applies the status-bar style, and on stop it undoes it. Both steps act only when the
 * search-bar experiment reports the bar as hidden, and the dynamic-background feature flag then
 * picks between edge-to-edge layout and the primary status bar.
 */
package com.stepstone.base.core.bottomnavigation.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.domain.service.SCFeatureResolver
import com.stepstone.base.util.experiment.resultlist.ResultListSearchBarConfig
import app.search.behavior.FeatureFlag
import resources.R
import toothpick.ktp.delegate.inject

class ResultListRootFragment : SCFragment() {

    override fun getLayoutResId() = R.layout.sc_fragment_result_list_root

    private val searchBarExperiment by inject<ResultListSearchBarConfig>()
    private val featureResolver by inject<SCFeatureResolver>()
    private val statusBarAssistant by inject<StatusBarAssistant>()
    private val viewModel by navArgs<ResultListRootFragmentArgs>()

    /**
     * Called before onCreateView, so the child fragment is queued before the container view is
     * inflated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After a configuration change or process restore, the fragment manager brings the child
        // back by itself, so adding it again would stack a duplicate.
        if (null == savedInstanceState) {
            addChildFragment(BottomNavigationTab.RESULT_LIST.createFragment(viewModel.appEntranceSource), R.id.resultListRootContainer)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The window is attached before any of the other statusBarAssistant calls in onResume and
        // onStop run.
        statusBarAssistant.attachWindow(requireActivity().window)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        updateBottomNavStatusBar()
    }

    override fun onStop() {
        // Reverses what updateBottomNavStatusBar applied: the top edge is given back to
        // edge-to-edge before the saved status bar is restored.
        if (isSearchBarExperimentEnabled()) {
            if (isDynamicBackgroundEnabled()) {
                statusBarAssistant.enableEdgeToEdge(scActivity.findViewById(R.id.sc_activity_bottom_navigation_container))
            }
            statusBarAssistant.restoreStatusBar()
        }
        super.onStop()
    }

    private fun isSearchBarExperimentEnabled(): Boolean {
        // The experiment counts as enabled exactly when its config says the search bar is hidden.
        return searchBarExperiment.isSearchBarHidden()
    }

    /**
     * With the experiment off, the status bar is left untouched.
     */
    private fun updateBottomNavStatusBar() {
        if (isSearchBarExperimentEnabled()) {
            if (isDynamicBackgroundEnabled()) {
                statusBarAssistant.enableEdgeToEdgeWithoutTop(scActivity.findViewById(R.id.sc_activity_bottom_navigation_container))
            } else {
                statusBarAssistant.setPrimaryStatusBar()
            }
        }
    }

    private fun isDynamicBackgroundEnabled() = featureResolver.isFeatureEnabled(FeatureFlag.RESULT_LIST_SEARCH_BAR_DYNAMIC_BACKGROUND_ENABLED)
}
