/*
 * Base activity that opens a per-activity dependency scope before super.onCreate, injects its
 * members into it, and releases the scope in onDestroy. onPause, onResume, onRestart and onDestroy
 * post matching events on the event bus, and the lifecycle steps are also reported to the tracker
 * manager. Each resume adds the connectivity listener and registers the common broadcasts, and the
 * next pause removes them. A set of task keys drives a single toolbar progress bar: it shows on
 * every add and hides only once the set is empty. Orientation is saved across recreation and
 * compared on resume, so the onResumedWithoutRotation hook only runs when no rotation has
 * happened.
 */
package com.stepstone.base.common.activity

import app.activity.identity.ActivityDestroyedEvent
import app.activity.identity.ActivityPausedEvent
import app.activity.identity.ActivityRestartedEvent
import app.activity.identity.ActivityResultGuard
import app.activity.identity.ActivityResumedEvent
import app.activity.identity.PermissionResult
import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import com.stepstone.base.SCActivityModule
import com.stepstone.base.common.activity.notification.SCCommonBroadcastDispatcher
import com.stepstone.base.common.component.progressbar.SCDelayedProgressBar
import com.stepstone.base.common.event.SCEventBusProvider
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.core.common.os.SCConnectionChecker
import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory
import com.stepstone.base.presentation.personalization.SCPersonalizedTextProvider
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.animation.SCAnimationUtil
import com.stepstone.base.util.fragment.SCActivityScopedFragmentUtil
import com.stepstone.base.util.message.Message
import com.stepstone.base.util.message.MessageReceiver
import com.stepstone.base.util.message.SCNotificationUtil
import com.stepstone.base.util.theme.SCThemeSwitcher
import connectivity.ConnectivityObserver
import fragment.ToothpickFragmentFactory
import app.resources4.ResourceIds
import app.resources4.AdditionalActivityModulesProvider
import injection.ServiceLocator
import logging.Logger
import app.api.DeviceCapabilities
import app.api.RemoteConfigStore
import app.api.SettingsStore
import app.strings.StringResources
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.delegate.inject
import app.search.tracking2.lazyFindActivityView

abstract class SCActivity : AppCompatActivity(), MessageReceiver, ConnectivityObserver {

    /**
     * These delegated fields are expected to be filled by injectMembers in onCreate. That runs
     * before onInitialize and before every later use in this class.
     */
    val themeSwitcher: SCThemeSwitcher by inject()

    val notificationUtil: SCNotificationUtil by inject()

    val preferencesRepository: SettingsStore by inject()

    val animationUtil: SCAnimationUtil by inject()

    private val deviceConfigurationRepository: DeviceCapabilities by inject()

    val trackerManager: SCTrackerManager by inject()

    val fragmentUtil: SCActivityScopedFragmentUtil by inject()

    private val configRepository: RemoteConfigStore by inject()

    val eventBusProvider: SCEventBusProvider by inject()

    val connectionChecker: SCConnectionChecker by inject()

    internal val androidObjectsFactory: SCAndroidObjectsFactory by inject()

    private val personalizedTextProvider: SCPersonalizedTextProvider by inject()

    private val commonBroadcastDispatcher: SCCommonBroadcastDispatcher by inject()

    /**
     * Lazy, so the lookup of the window's content view waits until contentLocation first needs it.
     */
    private val contentView: View by lazyFindActivityView(android.R.id.content)
    /**
     * Keys of the tasks that currently want the progress bar shown. Because it is a set, showing
     * "a" twice and then hiding "a" once leaves it empty, and the bar hides.
     */
    private val progressTasks: MutableSet<String> = HashSet(2)

    /**
     * Assigned first thing in onCreate, before super.onCreate, and released in onDestroy.
     */
    private lateinit var scope: Scope
    private var toolbar: Toolbar? = null

    private var isRestored: Boolean = false
    private var isVisible: Boolean = false

    private var retryCount = 0

    /**
     * Default answer of isOrientationAllowed. It gates every change to the requested orientation.
     */
    private val rotationAllowed = true

