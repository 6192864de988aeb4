/*
 * Turns non-fatal conditions into ErrorEvent analytics events. Each convenience method builds one
 * specific exception, optionally carrying a message or a cause, and routes it through
 * createThrowableNonFatalEvent, which is the only place an ErrorEvent is built. Because the
 * factory holds only the Application, calls have no order to follow and share no state.
 */
package com.stepstone.base.util.analytics.command.event.factory

import android.app.Application
import chips.DuplicateRecentSearchException
import chips.GoogleLogoutException
import chips.InvalidArgumentMessageException
import chips.InvalidChipArgumentException
import chips.InvalidInputException
import chips.JobOfferRecommendationsException
import chips.MagicLinkDomainMismatchException
import chips.MagicLinkMissingTokenException
import chips.NoBrowserFoundException
import chips.UserAlreadyLoggedInException
import chips.UserRecommendationsException
import chips.WrappedError
import com.stepstone.base.util.analytics.command.event.ErrorEvent
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCNonFatalExceptionEventFactory @Inject constructor(private val application: Application) {

    /**
     * Takes no input. The reported throwable is a new UserAlreadyLoggedInException, so the method
     * chosen, not the caller, fixes the exception type.
     */
    fun createUnknownNonFatalEvent() = createThrowableNonFatalEvent(UserAlreadyLoggedInException())

    fun createMessageNonFatalEvent(message: String) =
        createThrowableNonFatalEvent(InvalidChipArgumentException(message))

    /**
     * The given cause is not reported directly but wrapped in a WrappedError first.
     */
    fun createCauseNonFatalEvent(cause: Throwable) =
        createThrowableNonFatalEvent(WrappedError(cause))

    fun createEmptyNonFatalEvent() =
        createThrowableNonFatalEvent(DuplicateRecentSearchException())

    /**
     * Accepts any throwable as it is. Every other method in this class funnels through here, so a
     * change to how ErrorEvent is built affects all of them.
     */
    fun createThrowableNonFatalEvent(throwable: Throwable) = ErrorEvent(application, throwable)

    fun createStateNonFatalEvent(message: String) = createThrowableNonFatalEvent(GoogleLogoutException(message))

    fun createDefaultNonFatalEvent() = createThrowableNonFatalEvent(MagicLinkDomainMismatchException())

    fun createNetworkNonFatalEvent(message: String) =
        createThrowableNonFatalEvent(JobOfferRecommendationsException(message))

    fun createIoNonFatalEvent() = createThrowableNonFatalEvent(MagicLinkMissingTokenException())

    fun createIllegalStateNonFatalEvent() = createThrowableNonFatalEvent(NoBrowserFoundException())

    fun createParseNonFatalEvent(message: String) =
        createThrowableNonFatalEvent(InvalidArgumentMessageException(message))

    fun createValidationNonFatalEvent(message: String) =
        createThrowableNonFatalEvent(InvalidInputException(message))

    fun createAuthNonFatalEvent(message: String) = createThrowableNonFatalEvent(UserRecommendationsException(message))

}
