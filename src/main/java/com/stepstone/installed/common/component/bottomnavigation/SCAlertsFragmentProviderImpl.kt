/*
 * Builds the alerts list tab fragment and hands it the optional entry source through its arguments
 * Bundle instead of a factory method.
 */
package com.stepstone.installed.common.component.bottomnavigation

import android.os.Bundle
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.feature.alerts.screen.list.fragment.AlertListFragment
import fragmentproviders.AlertsFragmentProvider
import toothpick.InjectConstructor

@InjectConstructor
class SCAlertsFragmentProviderImpl : AlertsFragmentProvider {
    override fun createFragment(appEntranceSource: String?): SCFragment {
        return AlertListFragment().apply {
            arguments = Bundle().apply {
                // The key must match the one AlertListFragment reads back; a null source is stored
                // as a null value under that key.
                putString("appEntranceSource", appEntranceSource)
            }
        }
    }
}
