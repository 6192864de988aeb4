package com.stepstone.base.core.singlelisting.presentation.presenter

import android.app.Application
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.util.Log
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.test.core.app.ApplicationProvider
import app.alerts.create.AlertCreatePresenter
import app.api.SettingsStore
import app.model.Listing
import app.navigation.ApplyIntents
import app.navigation.AttachmentIntents
import app.navigation.CompanyIntents
import app.navigation.ContentPageIntents
import app.navigation.DialogIntents
import app.navigation.HelpIntents
import app.navigation.JobAlertIntents
import app.navigation.ListingIntents
import app.navigation.LoginIntents
import app.navigation.MainNavigationIntents
import app.navigation.ProfileCompletionIntents
import app.navigation.RecentSearchesIntents
import app.navigation.SavedSearchIntents
import app.navigation.SearchResultsIntents
import app.navigation.SettingsIntents
import app.navigation.UrlIntents
import backend.JobsApiServer
import com.stepstone.base.SCBaseFlavoredApplicationModule
import com.stepstone.base.common.activity.web.SCWebViewActivity
import com.stepstone.base.core.singlelisting.di.SCSingleListingFeatureModule
import com.stepstone.base.db.di.SCDatabaseModule
import com.stepstone.installed.di.GlobalConfigurationModule
import com.stepstone.base.core.alertsmanagement.di.AlertManagementCoreFeatureModule
import com.stepstone.base.core.assistedlogin.di.SCAssistedLoginFeatureModule
import com.stepstone.base.core.autocomplete.di.SCAutoCompleteFeatureModule
import com.stepstone.base.core.offerlist.di.SCOfferListFeatureModule
import com.stepstone.base.core.tracking.di.TrackingModule
import com.stepstone.feature.alerts.di.SCAlertsFeatureModule
import com.stepstone.feature.apply.di.ApplyFeatureModule
import com.stepstone.feature.appshortcuts.di.SCAppShortcutsFeatureModule
import com.stepstone.feature.coverletter.di.CoverLetterFeatureModule
import com.stepstone.feature.discover.di.SCDiscoverFeatureModule
import com.stepstone.feature.filemanager.di.SCFileManagerFeatureModule
import com.stepstone.feature.filters.di.SCFiltersFeatureModule
import com.stepstone.feature.firstvisit.di.FirstVisitFeatureModule
import com.stepstone.feature.listingscreen.di.ListingScreenFeatureModule
import com.stepstone.feature.login.di.SCLoginFeatureModule
import com.stepstone.feature.myjobs.di.SCMyJobsFeatureModule
import com.stepstone.feature.profile.di.SCProfileFeatureModule
import com.stepstone.feature.resultlist.di.ResultListFeatureModule
import com.stepstone.feature.settings.di.SCSettingsFeatureModule
import com.stepstone.feature.skills.di.SCSkillsFeatureModule
import com.stepstone.feature.splash.di.SCSplashFeatureModule
import com.stepstone.feature.workexperience.di.WorkExperienceFeatureModule
import com.stepstone.installed.di.HiltAdapterModule
import com.stepstone.installed.di.SCAdditionalActivityModulesProviderModule
import com.stepstone.installed.di.SCFileManagerInterfaceModule
import com.stepstone.installed.di.SCProfileInterfaceModule
import com.stepstone.installed.di.SCSkillsInterfaceModule
import com.stepstone.installed.di.WorkManagerModule
import com.stepstone.questionnaire.di.QuestionnaireModule
import com.stepstone.networking.di.NetworkingModule
import injection.ServiceLocator
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import toothpick.Toothpick
import toothpick.config.Module

@RunWith(RobolectricTestRunner::class)
class ListingFragmentPresenterTest {

    private val application = ApplicationProvider.getApplicationContext<Application>()
    private val server = JobsApiServer().apply {
        addListing(mapOf("id" to "4711", "title" to "Android Developer", "companyName" to "Acme", "location" to "Berlin"))
    }

    /** What the presenter hands to the listing screen to show, in order. */
    private val shownListings = mutableListOf<Listing>()
    private val view = Proxy.newProxyInstance(
        AlertCreatePresenter::class.java.classLoader, arrayOf(AlertCreatePresenter::class.java)
    ) { _, method, args ->
        if (method.name == "addAlert") shownListings += args[0] as Listing
        null
    } as AlertCreatePresenter

