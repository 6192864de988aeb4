/*
 * Builds LogMessage objects bound to the Application, so callers only supply the message text.
 */
package com.stepstone.base.core.tracking.command.event.factory

import android.app.Application
import javax.inject.Inject
import logging.LogMessage

class SCLogMessageFactory @Inject constructor(private val application: Application) {

    fun createLogMessage(message: String): LogMessage {
        return LogMessage(application, message)
    }
}
