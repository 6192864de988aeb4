/*
 * Sends an application through ApplyNativeRepositoryImpl, built from the root Toothpick scope with
 * the app's real modules. It runs against a local JobsApiServer that holds listing 4711 and one
 * user. The host preference points at the server, a password-grant token is obtained with TokenApi
 * and stored in SCSessionUtil, and only then is the application sent, so the request carries the
 * signed-in user. The await helper turns the Rx Single into a Result while pumping the main
 * looper.
 */
package com.stepstone.feature.apply.data.repository

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.api.SettingsStore
import app.network.ApiClientBuilder
import backend.JobsApiServer
import com.stepstone.base.SCBaseFlavoredApplicationModule
import com.stepstone.base.db.di.SCDatabaseModule
import com.stepstone.base.util.SCSessionUtil
import com.stepstone.installed.di.GlobalConfigurationModule
import com.stepstone.networking.di.NetworkingModule
import com.stepstone.questionnaire.di.QuestionnaireModule
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.runBlocking
import oauth.TokenApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import injection.ServiceLocator
import toothpick.Toothpick
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ApplyNativeRepositoryImplTest {

    private val application = ApplicationProvider.getApplicationContext<Application>()
    private val server = JobsApiServer().apply {
        addListing(mapOf("id" to "4711", "title" to "Cook"))
        addUser("ann@example.com", "secret")
    }
    // the application's root scope, where the network code looks up its collaborators
    private val scope = ServiceLocator.getRootScope().installModules(
        GlobalConfigurationModule(), SCDatabaseModule(), NetworkingModule(), SCBaseFlavoredApplicationModule(application),
        QuestionnaireModule()
    )

    @After
    fun tearDown() {
        Toothpick.reset()
        server.close()
    }

    /** Volley answers on the main looper: it is run while the call waits on another thread. */
    private fun <T : Any> await(call: io.reactivex.Single<T>): Result<T> {
        // subscribeOn io moves the call off the test thread, and materialize turns an error into a
        // Notification, so the future completes instead of throwing.
        val result = call.subscribeOn(Schedulers.io()).materialize().toFuture()
        // Idling the main looper each round delivers Volley's answers; without it the future would
        // never complete.
        while (!result.isDone) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // The future is already done here, so the one-second timeout only bounds the get call.
        val notification = result.get(1, TimeUnit.SECONDS)
        // A value means success; otherwise the notification's error is taken, which an errored
        // Single's notification always has.
        return notification.value?.let { Result.success(it) } ?: Result.failure(notification.error!!)
    }

    @Test
    fun `an application is sent to the listing for the signed-in user`() {
        // hostPref is set to the server's baseUrl before the repository is fetched, so its
        // requests go to the local server.
        scope.getInstance(SettingsStore::class.java).setString("hostPref", server.baseUrl)
        val repository = scope.getInstance(ApplyNativeRepositoryImpl::class.java)

        val token = runBlocking {
            ApiClientBuilder().setBaseUrl(server.baseUrl).build().create<TokenApi>()
                .requestToken(mapOf("grant_type" to "password", "username" to "ann@example.com", "password" to "secret"), emptyMap())
                .getOrThrow()
        }
        // The token's access_token becomes the session login token that the application request is
        // sent with.
        scope.getInstance(SCSessionUtil::class.java).setLoginToken(token.access_token)

        val sent = await(repository.sendApplication("4711", "Dear team", null, null))
        assertTrue("${sent.exceptionOrNull()} ${server.requests}", sent.isSuccess)
        // Exactly one apply request reached the server, a POST to listing 4711.
        assertEquals(listOf("POST listings/4711/apply"), server.requests.filter { it.endsWith("/apply") })
    }
}
