/*
 * The application class, built on the generated Hilt base, that also watches the process
 * lifecycle. In onCreate it sets up Flipper for non-release builds and registers itself with
 * ProcessLifecycleOwner. From then on, each process-wide ON_RESUME schedules the inactivity
 * notification on the Rx io scheduler. initComponents extends the base step by updating the global
 * brand flag and then running the token migration. configureApp builds the dependency scope from
 * createModules.
 */
package com.stepstone.installed

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import app.resources4.DebugFlags
import com.stepstone.base.domain.interactor.ScheduleInactivityNotificationUseCase
import com.stepstone.installed.harmonizedappadapters.NetworkKitTokenMigration
import com.stepstone.installed.util.FlipperConfiguration
import featuretoggles.FeatureToggleUpdater
import kotlinx.coroutines.runBlocking
import logging.Logger
import modules.createScope
import io.reactivex.schedulers.Schedulers as RxSchedulers
import toothpick.config.Module
import toothpick.ktp.delegate.EagerDelegateProvider

open class SCInstalledApplication : Hilt_SCInstalledApplication(), LifecycleEventObserver {

    private val flipperConfiguration: FlipperConfiguration by EagerDelegateProvider(FlipperConfiguration::class.java)
    private val inactivityNotificationUseCase: ScheduleInactivityNotificationUseCase by EagerDelegateProvider(ScheduleInactivityNotificationUseCase::class.java)
    private val networkKitTokenMigration: NetworkKitTokenMigration by EagerDelegateProvider(NetworkKitTokenMigration::class.java)

    override fun initComponents() {
        super.initComponents()
        initializeSubsystem()
        migrateNetworkKitTokens()
    }

    private fun initializeSubsystem() {
        FeatureToggleUpdater(featureResolver).updateGlobalBrandFlag()
    }

    private fun migrateNetworkKitTokens() {
        // runBlocking holds the calling thread until the suspending migration returns, so
        // initComponents finishes only after the migration has finished.
        runBlocking {
            networkKitTokenMigration.execute()
        }
    }

    /**
     * Open so that subclasses can replace the Flipper setup; the release-build flag skips
     * installation.
     */
    protected open fun setUpFlipper() {
        if (!DebugFlags.isReleaseBuild) {
            flipperConfiguration.install(this)
        }
    }

    /**
     * Open so that a subclass can supply its own module array, which configureApp passes to
     * createScope.
     */
    protected open fun createModules(application: Application): Array<Module> = modules.createModules(application)

    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event,
    ) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                // Runs each time the whole app returns to the foreground; all other lifecycle
                // events are ignored.
                inactivityNotificationUseCase.executeCompletable(Unit).subscribeOn(RxSchedulers.io()).subscribe()
            }
            else -> {
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        setUpFlipper()
        // Registered after super.onCreate and Flipper setup; onStateChanged receives process-level
        // events only from this point.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    override fun configureApp() {
        createScope(createModules(this))
        Logger.info("Base scope set up in Application")
    }
}
