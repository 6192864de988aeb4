/*
 * Bootstraps the app: onCreate sets up logging, calls the onPreInit hook, then runs initCore.
 * initCore runs the subclass's configureApp, starts the service locator and finally wires up
 * components. The private and protected fields come from Toothpick delegate providers, so they are
 * only read in steps that run after initToothpick. Subclasses can override most steps and must
 * supply configureApp. The class is also WorkManager's configuration provider and hands it the
 * injected worker factory.
 */
package com.stepstone.base.app

import android.app.Application
import android.content.pm.ApplicationInfo
import android.util.Log
import android.webkit.WebView
import androidx.work.Configuration
import androidx.work.WorkerFactory
import com.stepstone.base.app.lifecycle.SCApplicationLifecycleHandler
import com.stepstone.base.app.lifecycle.SCRecentSearchNotificationHandler
import app.api.SettingsStore as SCPreferencesRepository
import app.search.input.NotificationHelper as SCBackgroundNotificationService
import com.stepstone.base.domain.service.SCFeatureResolver
import com.stepstone.base.util.analytics.SCTrackerConfigurator
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.datadog.DatadogConfigurator
import app.search.behavior.FeatureFlag
import injection.ServiceLocator
import logging.Logger
import toothpick.ktp.delegate.EagerDelegateProvider

abstract class SCBaseApplication : Application(), Configuration.Provider {

    /**
     * Builds a new configuration on each read, in which WorkManager logs only errors and creates
     * workers through the injected factory, so this relies on initToothpick having run.
     */
    override val workManagerConfiguration: Configuration
        get() {
            return Configuration.Builder()
                .setMinimumLoggingLevel(Log.ERROR)
                .setWorkerFactory(workManagerWorkerFactory)
                .build()
        }

    private val applicationLifecycleHandler by EagerDelegateProvider(
        SCApplicationLifecycleHandler::class.java
    )
    private val workManagerWorkerFactory by EagerDelegateProvider(WorkerFactory::class.java)
    private val recentSearchNotificationHandler by EagerDelegateProvider(
        SCRecentSearchNotificationHandler::class.java
    )
    private val trackerConfigurator by EagerDelegateProvider(SCTrackerConfigurator::class.java)
    /**
     * Protected so subclasses can reach the tracker, notification helper and feature resolver from
     * their overridden steps.
     */
    protected val trackerManager by EagerDelegateProvider(SCTrackerManager::class.java)
    protected val backgroundNotificationService by EagerDelegateProvider(SCBackgroundNotificationService::class.java)
    private val preferencesRepository by EagerDelegateProvider(SCPreferencesRepository::class.java)
    protected val featureResolver by EagerDelegateProvider(SCFeatureResolver::class.java)
    private val datadogConfigurator by EagerDelegateProvider(DatadogConfigurator::class.java)

    private fun initLogging() {
        Logger.initialize()
    }

    private fun registerRxErrorHandler() {
        // Sends errors that RxJava cannot deliver to Logger instead of letting them reach the
        // thread's uncaught-exception handler.
        val handler: (Throwable) -> Unit = {
            val message = "Exception caught in default Rx error handler"
            Logger.error(it, message)
        }
        // Install as the global Rx error handler
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler(handler)
    }

    /**
     * Order matters: configureApp runs before the locator starts, and initComponents reads
     * injected fields, so it must follow initToothpick.
     */
    open fun initCore() {
        configureApp()
        initToothpick()
        initComponents()
    }

    open fun initToothpick() {
        ServiceLocator.initialize(this)
    }

    open fun initComponents() {
        registerRecentSearchHandler()
        registerApplicationLifecycleHandler()
        initBackgroundService()
        initTracker()
        registerRxErrorHandler()
        initWebDebugging()
        initDatadog()
    }

    abstract fun configureApp()

    protected open fun registerApplicationLifecycleHandler() {
        registerActivityLifecycleCallbacks(applicationLifecycleHandler)
    }

    protected open fun initBackgroundService() {
        backgroundNotificationService.initNotificationChannels()
    }

    protected open fun registerRecentSearchHandler() {
        registerActivityLifecycleCallbacks(recentSearchNotificationHandler)
    }

    protected open fun onPreInit() {
        // Template method
    }

    /**
     * Logging is set up first so later steps can log, and onPreInit runs before any injection
     * happens.
     */
    override fun onCreate() {
        super.onCreate()
        initLogging()
        onPreInit()
        initCore()
    }

    open fun initTracker() {
        trackerConfigurator.configure(trackerManager)
    }

    protected open fun initDatadog() {
        datadogConfigurator.configure()
    }

    open fun initWebDebugging() {
        // Bitwise test of the debuggable flag: in a non-debuggable build the result is 0 and
        // WebView debugging is left untouched, while in a debuggable build the feature flag
        // switches it on or off.
        if (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) {
            WebView.setWebContentsDebuggingEnabled(
                featureResolver.isFeatureEnabled(FeatureFlag.WEB_CONTENTS_DEBUGGING)
            )
        }
    }

}
