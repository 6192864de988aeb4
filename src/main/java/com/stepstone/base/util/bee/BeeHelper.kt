/*
 * Logs the requesting activity's simple class name at info level and keeps no state, so each
 * repeated call simply logs again.
 */
package com.stepstone.base.util.bee

import android.app.Activity
import logging.Logger
import toothpick.InjectConstructor

/**
 * Stand-in for the in-app debug panel: the panel library is not part of this build, so showing it
 * only records which screen asked for it.
 */
@InjectConstructor
class BeeHelper {

    fun show(activity: Activity) {
        Logger.info("Debug panel requested on %s; no debug panel in this build", activity.javaClass.simpleName)
    }
}
