/*
 * Tests the presenter that resolves a single-job link, built from real use cases wired to stubs.
 * The listing fetch always fails with IOException. The resolver stub takes the listing id from the
 * last path segment and marks the host named excluded as excluded. Every stubbed view, screen and
 * tracker call appends a line to calls, and each test compares the whole list, so both which calls
 * happen and their order are checked. Work runs inline on a trampoline scheduler, so all results
 * arrive before onLinksResolved returns.
 */
package com.stepstone.feature.splash.presentation.presenter

import android.app.Application
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import app.api.CidStore
import app.api.ListingAnalyticsTracker
import app.api.ListingRepository
import app.api.ListingService
import app.api.OneClickApplyService
import app.api.ScreenView
import app.api.SettingsStore
import app.chip.JobSource
import app.listing.presentation.ListingView
import app.search.input.DeepLinkResolver
import app.search.input.FeatureFlags
import app.search.input.InitializationContract
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import com.stepstone.base.common.entrypoint.SCListingScreenEntryPoint
import com.stepstone.base.core.tracking.appindexing.SCAppIndexUtil
import com.stepstone.base.data.mapper.ApplyStatusMapper
import com.stepstone.base.data.mapper.FavouriteMapper
import com.stepstone.base.data.mapper.ListingMapper
import com.stepstone.base.data.mapper.SalaryDetailsMapper
import com.stepstone.base.data.mapper.SolsaLorMapper
import com.stepstone.base.db.model.factory.SCFavouriteFactory
import com.stepstone.base.domain.interactor.FetchAndPersistListingUseCase
import com.stepstone.base.domain.interactor.SCOneClickApplyResponseResolverUseCase
import com.stepstone.base.domain.interactor.UserEventEmitDeepLinkCidUseCase
import com.stepstone.base.domain.interactor.stub
import com.stepstone.base.domain.model.mapper.SCListingModelMapper
import com.stepstone.base.util.HostProvider
import com.stepstone.base.util.SCLocaleUtil
import com.stepstone.base.util.SCUriUtil
import com.stepstone.base.util.deeplink.SCDeferredDeepLinkUtil
import com.stepstone.base.util.rx.SCRxFactory
import com.stepstone.feature.splash.domain.interactor.SCJobDeepLinkActionResolverUseCase
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import injection.ServiceLocator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import splashtracking.SplashEventTrackingRepository
import toothpick.Toothpick
import toothpick.config.Module

@RunWith(RobolectricTestRunner::class)
class SCSingleJobDeepLinkResolverPresenterTest {

    private val application = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun openApplicationScope() {
        // Use cases log through the application scope's tracker.
        ServiceLocator.getRootScope().installModules(object : Module() {
            init {
                bind(Application::class.java).toInstance(application)
            }
        })
    }

    @After
    fun closeScopes() = Toothpick.reset()
    private val executor = BackgroundExecutor { it.run() }
    private val scheduler = SchedulerProvider { Schedulers.trampoline() }
    /**
     * Each stub appends a labelled line here, in call order.
     */
    private val calls = mutableListOf<String>()

    private val deepLinks = stub<DeepLinkResolver>(
        "getDeepLinkSource" to { args -> if ((args[0] as Uri).host == "excluded") JobSource.EXCLUDED else JobSource.FROM_SCHEMA },
        "isExternalUri" to { _ -> true },
        "buildDeepLink" to { args -> (args[0] as Uri).lastPathSegment },
        "isSearchUri" to { _ -> false },
        "isAppUri" to { _ -> false },
        "isHomeUri" to { _ -> false },
        "isCategoryUri" to { _ -> false }
    )

    /**
     * navigateTo records "non-fatal" lines, and their absence from the expected lists shows it is
     * not called in these cases. The listing service fails every fetch with an IOException
     * labelled offline.
     */
    private val presenter = SCSingleJobDeepLinkResolverPresenter(
        stub<ScreenView>("navigateTo" to { args -> calls += "non-fatal ${args[0]}" }),
        SCJobDeepLinkActionResolverUseCase(
            executor, scheduler, SCRxFactory(), SCDeferredDeepLinkUtil(), deepLinks,
            stub<InitializationContract>("initializeApplication" to { _ -> Completable.complete() }),
            SCAppIndexUtil(application),
            SCLocaleUtil(application, stub<SettingsStore>()),
            stub<SettingsStore>()
        ),
        FetchAndPersistListingUseCase(
            executor, scheduler, SCRxFactory(),
            stub<ListingService>("getListingDetails" to { _ -> Single.error<Any>(IOException("offline")) }),
            stub<SettingsStore>(),
            stub<ListingRepository>(),
            ListingMapper(ApplyStatusMapper(), FavouriteMapper(), SalaryDetailsMapper(), SolsaLorMapper(), SCFavouriteFactory()),
            SCListingModelMapper(stub<SettingsStore>("getCountryName" to { "de" }))
        ),
        SCOneClickApplyResponseResolverUseCase(executor, scheduler, SCRxFactory(), stub<OneClickApplyService>()),
        UserEventEmitDeepLinkCidUseCase(scheduler, SCRxFactory(), executor, stub<CidStore>()),
        stub<ListingAnalyticsTracker>("trackDeepLink" to { args -> calls += "tracked ${args[0]}" }),
        stub<SplashEventTrackingRepository>(),
        SCUriUtil(HostProvider(application, stub<FeatureFlags>(), stub<SettingsStore>()))
    )

    /**
     * Records each navigation the presenter asks of the view, with its argument.
     */
    private val view = stub<ListingView>(
        "openUri" to { args -> calls += "openUri ${args[0]}" },
        "close" to { _ -> calls += "close" },
        "openEntryPoint" to { args -> calls += "openEntryPoint ${args[0]}" },
        "openDetails" to { args -> calls += "openDetails ${args[0]}" }
    )

    @Test
    fun `a listing link whose listing cannot be fetched lands on its entry point`() {
        // The view is attached first so that the resolved results have a view to reach.
        presenter.attachView(view)

        // The fetch for listing 42 fails. The expected result is the deep-link tracking, followed
        // only by opening the default custom-scheme entry point.
        presenter.onLinksResolved(Uri.parse("https://jobs.example/offer/42"), null)

        assertEquals(
            listOf(
                "tracked https://jobs.example/offer/42",
                "openEntryPoint ${SCListingScreenEntryPoint.DeepLink.CustomSchemeLinkDefault}"
            ),
            calls
        )
    }

    @Test
    fun `an excluded web link is handed to the browser and the screen closes`() {
        presenter.attachView(view)

        // The excluded link skips tracking. It is handed to openUri and the screen is then closed,
        // in that order.
        presenter.onLinksResolved(Uri.parse("https://excluded/x"), null)

        assertEquals(listOf("openUri https://excluded/x", "close"), calls)
    }
}
