/*
 * Tests the use case that turns an incoming link into a listing entry point. Execution is inline
 * on a trampoline scheduler, so the Single's value is ready when test() returns. A real
 * deferred-deep-link helper builds shared links, the resolver stub decides the source and the
 * listing id, and the initialization stub counts its runs. That count lets each test check whether
 * app initialization happened.
 */
package com.stepstone.feature.splash.domain.interactor

import android.app.Application
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import app.api.SettingsStore
import app.chip.JobSource
import app.model.ListingEntryPoint
import app.search.input.DeepLinkResolver
import app.search.input.InitializationContract
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import com.stepstone.base.common.entrypoint.SCListingScreenEntryPoint
import com.stepstone.base.core.tracking.appindexing.SCAppIndexUtil
import com.stepstone.base.domain.interactor.stub
import com.stepstone.base.util.SCLocaleUtil
import com.stepstone.base.util.deeplink.SCDeferredDeepLinkUtil
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SCJobDeepLinkActionResolverUseCaseTest {

    private val application = ApplicationProvider.getApplicationContext<Application>()
    private val deferredDeepLinkUtil = SCDeferredDeepLinkUtil()
    /**
     * Incremented each time the Completable returned by initializeApplication runs.
     */
    private var initializations = 0

    /**
     * A host named excluded gives JobSource.EXCLUDED and every other link gives FROM_SCHEMA.
     * buildDeepLink answers with the listingid query parameter, or "42" when there is none. All
     * other URI checks return false.
     */
    private val deepLinks = stub<DeepLinkResolver>(
        "getDeepLinkSource" to { args -> if ((args[0] as Uri).host == "excluded") JobSource.EXCLUDED else JobSource.FROM_SCHEMA },
        "isExternalUri" to { _ -> true },
        "buildDeepLink" to { args -> (args[0] as Uri).getQueryParameter("listingid") ?: "42" },
        "isSearchUri" to { _ -> false },
        "isAppUri" to { _ -> false },
        "isHomeUri" to { _ -> false },
        "isCategoryUri" to { _ -> false }
    )

    private val useCase = SCJobDeepLinkActionResolverUseCase(
        BackgroundExecutor { it.run() },
        SchedulerProvider { Schedulers.trampoline() },
        SCRxFactory(),
        deferredDeepLinkUtil,
        deepLinks,
        stub<InitializationContract>("initializeApplication" to { _ -> Completable.fromAction { initializations++ } }),
        SCAppIndexUtil(application),
        SCLocaleUtil(application, stub<SettingsStore>()),
        stub<SettingsStore>()
    )

    @Test
    fun `a listing shared from the app opens that listing as shared from the app`() {
        // The shared link is built for listing 123 by the same helper instance the use case
        // receives.
        val shared = deferredDeepLinkUtil.createDeferredDeepLinkForSharedListing("123", "https://jobs.example/offer/123")

        // values().single() fails unless exactly one value was emitted, and the cast fails if the
        // result is another kind of entry point.
        val result = useCase.buildUseCaseSingle(SCJobDeepLinkActionResolverUseCase.Params(Uri.parse(shared), null))
            .test().values().single() as ListingEntryPoint.ListingDeepLink

        assertEquals("123", result.listingServerId)
        assertEquals(SCListingScreenEntryPoint.DeepLink.CustomSchemeLinkSharedFromTheApp, result.entryPoint)
        // Initialization runs exactly once for a resolved listing link.
        assertEquals(1, initializations)
    }

    @Test
    fun `any other listing link opens as a plain custom scheme link`() {
        // A plain https link not built by the helper, so it is expected to resolve as a default
        // custom scheme link.
        val result = useCase.buildUseCaseSingle(SCJobDeepLinkActionResolverUseCase.Params(Uri.parse("https://jobs.example/offer/42"), null))
            .test().values().single() as ListingEntryPoint.ListingDeepLink

        assertEquals(SCListingScreenEntryPoint.DeepLink.CustomSchemeLinkDefault, result.entryPoint)
    }

    @Test
    fun `an excluded link falls back without initializing, and no link is an error`() {
        val result = useCase.buildUseCaseSingle(SCJobDeepLinkActionResolverUseCase.Params(Uri.parse("https://excluded/x"), null))
            .test().values().single()

        // The excluded source yields a Fallback, and initialization never ran.
        assertTrue(result is ListingEntryPoint.Fallback)
        assertEquals(0, initializations)
        // Null params are refused with IllegalArgumentException.
        useCase.buildUseCaseSingle(null).test().assertError(IllegalArgumentException::class.java)
    }
}
