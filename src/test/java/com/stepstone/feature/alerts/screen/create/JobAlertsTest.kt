/*
 * Drives the alert screens of the installed app against a local JobsApiServer. It covers creating
 * alerts from a search, listing, editing, switching and deleting them, the notification settings
 * list, and push token registration. Changes reach the server through AlertWorker items queued in
 * WorkManager, which Robolectric never starts. For that reason create, edit and delete run inside
 * runAlertWork, which notes the queued work, performs the action and then starts only the new
 * items itself. Results are read from server.pushService, whose alerts map holds lists of alert
 * property maps, and from the local alert table, always through waitFor, which polls and drains
 * the main looper between tries.
 */
package com.stepstone.feature.alerts.screen.create

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkInfo
import androidx.work.impl.StartStopToken
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.model.WorkGenerationalId
import androidx.test.core.app.ActivityScenario
import analytics2.ApplySource
import app.model.AutoSuggestModel
import app.navigation.JobAlertIntents
import backend.JobsApiServer
import com.google.android.gms.common.GooglePlayServicesUtilLight
import com.stepstone.base.core.alertsmanagement.service.AlertWorker
import com.stepstone.base.db.SCDatabaseHelper
import com.stepstone.base.domain.model.SearchCriteria
import com.stepstone.base.util.SCSessionUtil
import com.stepstone.base.util.fcm.SCFirebaseMessagingListenerService
import com.stepstone.feature.alerts.screen.list.fragment.AlertListViewModel
import com.stepstone.feature.alerts.screen.settings.NotificationSettingsActivity
import com.stepstone.base.core.bottomnavigation.presentation.view.BottomNavigationActivity
import com.stepstone.installed.SCInstalledTestApplication
import com.stepstone.installed.signIn
import com.stepstone.installed.texts
import com.stepstone.installed.useStandIn
import fcm.FcmRegistrationInitializer
import injection.ServiceLocator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import resources.R
import toothpick.Toothpick
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
@Config(application = SCInstalledTestApplication::class)
class JobAlertsTest {

    private val application = ServiceLocator[Application::class.java]
    private val server = JobsApiServer().apply { addUser("ann@example.com", "secret") }
    /**
     * A getter, so each use looks up the DAO in the current scope instead of keeping one from
     * before a Toothpick reset.
     */
    private val alertDao get() = ServiceLocator[SCDatabaseHelper::class.java].getAlertDao()

    @Before
    fun setUp() {
        useStandIn(server, "de")
        // Granted before every test, so each screen runs with notification permission already
        // held.
        shadowOf(application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }

    @After
    fun tearDown() {
        server.close()
        Toothpick.reset()
    }

    @Test
    fun `a signed-in user's alert from a search is created, listed, edited, switched off and on, and deleted`() {
        // The token from signIn is stored as the session login token, so the alert created below
        // belongs to the signed-in user.
        ServiceLocator[SCSessionUtil::class.java].setLoginToken(signIn(server))
        val search = SearchCriteria(what = AutoSuggestModel(description = "Developer"), where = "Berlin")
        create(ServiceLocator[JobAlertIntents::class.java].createJobAlertFromSearchIntent(search, ApplySource.FROM_RESULT_LIST))
        // Waits until the server holds exactly one alert whose name starts with Developer and the
        // local table holds exactly one row with an alert id.
        waitFor { stored().singleOrNull()?.let { it["name"].toString().startsWith("Developer") } == true && alertDao.queryForAll().singleOrNull()?.alertId != null }
        val alertId = alertDao.queryForAll().single().alertId
        // The local row and the server alert carry the same id.
        assertEquals(alertId, stored().single()["id"])

        // Launched with the ALERTS action; the wait passes once any visible text contains
        // Developer.
        ActivityScenario.launch<BottomNavigationActivity>(Intent(application, BottomNavigationActivity::class.java).setAction("com.stepstone.base.ALERTS")).use { scenario ->
            waitFor { var shown = false; scenario.onActivity { shown = texts(it.window.decorView).any { text -> "Developer" in text } }; shown }
        }

        // Turns the toggle on, checks that the instantly option shows its label, then picks it; it
        // is used twice so that the frequency goes INSTANTLY, then daily after a bare toggle, then
        // INSTANTLY again.
        val pushInstantly: (Activity) -> Unit = { activity ->
            activity.findViewById<View>(R.id.toggle).performClick()
            assertEquals(activity.getString(R.string.jobalert_create_delivery_instantly), activity.findViewById<TextView>(R.id.alertOptionInstantly).text.toString())
            activity.findViewById<View>(R.id.alertOptionInstantly).performClick()
        }
        edit(alertId, pushInstantly)
        waitFor { stored().single()["frequency"] == "INSTANTLY" }
        // Clicking only the toggle turns instant delivery off, after which the server holds
        // frequency daily.
        edit(alertId) { it.findViewById<View>(R.id.toggle).performClick() }
        waitFor { stored().single()["frequency"] == "daily" }
        edit(alertId, pushInstantly)
        waitFor { stored().single()["frequency"] == "INSTANTLY" }

        // Deletion goes through the view model, and runAlertWork starts the AlertWorker item that
        // the deletion queues.
        runAlertWork { ServiceLocator[AlertListViewModel::class.java].deletePushAlert(alertId) }
        // Both the server and the local table must end up empty.
        waitFor { stored().isEmpty() && alertDao.queryForAll().isEmpty() }
    }

    @Test
    fun `a signed-out user's e-mail alert is created for the address typed`() {
        val search = SearchCriteria(what = AutoSuggestModel(description = "Baker"))
        // No login token is set in this test, so the alert is filed on the server under the typed
        // e-mail address.
        create(ServiceLocator[JobAlertIntents::class.java].createJobAlertFromSearchIntent(search, ApplySource.FROM_ALERTS)) {
            it.findViewById<EditText>(R.id.email_input).setText("bob@example.com")
        }
        waitFor { server.pushService.alerts["bob@example.com"]?.singleOrNull()?.get("name") == "Baker" }
    }

    @Test
    fun `the notification settings screen lists its rows`() {
        // setup drives the activity through create, start and resume before the list is inspected.
        val activity = Robolectric.buildActivity(NotificationSettingsActivity::class.java, NotificationSettingsActivity.Launcher.createIntent(application)).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.notification_settings_list)
        waitFor { list.adapter?.itemCount ?: 0 > 0 }
        // Measuring at 1080 by 5000 pixels and laying out gives the list room for every row, so
        // the number of bound children must equal itemCount.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 5000)
        assertEquals(list.adapter!!.itemCount, list.childCount)
    }

