package com.stepstone.base.service

import android.os.Looper
import app.api.SavedJobsRepository
import app.api.SettingsStore
import app.model.Listing
import app.search.input.OfferActions
import backend.JobsApiServer
import com.stepstone.base.util.SCSessionUtil
import injection.ServiceLocator
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.stepstone.installed.SCInstalledTestApplication
import toothpick.Toothpick
import java.net.HttpURLConnection
import java.net.URL

@RunWith(RobolectricTestRunner::class)
@Config(application = SCInstalledTestApplication::class)
class SavedJobsSyncTest {

    private val server = JobsApiServer().apply {
        addUser("ann@example.com", "secret")
        addListing(mapOf("id" to "4711", "title" to "Developer", "companyName" to "Acme", "location" to "Berlin"))
    }

    @Before
    fun setUp() {
        ServiceLocator[SettingsStore::class.java].apply {
            setCountryName("de")
            setString("hostPref", server.baseUrl)
        }
    }

    @After
    fun tearDown() {
        server.close()
        Toothpick.reset()
    }

    @Test
    fun `a signed-in user's saved jobs come from the server, and a job saved on the device is sent to it`() {
        val token = post("oauth/token", "grant_type=password&username=ann%40example.com&password=secret").getString("access_token")
        post("favorites/create", "ids=4711", token)
        ServiceLocator[SCSessionUtil::class.java].setLoginToken(token)
        val savedJobs = ServiceLocator[SavedJobsRepository::class.java]

        val synced = savedJobs.sync().test()
        waitFor { synced.completions() == 1L }
        waitFor { "GET favorites/list" in server.requests }
        waitFor { savedJobs.getSavedJobIds() == listOf("4711") }

        val saved = ServiceLocator[OfferActions::class.java].saveOffer2(Listing(serverId = "4712", title = "Tester", countryCode = "de")).test()
        waitFor { saved.completions() == 1L }
        waitFor { "POST favorites/create" in server.requests.drop(2) }
        assertEquals(setOf("4711", "4712"), savedJobs.getSavedJobIds().toSet())
    }

    private fun waitFor(condition: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(50)
        }
        assertTrue("server saw: ${server.requests}", condition())
    }

    private fun post(path: String, form: String, token: String? = null): JSONObject {
        val connection = URL(server.baseUrl + path).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        token?.let { connection.setRequestProperty("Authorization", "Bearer $it") }
        connection.outputStream.use { it.write(form.toByteArray()) }
        return JSONObject(connection.inputStream.bufferedReader().readText())
    }
}
