/*
 * Runs the apply bottom sheet end to end under Robolectric against a local fake jobs server. setUp
 * points the host preference at the server, runs the remote-config task, signs up a user for a
 * login token, waits for the profile fetch and grants the read permissions. Tests start the sheet
 * through the app's own intent builder, play its shared-element transition by hand, then alternate
 * clicks with idle, which drains the main looper past the click lock, and await, which polls until
 * work on the server's threads shows a result. tearDown resets the dependency scope and closes the
 * server.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.view

import android.Manifest
import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.transition.Transition
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.api.ApplyStatusRepository
import app.api.ProfileStore
import app.api.SettingsStore
import app.data.dao.AttachmentDao
import app.model.ApplyStatusModel
import app.model.ApplyType
import app.model.Listing
import app.navigation.ApplyIntents
import backend.JobsApiServer
import com.stepstone.base.common.entrypoint.SCApplyData
import com.stepstone.base.common.entrypoint.SCNativeApplyTypeDetails
import com.stepstone.base.common.entrypoint.SCWebApplyTypeDetails
import com.stepstone.base.common.initializer.state.task.remoteconfig.SCInitRemoteConfigTask
import com.stepstone.base.util.SCSessionUtil
import com.stepstone.feature.apply.presentation.success.view.complete.ApplyCompleteActivity
import com.stepstone.feature.filemanager.presentation.view.SCFileManagerActivity
import com.stepstone.installed.SCInstalledTestApplication
import com.stepstone.installed.post
import entity.Attachment
import injection.ServiceLocator
import io.reactivex.schedulers.Schedulers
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
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = SCInstalledTestApplication::class)
class ApplyActivityTest {

    private val application = ApplicationProvider.getApplicationContext<Application>()
    private val scope = ServiceLocator.getRootScope()
    /**
     * The server holds listing "7" with a native apply type; listing() below builds a listing with
     * the same id, title and company.
     */
    private val server = JobsApiServer().apply {
        addListing(mapOf("id" to "7", "title" to "Cook", "companyName" to "Acme", "applyType" to "Native"))
    }
    /**
     * Two CV fixtures, used both for the server's copies in addCvs and for the rows saved in the
     * local attachment table.
     */
    private val cvs = listOf("cv-1" to "first.pdf", "cv-2" to "second.pdf").map { (id, name) ->
        Attachment(uuid = "local-$id", serverId = id, label = name, type = Attachment.AttachmentType.CV, mimeType = "application/pdf", size = 1000, localUri = "")
    }

    @Before
    fun setUp() {
        // Set before any request is made, so the app's calls go to the fake server.
        scope.getInstance(SettingsStore::class.java).setString("hostPref", server.baseUrl)
        SCInitRemoteConfigTask().execute()
        // The token comes from a real sign-up on the fake server, so later requests are made as
        // that user.
        scope.getInstance(SCSessionUtil::class.java).setLoginToken(token())
        // the profile the app keeps for a signed-in user, fetched as after a sign-in
        val profile = scope.getInstance(ProfileStore::class.java).getProfile().subscribeOn(Schedulers.io()).toFuture()
        // await polls until the future reports done; get then returns at once or rethrows the
        // fetch's failure.
        await { profile.takeIf { it.isDone } }.get()
        // Both read permissions are granted up front, so no test has to answer a permission
        // request.
        shadowOf(application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES)
    }

    @After
    fun tearDown() {
        Toothpick.reset()
        // The server is closed after the scope reset, once nothing in the app holds it.
        server.close()
    }

    @Test
    fun `a native application is sent with the chosen CV and the complete screen opens`() {
        val activity = start(SCNativeApplyTypeDetails(SCApplyData(listing(ApplyType.NATIVE), null, null)))
        // Waits until the CV row has been inflated.
        val cvRow = await { activity.findViewById<View>(R.id.cvRow) }

        // Send with no CV marks the CV row and sends nothing
        activity.findViewById<View>(R.id.applyButton).performClick()
        // The error marker on the CV row must be visible right after the click.
        assertEquals(View.VISIBLE, cvRow.findViewById<View>(R.id.sc_bottom_sheet_native_apply_row_error).visibility)
        // Idling first means a delayed send would show up in the empty check below.
        idle()
        assertEquals(emptyList<Any>(), server.applicationRoutes.sent)

        // the user has two CVs; the CV row opens the file manager, where the second one is chosen
        addCvs()
        cvRow.performClick()
        idle()
        // The pending request is kept so its intent can be answered below with receiveResult.
        val fileManager = shadowOf(activity).nextStartedActivityForResult
        assertEquals(SCFileManagerActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        val attachments = scope.getInstance(AttachmentDao::class.java)
        // Existing rows by server id, so each saved copy keeps the stored fields and only
        // isSelected changes; a CV with no row yet is saved from the fixture.
        val stored = attachments.listAllAttachments().associateBy { it.serverId }
        // Only cv-2 is selected, which stands for the user's choice in the file manager.
        attachments.saveAll(cvs.map { cv -> (stored[cv.serverId] ?: cv).copy(isSelected = cv.serverId == "cv-2") }).blockingAwait()
        // RESULT_OK without data, so the sheet must reread the selection; the subtitle turning to
        // "second.pdf" shows that it did.
        shadowOf(activity).receiveResult(fileManager.intent, android.app.Activity.RESULT_OK, null)
        await { cvRow.findViewById<TextView>(R.id.sc_bottom_sheet_native_apply_row_subtitle).text.toString().takeIf { it == "second.pdf" } }
        idle()

        activity.findViewById<View>(R.id.applyButton).performClick()
        val sent = await { server.applicationRoutes.sent.firstOrNull() }
        assertEquals("7", sent["listingId"])
        // Exactly one attachment is sent, the selected one.
        assertEquals(listOf("cv-2"), (sent["attachments"] as List<*>).map { (it as Map<*, *>)["id"] })
        assertEquals(ApplyCompleteActivity::class.java.name, await { shadowOf(activity).nextStartedActivity }.component?.className)

        // Back on the sheet plays its exit animation, which starts on the next frame; on a device the
        // sending spinner keeps drawing, here a layout pass stands for that frame.
        activity.onBackPressedDispatcher.onBackPressed()
        activity.window.decorView.requestLayout()
        idle()
        // The sheet finishes only once the exit animation has been driven by the layout pass.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun `a listing's screening questions are answered and sent with the application`() {
        // Listing "7" gets two required questions in one group: a text question capped at 20
        // characters and a radio question with values "1" and "2".
        server.applicationRoutes.addQuestions("7", listOf(mapOf("questionId" to "q1", "groupId" to "g1", "questionNumber" to 1,
            "title" to "Years of experience?", "type" to "TEXT", "settings" to mapOf("required" to true, "maxLength" to 20), "values" to null),
            // a required single choice whose settings give no maxLength
            mapOf("questionId" to "q2", "groupId" to "g1", "questionNumber" to 2, "title" to "Do you have a work permit?", "type" to "RADIO",
                "settings" to mapOf("required" to true), "values" to listOf(mapOf("value" to "1", "label" to "Yes"), mapOf("value" to "2", "label" to "No")))))
        // the user's CVs, the first one chosen earlier in the file manager
        addCvs()
        // The first CV is the selected one.
        scope.getInstance(AttachmentDao::class.java).saveAll(cvs.mapIndexed { i, cv -> cv.copy(isSelected = i == 0) }).blockingAwait()
        val activity = start(SCNativeApplyTypeDetails(SCApplyData(listing(ApplyType.NATIVE), null, null)))
        // Waits for the CV subtitle and for at least two question requests recorded by the server
        // before the apply button is pressed.
        await { activity.findViewById<TextView>(R.id.sc_bottom_sheet_native_apply_row_subtitle)?.takeIf { server.requests.count { it == "GET listings/7/questions" } >= 2 } }
        idle()

        activity.findViewById<View>(R.id.applyButton).performClick()
        // The first click opens the questionnaire instead of sending, so this waits until its
        // fields are inflated.
        val form = await { activity.findViewById<ViewGroup>(R.id.questionnaire_form_container)?.takeIf { it.childCount > 0 } }
        (0 until form.childCount).map(form::getChildAt).filterIsInstance<EditText>().single().setText("5")
        // The radio button with view id 1 is chosen; the expected answer below is the value "1".
        form.findViewById<RadioButton>(1).performClick()
        idle()
        // screen climbs to the shown form's root, so this clicks the apply button inside the
        // questionnaire rather than the first one in the activity.
        screen(form).findViewById<View>(R.id.applyButton).performClick()

        val sent = await { server.applicationRoutes.sent.firstOrNull() }
        // Question types are mapped on the way out: TEXT is sent as OPEN_QUESTION and RADIO as
        // SINGLE_CHOICE, each with the group id.
        assertEquals(listOf(mapOf("questionId" to "q1", "groupId" to "g1", "type" to "OPEN_QUESTION", "answer" to "5"),
            mapOf("questionId" to "q2", "groupId" to "g1", "type" to "SINGLE_CHOICE", "answer" to "1")), sent["screeningQuestionsAnswers"])
        // The CV selected before the start is the one attached.
        assertEquals(listOf("cv-1"), (sent["attachments"] as List<*>).map { (it as Map<*, *>)["id"] })
        assertEquals(ApplyCompleteActivity::class.java.name, await { shadowOf(activity).nextStartedActivity }.component?.className)
    }

    @Test
    fun `a web apply is marked as applied and the sheet closes`() {
        // The apply url lies on the fake server's own base url.
        val details = SCWebApplyTypeDetails.External(SCApplyData(listing(ApplyType.EXTERNAL, server.baseUrl + "listings/7"), null, null))
        val activity = start(details)
        val navigationBar = await { activity.findViewById<View>(R.id.webApplyFormNavigationBar) }
        idle()

        screen(navigationBar).findViewById<View>(R.id.applyButton).performClick()
        // Waits until the sheet is finishing, then checks that the status was stored as FINISHED.
        await { activity.isFinishing.takeIf { it } }
        assertEquals("FINISHED", scope.getInstance(ApplyStatusRepository::class.java).getApplyStatus("7").blockingGet().state)
    }

    @Test
    fun `an apply status that changed before the sheet is recreated is the one it returns`() {
        // A lambda, so each build receives a fresh intent carrying the listing with no apply
        // status.
        val intent = { scope.getInstance(ApplyIntents::class.java).createApplyDetailsIntent(application, SCNativeApplyTypeDetails(SCApplyData(listing(ApplyType.NATIVE), null, null)), false) }
        val first = Robolectric.buildActivity(ApplyActivity::class.java, intent()).setup()
        // Each idle also advances the looper clock by a second, letting startup work and delayed
        // posts run.
        repeat(5) { idle() }
        // The status changes while the first instance is alive.
        first.get().onApplyStatusChanged(ApplyStatusModel("7", "1700000000000", "FINISHED"))
        val saved = Bundle()
        // Runs the first instance down to destroy, saving its state into the bundle on the way.
        first.pause().stop().saveInstanceState(saved).destroy()

        // The system recreates the sheet from its intent, whose listing still holds the status it was started with.
        val activity = Robolectric.buildActivity(ApplyActivity::class.java, intent()).setup(saved).get()
        repeat(5) { idle() }
        activity.finishAfterTransition()
        // The result is read from the extra "applyStatus" of the intent set when the sheet
        // finishes.
        assertEquals("FINISHED", (shadowOf(activity).resultIntent.getSerializableExtra("applyStatus") as ApplyStatusModel).state)
    }

    @Test
    fun `a web apply on the employer's site is opened without the user's sign-in`() {
        // The apply url's host differs from the fake server's.
        val activity = start(SCWebApplyTypeDetails.External(SCApplyData(listing(ApplyType.EXTERNAL, "https://careers.acme.example/apply/7"), null, null)))
        val webView = await { webView(activity.window.decorView) }

        assertEquals("https://careers.acme.example/apply/7", shadowOf(webView).lastLoadedUrl)
        // No extra headers at all are sent, so there is no Authorization header.
        assertEquals(emptyMap<String, String>(), shadowOf(webView).lastAdditionalHttpHeaders)
    }

    @Test
    fun `a web apply on the app's own site is opened with the user's sign-in`() {
        val activity = start(SCWebApplyTypeDetails.External(SCApplyData(listing(ApplyType.EXTERNAL, server.baseUrl + "listings/7"), null, null)))
        val webView = await { webView(activity.window.decorView) }

        // The header is "Bearer " followed by the session's current access token.
        assertEquals("Bearer " + scope.getInstance(SCSessionUtil::class.java).accessToken, shadowOf(webView).lastAdditionalHttpHeaders["Authorization"])
    }

    /** The web view in [view]'s tree, if one is shown. */
    private fun webView(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { webView(view.getChildAt(it)) }
        else -> null
    }

    /** The shown form's whole view, the one that holds [view]. */
    private fun screen(view: View): View = if (view.id == R.id.applyOutsideBottomSheetView) view else screen(view.parent as View)

    /**
     * Registers both CVs on the server under the email used by the sign-up in token(), each with
     * createdTime 1.
     */
    private fun addCvs() = cvs.forEach {
        server.addAttachment("ann@example.com", mapOf("id" to it.serverId, "label" to it.label, "type" to "CV", "mimeType" to it.mimeType, "size" to it.size, "createdTime" to 1L))
    }

    /**
     * applyUrl defaults to null, and no apply status is set.
     */
    private fun listing(applyType: ApplyType, applyUrl: String? = null) =
        Listing(serverId = "7", title = "Cook", companyName = "Acme", applyType = applyType, applyUrl = applyUrl)

    private fun start(details: com.stepstone.base.common.entrypoint.SCApplyTypeDetails): ApplyActivity {
        // The third argument is false for every sheet started here.
        val intent = scope.getInstance(ApplyIntents::class.java).createApplyDetailsIntent(application, details, false)
        val activity = Robolectric.buildActivity(ApplyActivity::class.java, intent).setup().get()
        // The listing screen starts the sheet with a scene transition, which Robolectric does not
        // play: the window's shared element enter transition is run through here.
        val transition = checkNotNull(activity.window.sharedElementEnterTransition)
        // start and end are not public on Transition, so they are reached by reflection and called
        // in that order, as one whole run.
        listOf("start", "end").forEach { Transition::class.java.getDeclaredMethod(it).apply { isAccessible = true }.invoke(transition) }
        return activity
    }

    /** Lets the main looper run, past the app's click guard, which locks clicks for a second after one. */
    private fun idle() {
        // Five short real sleeps let other threads post their results, and each is followed by
        // draining what is due.
        repeat(5) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() }
        // Moving the looper clock on by one second lets the click lock expire and runs posts
        // delayed up to that point.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /** Runs the main looper until [value] gives a non-null value (the server answers on its own threads). */
    private fun <T : Any> await(value: () -> T?): T {
        // Up to 500 rounds of 20 ms, about ten seconds of real time.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            // Returns from await as soon as the value is present.
            value()?.let { return it }
            Thread.sleep(20)
        }
        // The failure message lists the requests the server saw, showing how far the flow got.
        throw AssertionError("not reached; requests: ${server.requests}")
    }

    /** The user signs up with a name, and is signed in at once. */
    private fun token(): String =
        post(server, "users", "email=ann%40example.com&password=secret&firstName=Ann&lastName=Lee").getJSONObject("data").getString("access_token")
}
