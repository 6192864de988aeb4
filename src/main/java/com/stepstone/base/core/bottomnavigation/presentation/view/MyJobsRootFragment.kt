/*
 * Hosts the My Jobs tab's content fragment in its own child container and tells the shared
 * activity view model whenever the tab resumes.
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

class MyJobsRootFragment : SCFragment() {

    private val viewModel: BottomNavigationActivityViewModel by lazy {
        ViewModelProvider(requireActivity(), ServiceLocator.get(ViewModelFactory::class.java))
            .get(BottomNavigationActivityViewModel::class.java)
    }

    /**
     * Navigation arguments; appEntranceSource is passed on to the tab's fragment factory.
     */
    private val args by navArgs<MyJobsRootFragmentArgs>()

    override fun getLayoutResId() = R.layout.sc_fragment_myjobs_root

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A saved state means the fragment manager has already restored the child, so the tab
        // fragment is created only when starting fresh.
        if (savedInstanceState == null) {
            addChildFragment(
                BottomNavigationTab.MY_JOBS.createFragment(args.appEntranceSource),
                R.id.myjobsRootContainer
            )
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.onMyJobsTabResumed()
    }

}
