/*
 * Implements DebugViewIntentFactory without building an intent: openDebugView hands the activity
 * straight to the injected BeeHelper's show method.
 */
package com.stepstone.installed.presentation

import android.app.Activity
import com.stepstone.base.util.bee.BeeHelper
import app.navigation.DebugViewIntentFactory
import toothpick.InjectConstructor

@InjectConstructor
class DebugViewIntentFactoryImpl(
    private val beeHelper: BeeHelper
) : DebugViewIntentFactory {

    override fun openDebugView(activity: Activity) {
        beeHelper.show(activity)
    }
}
