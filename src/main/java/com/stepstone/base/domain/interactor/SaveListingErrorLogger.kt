/*
 * Logs a failed saved-jobs notification scheduling as a warning.
 */
package com.stepstone.base.domain.interactor

import logging.Logger

object SaveListingErrorLogger {

    fun logError(throwable: Throwable) =
        Logger.w(throwable, "Couldn't schedule saved jobs notification")
}
