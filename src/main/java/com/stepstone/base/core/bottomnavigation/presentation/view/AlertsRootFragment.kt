/*
 * Shows the alerts tab content inside this fragment's own container, building the ALERTS tab
 * fragment once with the entrance source taken from the navigation arguments. Each resume is
 * reported to the view model that is scoped to the hosting activity, not to this fragment.
 */
package com.stepstone.base.core.bottomnavigation.presentation.view

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.core.bottomnavigation.presentation.view.viewmodel.BottomNavigationActivityViewModel
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import locator.ServiceLocator
import resources.R

class AlertsRootFragment : SCFragment() {

    /**
     * Lazy, so requireActivity runs on first use in onResume, after the fragment is attached.
     */
    private val viewModel: BottomNavigationActivityViewModel by lazy {
        ViewModelProvider(requireActivity(), ServiceLocator.get(ViewModelFactory::class.java))
            .get(BottomNavigationActivityViewModel::class.java)
    }

    private val navArgs by navArgs<AlertsRootFragmentArgs>()

    override fun getLayoutResId(): Int {
        return R.layout.sc_fragment_alerts_root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the fragment manager restores the child on its own, so adding it again
        // would stack a second copy in the container.
        if (savedInstanceState == null) {
            addChildFragment(
                BottomNavigationTab.ALERTS.createFragment(navArgs.appEntranceSource),
                R.id.alertsRootContainer
            )
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.onAlertsRootResumed()
    }
}
