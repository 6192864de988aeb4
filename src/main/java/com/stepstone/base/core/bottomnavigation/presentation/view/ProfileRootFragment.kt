/*
 * Hosts the Profile tab's content fragment in a child container, adding it only on first creation
 * and passing the appEntranceSource navigation argument to the tab's fragment factory; unlike the
 * Discover and My Jobs root fragments, it reports no resume events.
 */
package com.stepstone.base.core.bottomnavigation.presentation.view

import android.os.Bundle
import androidx.navigation.fragment.navArgs
import com.stepstone.base.common.fragment.SCFragment
import resources.R

class ProfileRootFragment : SCFragment() {

    private val args by navArgs<ProfileRootFragmentArgs>()

    override fun getLayoutResId() = R.layout.sc_fragment_profile_root

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            addChildFragment(
                BottomNavigationTab.PROFILE.createFragment(args.appEntranceSource),
                R.id.profileRootContainer
            )
        }
    }

}
