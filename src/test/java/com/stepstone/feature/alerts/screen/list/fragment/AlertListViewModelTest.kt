/*
 * Robolectric tests that drive AlertListViewModel against a JobsApiServer holding one registered
 * user. Each test calls useStandIn and signIn, stores the returned token in SCSessionUtil, then
 * seeds alerts either in the local alert table or on the server. Only after that is the view model
 * taken from ServiceLocator and told to loadAlerts. Its state is then polled with waitFor until it
 * reaches the expected ViewState. The e-mail alert delete is checked twice: in the view model
 * state right after the call, and in the WorkManager work tagged with DeleteEmailAlertWorker's
 * class name.
 */
package com.stepstone.feature.alerts.screen.list.fragment

import backend.JobsApiServer
import com.stepstone.base.db.SCDatabaseHelper
import com.stepstone.base.db.model.Alert
import com.stepstone.base.db.model.Alert2
import com.stepstone.base.db.model.AlertStatus
import com.stepstone.base.util.SCSessionUtil
import com.stepstone.installed.SCInstalledTestApplication
import com.stepstone.installed.idle
import com.stepstone.installed.post
import com.stepstone.installed.signIn
import com.stepstone.installed.useStandIn
import com.stepstone.installed.waitFor
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.stepstone.feature.alerts.data.workmanager.DeleteEmailAlertWorker
import injection.ServiceLocator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import toothpick.Toothpick

@RunWith(RobolectricTestRunner::class)
@Config(application = SCInstalledTestApplication::class)
class AlertListViewModelTest {

    /**
     * JUnit makes a new test instance per test method, so each test starts with its own server
     * holding just this one user.
     */
    private val server = JobsApiServer().apply { addUser("ann@example.com", "secret") }

    @After
    fun tearDown() {
        // Closing the server and then resetting Toothpick drops every scope, so objects built in
        // one test are not reused by the next.
        server.close()
        Toothpick.reset()
    }

    @Test
    fun `the alert list shows the device's push alerts and the user's e-mail alerts, and a deleted e-mail alert leaves the list and is handed on to be deleted on the server`() {
        useStandIn(server, "de")
        val token = signIn(server)
        // The e-mail alert exists only on the server; its id is read from the "data" object of the
        // JSON reply to the jobagents post.
        val emailAlertId = post(server, "jobagents", "what=Developer&where=Berlin", token).getJSONObject("data").getString("id")
        // The token must be stored before the view model is looked up and loads, or the server's
        // alerts would not be fetched for this user.
        ServiceLocator[SCSessionUtil::class.java].setLoginToken(token)
        // The push alert exists only in the local database, so a list of two items can only come
        // from both sources together.
        ServiceLocator[SCDatabaseHelper::class.java].getAlertDao().create(Alert().apply {
            setAlertId("push-1")
            setCountryCode("de")
            setWhat(Alert2("Tester"))
            setWhere("Hamburg")
            setActive(true)
        })
        val viewModel = ServiceLocator[AlertListViewModel::class.java]

        viewModel.loadAlerts()
        waitFor(server) { (viewModel.state.value as? AlertListViewModel.ViewState.Data)?.items?.size == 2 }
        // Compared as sets because the order of push and e-mail alerts in the list is not part of
        // what is checked.
        assertEquals(setOf("push-1", emailAlertId), (viewModel.state.value as AlertListViewModel.ViewState.Data).items.map { it.id }.toSet())

        viewModel.deleteEmailAlert(emailAlertId)
        // Read with no waiting, so the alert must already be gone from the state when
        // deleteEmailAlert returns, even though the server has not yet been told.
        assertEquals(listOf("push-1"), (viewModel.state.value as AlertListViewModel.ViewState.Data).items.map { it.id })
        // Exactly one delete work item must exist and it must still be ENQUEUED; a second item or
        // a finished one would fail the wait.
        waitFor(server) { deleteWork() == listOf(WorkInfo.State.ENQUEUED) }
    }

    @Test
    fun `a user without alerts is shown the empty list`() {
        useStandIn(server, "de")
        ServiceLocator[SCSessionUtil::class.java].setLoginToken(signIn(server))
        val viewModel = ServiceLocator[AlertListViewModel::class.java]

        viewModel.loadAlerts()
        // The wait ends at the first state other than Loading; idle() runs before the final read,
        // which must then be Empty.
        waitFor(server) { viewModel.state.value != AlertListViewModel.ViewState.Loading }
        idle()
        assertEquals(AlertListViewModel.ViewState.Empty, viewModel.state.value)
    }

    @Test
    fun `a push alert whose delete is still on its way to the server is not listed`() {
        useStandIn(server, "de")
        ServiceLocator[SCSessionUtil::class.java].setLoginToken(signIn(server))
        val alertDao = ServiceLocator[SCDatabaseHelper::class.java].getAlertDao()
        // Two local alerts differ only in status: the SYNCED one must be listed and the DELETING
        // one must not, so the filter is by status alone.
        listOf("push-1" to AlertStatus.SYNCED, "push-2" to AlertStatus.DELETING).forEach { (id, alertStatus) ->
            alertDao.create(Alert().apply {
                setAlertId(id)
                setCountryCode("de")
                setWhat(Alert2("Tester"))
                setWhere("Hamburg")
                setActive(true)
                setStatus(alertStatus)
            })
        }
        val viewModel = ServiceLocator[AlertListViewModel::class.java]

        viewModel.loadAlerts()
        waitFor(server) { viewModel.state.value is AlertListViewModel.ViewState.Data }
        assertEquals(listOf("push-1"), (viewModel.state.value as AlertListViewModel.ViewState.Data).items.map { it.id })
    }

    // The e-mail alert's removal is handed to WorkManager, which sends it once the device is online.
    private fun deleteWork() = ServiceLocator[WorkManager::class.java]
        .getWorkInfosByTag(DeleteEmailAlertWorker::class.java.name).get().map { it.state }
}