    /** The other screens' intents (their module comes with the whole app): nothing on this path opens them, so any call fails. */
    private val otherScreens = object : Module() {
        init {
            listOf(
                ApplyIntents::class.java, AttachmentIntents::class.java, CompanyIntents::class.java, ContentPageIntents::class.java,
                DialogIntents::class.java, HelpIntents::class.java, JobAlertIntents::class.java, ListingIntents::class.java,
                LoginIntents::class.java, MainNavigationIntents::class.java, ProfileCompletionIntents::class.java,
                RecentSearchesIntents::class.java, SavedSearchIntents::class.java, SearchResultsIntents::class.java,
                SettingsIntents::class.java, UrlIntents::class.java
            ).forEach { bindUnused(it) }
        }

        private fun <T : Any> bindUnused(type: Class<T>) {
            bind(type).toInstance(type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { proxy, method, args ->
                when (method.name) {
                    "hashCode" -> System.identityHashCode(proxy)
                    "equals" -> proxy === args?.get(0)
                    "toString" -> type.simpleName
                    else -> throw UnsupportedOperationException(method.name)
                }
            }))
        }
    }

    @Before
    fun setUp() {
        application.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        // The application's modules (modules/ApplicationModules.kt), the screen intents' module stood in for.
        ServiceLocator.getRootScope().installModules(
            GlobalConfigurationModule(), SCDatabaseModule(), NetworkingModule(), SCBaseFlavoredApplicationModule(application),
            SCAdditionalActivityModulesProviderModule(), ApplyFeatureModule(), CoverLetterFeatureModule(),
            SCAppShortcutsFeatureModule(), SCFileManagerFeatureModule(), SCFileManagerInterfaceModule(), SCFiltersFeatureModule(),
            SCDiscoverFeatureModule(), SCSplashFeatureModule(), SCLoginFeatureModule(), SCMyJobsFeatureModule(), otherScreens,
            SCSkillsFeatureModule(), SCSkillsInterfaceModule(), SCSettingsFeatureModule(), SCAlertsFeatureModule(),
            AlertManagementCoreFeatureModule(), FirstVisitFeatureModule(), SCProfileFeatureModule(), SCProfileInterfaceModule(),
            ListingScreenFeatureModule(), SCAutoCompleteFeatureModule(), SCAssistedLoginFeatureModule(), SCSingleListingFeatureModule(),
            SCOfferListFeatureModule(), WorkExperienceFeatureModule(), WorkManagerModule(application),
            ResultListFeatureModule(application), QuestionnaireModule(), TrackingModule(), HiltAdapterModule()
        )
        // WorkManager as the Application configures it (once a process).
        runCatching {
            WorkManager.initialize(
                application,
                Configuration.Builder().setMinimumLoggingLevel(Log.ERROR)
                    .setWorkerFactory(ServiceLocator.getRootScope().getInstance(WorkerFactory::class.java)).build()
            )
        }
        ServiceLocator.getRootScope().getInstance(SettingsStore::class.java).setString("hostPref", server.baseUrl)
        // Online, as a device with internet access (the fetch asks SCConnectionChecker first).
        val connectivity = application.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
    }

    @After
    fun tearDown() {
        Toothpick.reset()
        server.close()
    }

    @Test
    fun `an opened listing is fetched from the server and handed to the screen to show`() {
        val intent = Intent(application, SCWebViewActivity::class.java).putExtra("url", "about:blank").putExtra("pageTitle", "")
        val activity = Robolectric.buildActivity(SCWebViewActivity::class.java, intent).setup().get()
        val presenter = ServiceLocator.getScopedInstance(ListingFragmentPresenter::class.java, activity)

        presenter.attachView(view)
        presenter.navigateToScreen(false, null, "4711", null)
        presenter.showRetry()
        val deadline = System.currentTimeMillis() + 10_000
        while (shownListings.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        assertTrue("GET listings/4711" in server.requests)
        assertEquals("Android Developer", shownListings.first().title)
        assertEquals("Acme", shownListings.first().companyName)
        assertEquals("4711", shownListings.first().serverId)
    }
}
