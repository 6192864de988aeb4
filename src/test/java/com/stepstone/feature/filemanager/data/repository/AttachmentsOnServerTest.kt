/*
 * Checks the attachment round trip against a local JobsApiServer, using the real networking and
 * file manager modules. It gets an OAuth token with a password grant, stores it as the session,
 * uploads a text file as a CV, lists it, downloads it and deletes it. The scope is built in a
 * field initializer, so each test instance installs its own modules, and tearDown resets Toothpick
 * and closes the server.
 */
package com.stepstone.feature.filemanager.data.repository

import android.app.Application
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import app.api.FileAttachmentRepository
import app.api.SettingsStore
import app.listings.ListingRepository
import app.network.ApiClientBuilder
import backend.JobsApiServer
import com.stepstone.base.SCBaseFlavoredApplicationModule
import com.stepstone.base.db.di.SCDatabaseModule
import com.stepstone.base.util.SCSessionUtil
import com.stepstone.feature.filemanager.di.SCFileManagerFeatureModule
import com.stepstone.installed.await
import com.stepstone.installed.di.GlobalConfigurationModule
import com.stepstone.networking.di.NetworkingModule
import injection.ServiceLocator
import kotlinx.coroutines.runBlocking
import oauth.TokenApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import toothpick.Toothpick
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AttachmentsOnServerTest {

    private val application = ApplicationProvider.getApplicationContext<Application>()
    private val server = JobsApiServer().apply { addUser("ann@example.com", "secret") }
    private val scope = ServiceLocator.getRootScope().installModules(
        GlobalConfigurationModule(), SCDatabaseModule(), NetworkingModule(), SCBaseFlavoredApplicationModule(application),
        SCFileManagerFeatureModule()
    )

    @After
    fun tearDown() {
        Toothpick.reset()
        server.close()
    }

    @Test
    fun `a signed-in user's CV is uploaded, listed, downloaded and deleted on the server`() {
        // hostPref must point at the server before the repositories fetched below make any
        // request.
        scope.getInstance(SettingsStore::class.java).setString("hostPref", server.baseUrl)
        // The token comes from a client built directly on the server URL, outside the injected
        // networking, and getOrThrow fails the test on an error result.
        val token = runBlocking {
            ApiClientBuilder().setBaseUrl(server.baseUrl).build().create<TokenApi>()
                .requestToken(mapOf("grant_type" to "password", "username" to "ann@example.com", "password" to "secret"), emptyMap())
                .getOrThrow()
        }
        scope.getInstance(SCSessionUtil::class.java).setLoginToken(token.access_token)
        val files = scope.getInstance(FileAttachmentRepository::class.java)
        val remote = scope.getInstance(ListingRepository::class.java)
        val cv = File(application.cacheDir, "cv.txt").apply { writeText("Ann Smith, cook") }

        val uploaded = await(files.createUserAttachment(Uri.fromFile(cv), "CV"))
        // single() also asserts that exactly one item is listed after the upload.
        val listed = await(remote.getSavedListings()).single()
        // The label is the local file name, while the "CV" passed on upload becomes the type; 15
        // is the byte count of the written text.
        assertEquals(listOf(uploaded.serverId, "cv.txt", "CV", 15L), listOf(listed.serverId, listed.label, listed.type, listed.size))
        assertEquals("Ann Smith, cook", await(files.getFileForAttachment(listed)).readText())

        // deleteListing yields a Completable, which toSingleDefault(Unit) turns into a Single that
        // emits Unit once the delete completes.
        await(remote.deleteListing(uploaded.serverId).toSingleDefault(Unit))
        assertEquals(emptyList<Any>(), await(remote.getSavedListings()))
    }
}
