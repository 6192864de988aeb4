package com.stepstone.feature.alerts.screen.list.fragment

import android.os.Looper
import app.api.SettingsStore
import backend.JobsApiServer
import com.stepstone.base.db.SCDatabaseHelper
import com.stepstone.base.db.model.Alert
import com.stepstone.base.db.model.Alert2
import com.stepstone.base.util.SCSessionUtil
import com.stepstone.installed.SCInstalledTestApplication
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.stepstone.feature.alerts.data.workmanager.DeleteEmailAlertWorker
import injection.ServiceLocator
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import toothpick.Toothpick
import java.net.HttpURLConnection
import java.net.URL

@RunWith(RobolectricTestRunner::class)
@Config(application = SCInstalledTestApplication::class)
class AlertListViewModelTest {

    private val server = JobsApiServer().apply { addUser("ann@example.com", "secret") }

    @After
    fun tearDown() {
        server.close()
        Toothpick.reset()
    }

    @Test
    fun `the alert list shows the device's push alerts and the user's e-mail alerts, and a deleted e-mail alert leaves the list and is handed on to be deleted on the server`() {
        ServiceLocator[SettingsStore::class.java].apply {
            setCountryName("de")
            setString("hostPref", server.baseUrl)
        }
        val token = post("oauth/token", "grant_type=password&username=ann%40example.com&password=secret").getString("access_token")
        val emailAlertId = post("jobagents", "what=Developer&where=Berlin", token).getJSONObject("data").getString("id")
        ServiceLocator[SCSessionUtil::class.java].setLoginToken(token)
        ServiceLocator[SCDatabaseHelper::class.java].getAlertDao().create(Alert().apply {
            setAlertId("push-1")
            setCountryCode("de")
            setWhat(Alert2("Tester"))
            setWhere("Hamburg")
            setActive(true)
        })
        val viewModel = ServiceLocator[AlertListViewModel::class.java]

        viewModel.loadAlerts()
        waitFor { (viewModel.state.value as? AlertListViewModel.ViewState.Data)?.items?.size == 2 }
        assertEquals(setOf("push-1", emailAlertId), (viewModel.state.value as AlertListViewModel.ViewState.Data).items.map { it.id }.toSet())

        viewModel.deleteEmailAlert(emailAlertId)
        assertEquals(listOf("push-1"), (viewModel.state.value as AlertListViewModel.ViewState.Data).items.map { it.id })
        waitFor { deleteWork() == listOf(WorkInfo.State.ENQUEUED) }
    }

    // The e-mail alert's removal is handed to WorkManager, which sends it once the device is online.
    private fun deleteWork() = ServiceLocator[WorkManager::class.java]
        .getWorkInfosByTag(DeleteEmailAlertWorker::class.java.name).get().map { it.state }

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
