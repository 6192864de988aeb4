/*
 * Root fragment for the settings tab. On first creation it places the fragment built by
 * BottomNavigationTab.MORE into its container, passing on the appEntranceSource navigation
 * argument. Its argument type is SettingsRootFragmentArgs.
 */
package com.stepstone.base.core.bottomnavigation.presentation.view

import android.os.Bundle
import androidx.navigation.fragment.navArgs
import com.stepstone.base.common.fragment.SCFragment
import app.resources11.LayoutRes
import app.resources11.ViewIds

class SettingsRootFragment : SCFragment() {
    /**
     * navArgs parses this fragment's arguments lazily, on the first read of args.
     */
    private val argsDelegate = navArgs<SettingsRootFragmentArgs>()

    private val args: SettingsRootFragmentArgs by argsDelegate

    override fun getLayoutResId(): Int = LayoutRes.sc_fragment_settings_root

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The child is added only on first creation. After recreation the fragment manager
        // restores the existing child, so adding it again would create a duplicate.
        if (savedInstanceState == null) {
            addChildFragment(
                BottomNavigationTab.MORE.createFragment(args.appEntranceSource),
                ViewIds.settingsRootContainer,
            )
        }
    }
}
