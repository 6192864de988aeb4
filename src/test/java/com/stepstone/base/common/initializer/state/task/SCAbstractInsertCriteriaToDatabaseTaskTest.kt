/*
 * Starts a local JobsApiServer holding one listing in Madrid and points the app at it for "es"
 * through useStandIn. It then runs LocationsRequestTask and expects SearchSuggestionRepository to
 * offer exactly that location for LOCATIONS.
 */
package com.stepstone.base.common.initializer.state.task

import app.api.SearchSuggestionRepository
import backend.JobsApiServer
import com.stepstone.base.db.model.CriteriaType
import com.stepstone.installed.SCInstalledTestApplication
import com.stepstone.installed.useStandIn
import com.stepstone.installed.waitFor
import injection.ServiceLocator
import locations.LocationsRequestTask
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import toothpick.Toothpick

@RunWith(RobolectricTestRunner::class)
@Config(application = SCInstalledTestApplication::class)
class SCAbstractInsertCriteriaToDatabaseTaskTest {

    private val server = JobsApiServer().apply { addListing(mapOf("id" to "1", "title" to "Baker", "location" to "Madrid")) }

    @After
    fun tearDown() {
        // Toothpick.reset drops every scope, so bindings made in this test do not carry over into
        // the next.
        Toothpick.reset()
        server.close()
    }

    @Test
    fun `the locations fetched at start are offered for the chosen country and language`() {
        useStandIn(server, "es")
        var done = false
        LocationsRequestTask().run { done = true }
        // Only the task's callback sets done, so waiting on it keeps the suggestion query from
        // running before the task reports completion.
        waitFor(server) { done }

        val offered = ServiceLocator[SearchSuggestionRepository::class.java].getSuggestions(CriteriaType.LOCATIONS).blockingGet()
        assertEquals(listOf("Madrid"), offered.map { it.value })
    }
}