    /**
     * Returns a new [x, y] array each call, holding the content view's position in window
     * coordinates.
     */
    open val contentLocation: IntArray
        get() {
            val location = IntArray(2)
            this.contentView.getLocationInWindow(location)
            return location
        }

    /**
     * Subclass modules. createScope installs them after the activity module and the additional
     * modules.
     */
    protected open val modules: List<Module>
        get() = emptyList()

    /**
     * Extras of the launching intent, captured in onCreate. This is null when the intent has no
     * extras.
     */
    private var intentExtras: Bundle? = null

    private var progressBar: SCDelayedProgressBar? = null

    /**
     * Set true in onSaveInstanceState and cleared in onResume. safeReplaceFragment skips fragment
     * transactions while it is true.
     */
    var isStateSaved = false
        private set

    /**
     * Null until registerFinishReceiver runs in onCreate. onDestroy only unregisters it when it is
     * set.
     */
    private var finishReceiver: FinishActivityReceiver? = null

    /**
     * Orientation last seen when fragments resumed, or restored from the saved state.
     */
    private var lastKnownOrientation = 0

    /**
     * Orientation at creation time, stored in [onSaveInstanceState].
     */
    private var currentOrientation: Int = 0

    /**
     * Whether the activity is currently resumed.
     */
    @get:JvmName("isActivityResumed")
    var isResumed: Boolean = false
        private set

    /**
     * Returns [lastKnownOrientation].
     */
    val currentOrientationValue: Int
        get() = lastKnownOrientation

    /**
     * Called after every setContentView overload. If the layout lacks either id, findViewById
     * returns null, and setupToolbar accepts that.
     */
    private fun bindToolbarViews() {
        this.setupToolbar(
            findViewById<Toolbar>(ResourceIds.toolbar),
            findViewById<SCDelayedProgressBar>(ResourceIds.toolbar_progress_bar),
        )
    }

    /**
     * Inject activity members with toothpick
     */
    private fun injectMembers() {
        ServiceLocator.inject(this, this)
    }

    /**
     * Both views are stored even when null. The navigation listener, the action bar setup and the
     * initial hide only happen when a toolbar is present.
     */
    fun setupToolbar(toolbar: Toolbar?, progressBar: SCDelayedProgressBar?) {
        this.toolbar = toolbar
        this.progressBar = progressBar

        this.setSupportActionBar(toolbar)

        toolbar?.let {
            toolbar.setNavigationOnClickListener { onNavigationBack() }
            // supportActionBar is read after setSupportActionBar, so it reflects the toolbar just
            // installed.
            with(supportActionBar) {
                if (this != null) {
                    configureActionBar(this)
                }
            }
            // Removes only the main key. If another task key is still pending, the bar stays
            // visible.
            hideProgress()
        }
    }

    fun setNavigationIconRes(resId: Int) {
        this.toolbar?.setNavigationIcon(resId)
    }

    /**
     * Default shows the up arrow. Subclasses override this to configure the bar differently.
     */
    protected open fun configureActionBar(actionBar: ActionBar) {
        actionBar.setDisplayHomeAsUpEnabled(true)
    }

    protected open fun onNavigationBack() {
        this.onBackPressed()
    }

