/*
 * Drives SCUpdateBasicProfileInfoPresenter through real use cases over recorded fakes. The profile
 * comes from a fixed stored user, uploads return a Completable that each test chooses, and every
 * call on the view is logged by name and arguments. The background executor and the main-thread
 * scheduler both run work on the calling thread, so each presenter call finishes before the next
 * line and the assertions need no waiting. sentNames and currentUser capture what reached the
 * account repository, and viewCalls captures what the screen was told.
 */
package com.stepstone.base.presentation.applynow.profile.update.basic.presenter

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.api.ListingAnalyticsTracker
import app.api.ProfileStore
import app.api.TrackerView
import app.api.UserAccountRepository
import app.model.NameModel
import app.model.SCUserInfoModel
import app.model.UserInfoModel
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import com.stepstone.base.core.common.SCIdGenerator
import com.stepstone.base.data.mapper.SCUserAttachmentMapper
import com.stepstone.base.data.mapper.SCUserMapper
import com.stepstone.base.domain.interactor.SCGetUserInfoUseCase
import com.stepstone.base.domain.interactor.SCUpdateUserProfileUseCase
import com.stepstone.base.domain.interactor.stub
import com.stepstone.base.network.error.AuthenticationFailureSourceAppenderCompletable
import com.stepstone.base.network.error.AuthenticationFailureSourceAppenderSingle
import com.stepstone.base.network.error.AuthenticationFailureTrackingInfoAppender
import com.stepstone.base.network.error.SCAuthenticationFailureInterceptor
import com.stepstone.base.util.rx.SCRxFactory
import com.stepstone.installed.installTrackerManager
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.lang.reflect.Proxy
import listing.ListingView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import toothpick.Toothpick

@RunWith(RobolectricTestRunner::class)
class SCUpdateBasicProfileInfoPresenterTest {

    private val application = ApplicationProvider.getApplicationContext<Application>()
    private val executor = BackgroundExecutor { it.run() }
    private val mainThread = SchedulerProvider { Schedulers.trampoline() }
    /**
     * The profile the presenter loads; its names and e-mail are what the view must show.
     */
    private val stored = SCUserInfoModel("7", "Ann", "Lee", "ann@example.com", false, attachments = emptyList())

    private val sentNames = mutableListOf<NameModel>()
    private var currentUser: UserInfoModel? = null
    private val viewCalls = mutableListOf<Pair<String, List<Any?>>>()
    /**
     * Records every call as its method name and argument list; a call with no arguments gets an
     * empty list.
     */
    private val view = Proxy.newProxyInstance(ListingView::class.java.classLoader, arrayOf(ListingView::class.java)) { _, method, args ->
        viewCalls += method.name to (args?.toList() ?: emptyList())
        Unit
    } as ListingView

    // Only a LogoutError reaches the interceptor's session and logout members, and none is raised
    // here, so it is made without them.
    private val interceptor = unconstructed(SCAuthenticationFailureInterceptor::class.java)

    @Before
    fun setUp() = installTrackerManager(application)

    @After
    fun tearDown() = Toothpick.reset()

    /**
     * upload is what updateProfile returns, so it decides whether the save succeeds or fails.
     * updateProfile logs the NameModel it is given, and setCurrentUser keeps the model it is
     * given.
     */
    private fun presenter(upload: Completable) = SCUpdateBasicProfileInfoPresenter(
        stub<TrackerView>("trackPageView" to { _ -> Unit }),
        stub<ListingAnalyticsTracker>("trackSearchExit" to { _ -> Unit }),
        SCGetUserInfoUseCase(
            executor, mainThread, SCRxFactory(),
            stub<ProfileStore>("getProfile" to { _ -> Single.just(stored) }),
            AuthenticationFailureSourceAppenderSingle(AuthenticationFailureTrackingInfoAppender()),
            interceptor
        ),
        SCUpdateUserProfileUseCase(
            executor, mainThread, SCRxFactory(),
            stub<UserAccountRepository>(
                "updateProfile" to { args -> sentNames += args[0] as NameModel; upload },
                "setCurrentUser" to { args -> currentUser = args[0] as UserInfoModel?; Unit }
            ),
            SCUserMapper(SCUserAttachmentMapper(SCIdGenerator())),
            AuthenticationFailureSourceAppenderCompletable(AuthenticationFailureTrackingInfoAppender()),
            interceptor
        )
    )

    /**
     * Returns the argument list of each call made to the named view method, in call order; an
     * empty result means the method was never called.
     */
    private fun called(name: String) = viewCalls.filter { it.first == name }.map { it.second }

    @Test
    fun `editing the name on the profile saves it trimmed and closes the screen`() {
        val presenter = presenter(Completable.complete())
        presenter.attachView(view)

        // Loading the profile shows the first name as subtitle, the last name as title and the
        // e-mail as message.
        presenter.onSortApplied(null)
        assertEquals(listOf(listOf("Ann")), called("showSubtitle"))
        assertEquals(listOf(listOf("Lee")), called("showTitle"))
        assertEquals(listOf(listOf("ann@example.com")), called("showMessage"))

        // Surrounding spaces are trimmed from both names before the upload.
        presenter.onLinkClicked("  Anna ", " Lee-Smith ")

        assertEquals(listOf("Anna" to "Lee-Smith"), sentNames.map { it.firstName to it.lastName })
        // After a successful upload, the stored user with only its names changed becomes the
        // current user.
        assertEquals(stored.copy(firstName = "Anna", lastName = "Lee-Smith"), currentUser)
        assertEquals(1, called("finish").size)
    }

    @Test
    fun `a failed upload keeps the screen open and the stored profile as it was`() {
        val presenter = presenter(Completable.error(IOException("offline")))
        presenter.attachView(view)
        // Hands the stored user in directly instead of loading it.
        presenter.onFilterApplied(stored)

        presenter.onLinkClicked("Anna", "Lee")

        // The upload was tried once; because it failed, setCurrentUser was never called and
        // currentUser stays null.
        assertEquals(1, sentNames.size)
        assertNull(currentUser)
        assertTrue(called("finish").isEmpty())
        // The loading indicator was shown even though the save did not finish.
        assertFalse(called("showLoading").isEmpty())
    }

    private companion object {
        @Suppress("UNCHECKED_CAST")
        fun <T> unconstructed(type: Class<T>): T {
            val field = sun.misc.Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }
            return (field.get(null) as sun.misc.Unsafe).allocateInstance(type) as T
        }
    }
}
