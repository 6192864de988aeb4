/*
 * Forwards a copy of the incoming deep-link intent to a fixed target activity in a new, cleared
 * task, then finishes. Subclasses may adjust the copy first.
 */
package com.stepstone.base.common.activity

import android.content.ComponentName
import android.content.Intent
import android.os.Bundle

abstract class SCAbstractDeepLinkForwardingActivity(
    private val targetActivityClass: Class<*>,
) : SCActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Intent(intent).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            component = ComponentName(this@SCAbstractDeepLinkForwardingActivity, targetActivityClass)
            onPrepareIntent(this)
        }.also { targetIntent ->
            startActivityAndFinish(targetIntent)
        }
    }

    /**
     * Runs after flags and component are set, so overrides may change them.
     */
    protected open fun onPrepareIntent(targetIntent: Intent) {
        // override in subclass if needed
    }
}