    /**
     * FLAG_SECURE keeps window content out of screenshots and off non-secure displays.
     */
    protected fun enableSecureScreen() {
        this.window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE,
        )
    }

    @Suppress("unused")
    fun showGenericErrorMessage() {
        this.showMessage(
            Message(StringResources.generic_error),
        )
    }

    /**
     * Uses the fixed key "mainProgressBar", which shares the task set with any named tasks.
     */
    fun showProgress() {
        this.showProgressForTask("mainProgressBar")
    }

    fun hideProgress() {
        this.hideProgressForTask("mainProgressBar")
    }

    /**
     * Synchronized on the activity, so adding a key and updating visibility happen as one step
     * with respect to hideProgressForTask.
     */
    @Synchronized
    fun showProgressForTask(task: String) {
        Logger.instance.debug("Showing progress bar for task: %s", task)
        this.progressTasks.add(task)
        this.setProgressVisible(true)
    }

    @Synchronized
    fun hideProgressForTask(task: String) {
        Logger.instance.debug("Hiding progress bar for task: %s", task)
        this.progressTasks.remove(task)
        if (progressTasks.isEmpty()) {
            this.setProgressVisible(false)
        }
    }

    /**
     * Showing sets VISIBLE at once, while hiding goes through scheduleHide. Both do nothing when
     * no progress bar was bound.
     */
    private fun setProgressVisible(visible: Boolean) {
        if (visible) {
            this.progressBar?.visibility = View.VISIBLE
        } else {
            this.progressBar?.scheduleHide()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards every activity result to event-bus subscribers, wrapped with this activity.
        eventBusProvider.provideEventBus().post(
            ActivityResultGuard(this, requestCode, resultCode, data),
        )
    }

    @SuppressLint("NewApi")
    override fun onCreate(savedInstanceState: Bundle?) {
        this.scope = createScope()
        // The fragment factory must be set before super.onCreate, so that fragments restored from
        // saved state are built by it.
        this.supportFragmentManager.fragmentFactory = ToothpickFragmentFactory(this)

        super.onCreate(savedInstanceState)

        // Injection needs the scope created above. Every injected field used below depends on this
        // step.
        injectMembers()

        onInitialize()

        themeSwitcher.applyTheme()

        Logger.instance.debug(javaClass.simpleName)
        trackerManager.log("Creating activity: ${javaClass.simpleName}, savedInstanceState != null: ${savedInstanceState != null}")
        // Orientation is restored before the lock is applied, and both happen after the subclass's
        // onInitialize.
        restoreOrientation(savedInstanceState)
        applyOrientationLock()
        this.retryCount = 0
        this.isRestored = false
        this.isVisible = false
        this.intentExtras = intent.extras

        registerFinishReceiver()

        trackerManager.onActivityCreated(this)
    }

    /**
     * Module order: SCActivityModule first, then the app-wide additional modules, then the
     * subclass's modules.
     */
    private fun createScope(): Scope {
        // Every activity scope installs the activity itself, the app-wide additional activity
        // modules (single listing, result list) and the activity's own.
        return ServiceLocator.openScope(this, arrayOf<Module>(SCActivityModule(this)) + additionalActivityModules() + modules.toTypedArray())
    }

    /**
     * runCatching swallows any failure of the lookup, not only a missing binding, and then falls
     * back to an empty array.
     */
    private fun additionalActivityModules(): Array<Module> =
        // Without a binding (e.g. a test application) there are no additional modules.
        runCatching { ServiceLocator.get(AdditionalActivityModulesProvider::class.java).modules }
            .getOrDefault(emptyArray())

    private fun releaseScope() {
        ServiceLocator.release(this)
    }

    /**
     * Each overload rebinds the toolbar from the new layout, so setting content again replaces the
     * stored toolbar and progress bar.
     */
    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        bindToolbarViews()
    }

    override fun setContentView(view: View?) {
        super.setContentView(view)
        bindToolbarViews()
    }

    override fun setContentView(view: View?, params: ViewGroup.LayoutParams?) {
        super.setContentView(view, params)
        bindToolbarViews()
    }

    /**
     * Hook that runs after injection but before the theme is applied and the orientation is
     * restored.
     */
    protected open fun onInitialize() {
    }

    /**
     * Applies the locked orientation if needed. Called from [onCreate].
     */
    private fun applyOrientationLock() {
        if (canChangeOrientation().not()) return
        // Example: a phone gets portrait, and a tablet gets unspecified, which leaves the
        // orientation free.
        this.requestedOrientation = if (deviceConfigurationRepository.isTablet() || isOrientationLocked()) {
            ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        } else {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    /**
     * After recreation, the value saved under LAST_KNOWN_ORIENTATION is used, or 0 if it is
     * missing. On a fresh start, the current configuration is used.
     */
    private fun restoreOrientation(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            this.lastKnownOrientation = savedInstanceState.getInt(LAST_KNOWN_ORIENTATION, 0)
        } else {
            this.updateLastKnownOrientation()
        }
        // currentOrientation is always the creation-time value, and it is the value
        // onSaveInstanceState writes out.
        this.currentOrientation = getCurrentOrientation()
    }

    /**
     * Injected fields are still used here, so releaseScope must stay after them and before
     * super.onDestroy.
     */
    override fun onDestroy() {
        eventBusProvider.provideEventBus().post(ActivityDestroyedEvent(this))
        trackerManager.log("Destroying activity: ${javaClass.simpleName}, isFinishing: $isFinishing")

        finishReceiver?.let { this.unregisterReceiver(it) }

        trackerManager.onActivityDestroyed(this)

        releaseScope()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        eventBusProvider.provideEventBus().post(
            ActivityPausedEvent(this),
        )
        trackerManager.log("Pausing activity: ${javaClass.simpleName}")
        connectionChecker.removeListener(this)
        trackerManager.onActivityPaused(this)
        // Mirrors onResume: the connectivity listener is removed, isResumed is cleared and the
        // common broadcasts are unregistered.
        isResumed = false

        commonBroadcastDispatcher.unregisterAll()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        eventBusProvider.provideEventBus().post(
            PermissionResult(this, requestCode, permissions, grantResults),
        )
    }

    override fun onRestart() {
        super.onRestart()
        eventBusProvider.provideEventBus().post(ActivityRestartedEvent(this))
    }

    override fun onResume() {
        super.onResume()
        eventBusProvider.provideEventBus().post(ActivityResumedEvent(this))
        trackerManager.log("Resuming activity: ${javaClass.simpleName}")

        // Shows the no-internet message on every resume while offline, not only on the first one.
        if (!connectionChecker.isConnected()) {
            this.showMessage(
                Message(StringResources.error_no_internet, 0),
            )
        }

        connectionChecker.addListener(this)
        // Clearing the flag here allows safeReplaceFragment transactions again after a resume.
        this.isStateSaved = false

        trackerManager.onActivityResumed(this)

        // Runs only when the orientation has not changed since fragments last resumed.
        if (!hasOrientationChanged()) {
            onResumedWithoutRotation()
        }

        // Set after the hook, so onResumedWithoutRotation still sees isResumed as false.
        isResumed = true

        dispatchCommonBroadcasts()
    }

    private fun dispatchCommonBroadcasts() {
        commonBroadcastDispatcher.registerAllExcept()
    }

    /**
     * Runs after onResume, so the rotation check in onResume compares against the value from the
     * previous resume.
     */
    override fun onResumeFragments() {
        super.onResumeFragments()
        updateLastKnownOrientation()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        trackerManager.log("Saving activity's instance state: ${javaClass.simpleName}")
        // Writes the creation-time orientation. A recreated instance then compares its new
        // configuration against it.
        outState.putInt(LAST_KNOWN_ORIENTATION, currentOrientation)
        this.isStateSaved = true
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        trackerManager.log("Starting activity: ${javaClass.simpleName}")
        trackerManager.onActivityStarted(this)
    }

    override fun onStop() {
        super.onStop()
        trackerManager.log("Stopping activity: ${javaClass.simpleName}")
        trackerManager.onActivityStopped(this)
    }

    /**
     * messageId must be a valid resource, because both getString and getResourceEntryName resolve
     * it for the log line.
     */
    override fun showMessage(message: Message) {
        Logger.instance.info(
            "Displaying %s(%s)",
            getString(message.messageId),
            resources.getResourceEntryName(message.messageId),
        )
        this.notificationUtil.showMessage(message, Toast.LENGTH_SHORT)
    }

    /**
     * Only logs. Messages come from onConnectionLost and from the check in onResume.
     */
    override fun onConnectivityChanged(isConnected: Boolean) {
        Logger.instance.debug(
            "%s isConnected: %s",
            "Internet connection: ",
            isConnected,
        )
    }

    override fun onConnectionLost() {
        this.showMessage(
            Message(StringResources.error_no_internet, 0),
        )
        Logger.instance.debug(
            "%s lost",
            "Internet connection: ",
        )
    }

    override fun onConnectionReestablished() {
        Logger.instance.debug(
            "%s reestablished %s",
            "Internet connection: ",
            javaClass.simpleName,
        )
    }

    /**
     * Stores the current orientation as the last known one.
     */
    private fun updateLastKnownOrientation() {
        this.lastKnownOrientation = getCurrentOrientation()
    }

    /**
     * Replaces the fragment at [locationId] unless the instance state has already been saved.
     */
    fun safeReplaceFragment(
        fragment: SCFragment,
        locationId: Int,
        addToBackStack: Boolean = false,
        maxLifecycleState: Lifecycle.State = Lifecycle.State.RESUMED,
    ) {
        // When state is already saved, the replacement is dropped and is not queued for later.
        if (isStateSaved.not()) {
            fragmentUtil.replaceFragment(
                fragment,
                locationId,
                addToBackStack,
                maxLifecycleState,
            )
        }
    }

    @SuppressLint("SwitchIntDef")
    protected fun lockOrientationToRotation() {
        if (canChangeOrientation().not()) return

        val windowManager = this.windowManager
        val display = windowManager.defaultDisplay
        val rotation = display.rotation

        val currentConfig = resources.configuration

        this.requestedOrientation = when (currentConfig.orientation) {
            Configuration.ORIENTATION_PORTRAIT -> {
                if (rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_270) {
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                } else {
                    ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT
                }
            }

            Configuration.ORIENTATION_LANDSCAPE -> {
                if (rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_90) {
                    ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                } else {
                    ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
                }
            }

            else -> {
                ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            }
        }
    }

    /**
     * Locks to the current rotation where the device allows it, otherwise to portrait.
     */
    protected fun lockOrientation() {
        // Tablets keep their current rotation, which still honours canChangeOrientation there.
        // Other devices are forced to portrait only when changes are allowed.
        if (deviceConfigurationRepository.isTablet()) {
            lockOrientationToRotation()
        } else if (canChangeOrientation()) {
            this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    /**
     * finish runs right after the start requests, so this activity leaves the back stack.
     */
    fun startActivitiesAndFinish(vararg intents: Intent) {
        this.startActivities(intents)
        this.finish()
    }

    fun startActivityAndFinish(intent: Intent) {
        this.startActivity(intent)
        this.finish()
    }

    /**
     * Returns the orientation of the current configuration.
     */
    protected fun getCurrentOrientation(): Int {
        return resources.configuration.orientation
    }

    /**
     * Whether the current orientation differs from [lastKnownOrientation].
     */
    fun hasOrientationChanged(): Boolean {
        return lastKnownOrientation != getCurrentOrientation()
    }

    /**
     * An inner class, so finish refers to the enclosing activity. The log line names the class of
     * the context passed to the receiver.
     */
    private inner class FinishActivityReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            Logger.instance.debug("Finishing %s", context.javaClass.toString())
            finish()
        }
    }

    /**
     * Registered in onCreate and unregistered in onDestroy, so each instance receives the finish
     * action while it exists.
     */
    private fun registerFinishReceiver() {
        finishReceiver = FinishActivityReceiver()
        val intentFilter = IntentFilter()
        intentFilter.addAction("com.stepstone.base.FINISH_ACTIVITY")
        // Registered as not exported, so only broadcasts from this app are received.
        ContextCompat.registerReceiver(this, finishReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    /**
     * Called from onResume only when hasOrientationChanged is false.
     */
    protected open fun onResumedWithoutRotation() {
        // override in needed subclasses
    }

    /**
     * Checks if activity is locked to orientation
     */
    private fun isOrientationLocked(): Boolean = false

    /**
     * Overriding this to return false turns applyOrientationLock, lockOrientationToRotation and
     * the phone branch of lockOrientation into no-ops.
     */
    protected open fun isOrientationAllowed(): Boolean {
        return rotationAllowed
    }

    /**
     * Whether this activity may change its requested orientation.
     */
    private fun canChangeOrientation(): Boolean {
        return isOrientationAllowed()
    }

    companion object {

        /**
         * Bundle key under which onSaveInstanceState stores the creation-time orientation.
         */
        private const val LAST_KNOWN_ORIENTATION = "lastKnownOrientation"

        private fun applyLightNightMode() {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        }

        /**
         * A companion init runs once, when SCActivity is first loaded. It enables vector resources
         * and forces light mode for the whole app before any activity is created.
         */
        init {
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
            applyLightNightMode()
        }
    }
}