    @Test
    fun `a new push token reaches the installation call`() {
        // Play services and the Play Store are installed first; then the service receives the new
        // token and the initializer runs.
        installPlayServices()
        Robolectric.buildService(SCFirebaseMessagingListenerService::class.java).create().get().onNewToken("push-token-1")
        // execute is called directly, and the wait passes once any installation on the server
        // carries pushTokenId push-token-1.
        FcmRegistrationInitializer().execute()
        waitFor { server.pushService.installations.values.any { it["pushTokenId"] == "push-token-1" } }
    }

    /**
     * The device has Google Play services and the Play Store, signed with the certificate that the
     * client library checks them against (its first known one).
     */
    private fun installPlayServices() {
        // Reads the first element of a private static array through reflection; the private method
        // called next turns it into the bytes used as the package signature.
        val certificate = (Class.forName("com.google.android.gms.common.zzm").getDeclaredField("zza")
            .apply { isAccessible = true }.get(null) as Array<*>).first()
        val bytes = Class.forName("com.google.android.gms.common.zzj").getDeclaredMethod("zzf")
            .apply { isAccessible = true }.invoke(certificate) as ByteArray
        // Both packages get the same signature bytes and an enabled ApplicationInfo with a
        // matching package name.
        listOf("com.google.android.gms", "com.android.vending").forEach { name ->
            shadowOf(application.packageManager).installPackage(PackageInfo().apply {
                packageName = name
                @Suppress("DEPRECATION")
                versionCode = GooglePlayServicesUtilLight.GOOGLE_PLAY_SERVICES_VERSION_CODE
                @Suppress("DEPRECATION")
                signatures = arrayOf(Signature(bytes))
                applicationInfo = ApplicationInfo().apply { packageName = name; enabled = true }
            })
        }
    }

    /** The alerts the stand-in holds. */
    private fun stored() = server.pushService.alerts.values.flatten()

    /** Opens the create screen with [intent], lets [fill] type in it and submits it. */
    private fun create(intent: Intent, fill: (Activity) -> Unit = {}) = runAlertWork {
        // setup brings the activity to resumed; fill edits fields, and idling the main looper lets
        // posted work finish before submit is clicked.
        val activity = Robolectric.buildActivity(CreateAlertActivity::class.java, intent).setup().get()
        fill(activity)
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<View>(R.id.submitButton).performClick()
        // Submitting counts as done once the activity finishes itself.
        waitFor { activity.isFinishing }
    }

    /** Opens the edit screen of [alertId] once it is loaded, lets [change] act on it and saves it. */
    private fun edit(alertId: String, change: (Activity) -> Unit) = runAlertWork {
        val intent = ServiceLocator[JobAlertIntents::class.java].createJobAlertByIdIntent(alertId)
        val activity = Robolectric.buildActivity(com.stepstone.feature.alerts.screen.edit.EditAlertActivity::class.java, intent).setup().get()
        // Changes are made only after the alert has loaded and the save button is enabled.
        waitFor { activity.findViewById<View>(R.id.saveButton).isEnabled }
        change(activity)
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<View>(R.id.saveButton).performClick()
        waitFor { activity.isFinishing }
    }

    /**
     * Does [action] and runs the alert work it queues, as the system's job scheduler starts it on a
     * device (Robolectric starts no scheduled job).
     */
    private fun runAlertWork(action: () -> Unit) {
        val workManager = WorkManagerImpl.getInstance(application)
        // Only ENQUEUED items tagged with AlertWorker's class name count, so running or finished
        // items from earlier calls are ignored.
        fun queued() = workManager.getWorkInfosByTag(AlertWorker::class.java.name).get().filter { it.state == WorkInfo.State.ENQUEUED }
        // Ids that were already queued are left out, so each call starts only what its own action
        // added; for example, with one older item still queued, a create that queues one more
        // starts just the new one.
        val before = queued().map { it.id }.toSet()
        action()
        // If action queues no new AlertWorker item, waitFor fails the test after its 200 tries.
        waitFor { queued().any { it.id !in before } }
        queued().filter { it.id !in before }.forEach {
            // started off the main thread, as the job service starts it
            thread { workManager.processor.startWork(StartStopToken(WorkGenerationalId(it.id.toString(), it.generation))) }.join()
        }
    }

    private fun waitFor(condition: () -> Boolean) {
        // 200 tries of 50 ms each, about 10 seconds at most.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(50)
        }
        // The last check runs the condition once more, so a late success still passes; a failure
        // shows the server's requests and stored alerts.
        assertTrue("server saw: ${server.requests}, stored: ${server.pushService.alerts}", condition())
    }
}
