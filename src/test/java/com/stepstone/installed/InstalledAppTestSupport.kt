// What the Robolectric tests share: the app's click guard opened, its tracker manager and a database
// file of a test's own, the app pointed at the backend stand-in and a user signed in there, calls to
// the stand-in, the main looper run while background threads answer, and the views and texts a
// screen shows.
package com.stepstone.installed

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.api.SettingsStore
import app.click.ClickGuard
import app.database.LabeledValue
import backend.JobsApiServer
import com.stepstone.base.common.initializer.state.task.remoteconfig.SCInitRemoteConfigTask
import com.stepstone.base.core.common.data.SCSharedPreferencesRepository
import com.stepstone.base.db.SCDatabaseHelper
import com.stepstone.base.util.analytics.SCTrackerManager
import injection.ServiceLocator
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import toothpick.config.Module
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.TimeUnit

/** Opens the app's click guard, whose one-second lock is shared by the whole process. */
fun openClickGuard() {
    // clickEnabled is static (it is set with a null receiver), so this one call opens the guard
    // for every screen in the process at once.
    ClickGuard::class.java.getDeclaredField("clickEnabled").apply { isAccessible = true }.setBoolean(null, true)
}

/** The root scope holds the app's tracker manager, over the application's shared preferences. */
fun installTrackerManager(application: Application) {
    // Installed into the root scope, so the binding holds for every scope opened below it until
    // Toothpick is reset.
    ServiceLocator.getRootScope().installModules(object : Module() {
        init {
            // One instance is bound, so every injection receives the same tracker manager.
            bind(SCTrackerManager::class.java).toInstance(SCTrackerManager(SCSharedPreferencesRepository(application)))
        }
    })
}

/** The app's database helper over a database of its own: [fileName] in the application's database folder. */
fun databaseHelperFor(application: Application, fileName: String): SCDatabaseHelper = SCDatabaseHelper(application, object : LabeledValue {
    // The path is built from the label, so each test's fileName keeps its data apart from other
    // tests' database files.
    override fun getValue(): String = application.getDatabasePath(getLabel()).absolutePath
    override fun getLabel(): String = fileName
})

/** The app is set to [countryName] and its host is the backend stand-in [server]. */
fun useStandIn(server: JobsApiServer, countryName: String) {
    ServiceLocator[SettingsStore::class.java].apply {
        setCountryName(countryName)
        setString("hostPref", server.baseUrl)
    }
}

/**
 * The app's host is the backend stand-in [server], and the remote configuration's values are stored
 * as the start-up tasks store them before any screen opens.
 */
fun useStandInWithRemoteConfig(server: JobsApiServer) {
    ServiceLocator[SettingsStore::class.java].setString("hostPref", server.baseUrl)
    SCInitRemoteConfigTask().execute()
}

/** A POST of [form] to the stand-in's [path], with [token] as its bearer if given; the stand-in's answer. */
fun post(server: JobsApiServer, path: String, form: String, token: String? = null): JSONObject {
    // The path is appended to baseUrl without a separator, so a path such as "oauth/token" is
    // passed without a leading slash.
    val connection = URL(server.baseUrl + path).openConnection() as HttpURLConnection
    connection.requestMethod = "POST"
    // doOutput allows the form to be written as the request body.
    connection.doOutput = true
    // With a null token, no Authorization header is sent.
    token?.let { connection.setRequestProperty("Authorization", "Bearer $it") }
    // The form is written as given, so it must already be URL-encoded; closing the stream ends the
    // body.
    connection.outputStream.use { it.write(form.toByteArray()) }
    // Reading the input stream sends the request and waits for the answer. An error status makes
    // it throw, so only a successful answer reaches the JSON parse, and that answer must be a JSON
    // object.
    return JSONObject(connection.inputStream.bufferedReader().readText())
}

/** Signs ann@example.com (password "secret", a user the test adds) in on the stand-in; her access token. */
fun signIn(server: JobsApiServer): String =
    post(server, "oauth/token", "grant_type=password&username=ann%40example.com&password=secret").getString("access_token")

/** Runs the main looper until [condition] holds (up to 100 rounds, 50 ms apart); fails with what the stand-in saw. */
fun waitFor(server: JobsApiServer, condition: () -> Boolean) {
    // Up to 100 rounds 50 ms apart, so about five seconds of real time plus the looper's work.
    repeat(100) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        Thread.sleep(50)
    }
    // One last check after the final sleep, so a condition met during that sleep still passes.
    assertTrue("server saw: ${server.requests}", condition())
}

/** Volley answers on the main looper: it is run while the call waits on another thread. */
fun <T : Any> await(call: Single<T>): T {
    // subscribeOn moves the call to an io thread, leaving this thread free to run the main looper
    // that the answer is posted to; toFuture subscribes at once.
    val result = call.subscribeOn(Schedulers.io()).toFuture()
    // Polls in 10 ms steps with no limit of its own, so a call that never ends holds the test
    // here.
    while (!result.isDone) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
    // The future is already done here, so the one-second timeout only bounds fetching the value. A
    // failed call is rethrown wrapped in an ExecutionException.
    return result.get(1, TimeUnit.SECONDS)
}

/** Runs the main looper's due tasks, then gives the app's background threads 20 ms. */
fun idle() {
    // idle runs only tasks already due; delayed tasks wait until the looper's clock moves.
    shadowOf(Looper.getMainLooper()).idle()
    Thread.sleep(20)
}

/** [view] and every view below it, parents before their children. */
fun views(view: View): List<View> =
    listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

/** The texts of the text views in and below [view], in the order they stand. */
fun texts(view: View): List<String> = when (view) {
    is TextView -> listOf(view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}
