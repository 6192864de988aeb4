/*
 * Checks which listing-screen result dispatchers claim a given request code and result code pair.
 * handlersOf asks every dispatcher through isResultMatching and keeps all matches, not just the
 * first. This lets a test see both that exactly one dispatcher takes a pair and that none does.
 */
package com.stepstone.base.core.singlelisting.presentation.strategy.activityresult

import dispatcher.ActivityResultDispatcher
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The results that come back to the listing screen, each handled by the one dispatcher that the
 * request which started it belongs to (the presenter takes the first match in this order).
 */
class ListingActivityResultDispatchersTest {

    /**
     * Listed in the order described above. Because handlersOf keeps every match, any overlap would
     * show up as a list longer than one.
     */
    private val dispatchers: List<ActivityResultDispatcher> = listOf(
        AlreadyAppliedJobActivityResultDispatcher(),
        LoggedInToSeeSalaryActivityResultDispatcher(),
        LoggedInToSaveOfferActivityResultDispatcher(),
        LoggedInBeforeApplyActivityResultDispatcher(),
        HarmonizedApplyDismissedResultDispatcher()
    )

    private fun handlersOf(requestCode: Int, resultCode: Int): List<Class<*>> =
        dispatchers.filter { it.isResultMatching(requestCode, resultCode) }.map { it.javaClass }

    @Test
    fun `a finished login is told apart by the request that opened it`() {
        // The same LOGGED_IN result goes to a different dispatcher for request codes 55, 59 and
        // 20.
        assertEquals(listOf(LoggedInToSeeSalaryActivityResultDispatcher::class.java), handlersOf(55, LOGGED_IN))
        assertEquals(listOf(LoggedInToSaveOfferActivityResultDispatcher::class.java), handlersOf(59, LOGGED_IN))
        assertEquals(listOf(LoggedInBeforeApplyActivityResultDispatcher::class.java), handlersOf(20, LOGGED_IN))
        // The login to save a recommendation is the recommendations' own.
        assertEquals(emptyList<Class<*>>(), handlersOf(60, LOGGED_IN))
    }

    @Test
    fun `an already applied answer counts from any request, a dismissed harmonised apply only from an apply`() {
        // ALREADY_APPLIED is claimed with request 55, so it is not tied to the apply request.
        assertEquals(listOf(AlreadyAppliedJobActivityResultDispatcher::class.java), handlersOf(55, ALREADY_APPLIED))
        // APPLY_DISMISSED is claimed with request 7 but, in the next line, not with 59.
        assertEquals(listOf(HarmonizedApplyDismissedResultDispatcher::class.java), handlersOf(7, APPLY_DISMISSED))
        assertEquals(emptyList<Class<*>>(), handlersOf(59, APPLY_DISMISSED))
    }

    /**
     * Result codes shared by both tests. Request codes are written inline in each assertion.
     */
    private companion object {
        const val LOGGED_IN = 1004
        const val ALREADY_APPLIED = 1020
        const val APPLY_DISMISSED = 1023
    }
}
