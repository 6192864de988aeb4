/*
 * Hosts the Discover tab's content fragment in a child container and reports each resume of the
 * tab to the activity-scoped BottomNavigationActivityViewModel.
 */
package com.stepstone.base.core.bottomnavigation.presentation.view

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.core.bottomnavigation.presentation.view.viewmodel.BottomNavigationActivityViewModel
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import injection.ServiceLocator
import resources.R

class DiscoverRootFragment : SCFragment() {

    /**
     * Scoped to the activity, so this fragment shares one instance with the hosting activity and
     * its other fragments.
     */
    private val viewModel: BottomNavigationActivityViewModel by lazy {
        ViewModelProvider(requireActivity(), ServiceLocator.get(ViewModelFactory::class.java))
            .get(BottomNavigationActivityViewModel::class.java)
    }

    private val args by navArgs<DiscoverRootFragmentArgs>()

    override fun getLayoutResId() = R.layout.sc_fragment_discover_root

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on first creation: after recreation the fragment manager restores the child itself,
        // and adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            addChildFragment(
                BottomNavigationTab.DISCOVER.createFragment(args.appEntranceSource),
                R.id.discoverRootContainer
            )
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.onDiscoverTabResumed(false)
    }

}
