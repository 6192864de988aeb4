/*
 * Wraps Toothpick around one root scope, named by APPLICATION_SCOPE, with a child scope for each
 * activity, keyed by the activity instance. Lookups and injection for an activity fall back to the
 * root scope when its scope is not open. They therefore still work before openScope or after
 * release, only without the activity's bindings. initialize must run after the root modules are
 * installed, and release closes an activity's scope when it is done.
 */
package injection

import android.app.Activity
import android.app.Application
import toothpick.Scope
import toothpick.Toothpick
import toothpick.config.Module
import toothpick.ktp.KTP

/**
 * Entry point to the dependency scopes: one application (root) scope, and below it one scope per
 * activity that opens one.
 */
object ServiceLocator {

    private const val APPLICATION_SCOPE = "ApplicationScope"

    private var application: Application? = null

    @JvmStatic
    fun getRootScope(): Scope = Toothpick.openScope(APPLICATION_SCOPE)

    /**
     * Called once the application modules are installed in the root scope.
     */
    @JvmStatic
    fun initialize(application: Application) {
        this.application = application
        // The application's own injected properties come from the root scope it has just set up.
        inject(application)
    }

    @JvmStatic
    operator fun <T> get(clazz: Class<T>): T = getRootScope().getInstance(clazz)

    @JvmStatic
    fun <T> getInstance(clazz: Class<T>): T = get(clazz)

    @JvmStatic
    fun <T> instance(clazz: Class<T>): T = get(clazz)

    @JvmStatic
    fun inject(target: Any) {
        KTP.inject(target, getRootScope())
    }

    @JvmStatic
    fun injectMembers(target: Any) = inject(target)

    /**
     * Injects from the activity's scope when it has one open, else from the root scope.
     */
    @JvmStatic
    fun inject(target: Any, activity: Activity) {
        KTP.inject(target, scopeOf(activity))
    }

    @JvmStatic
    fun <T> getScopedInstance(clazz: Class<T>, activity: Activity): T = scopeOf(activity).getInstance(clazz)

    @JvmStatic
    fun <T> getInstance(clazz: Class<T>, activity: Activity): T = getScopedInstance(clazz, activity)

    /**
     * Opens the activity's scope below the root scope and installs the activity's modules in it.
     */
    @JvmStatic
    fun openScope(activity: Activity, modules: Array<out Module>): Scope =
        Toothpick.openScopes(APPLICATION_SCOPE, activity).apply {
            // Classes annotated with di.ActivityScope then get one instance per activity scope.
            supportScopeAnnotation(di.ActivityScope::class.java)
            installModules(*modules)
        }

    @JvmStatic
    fun release(activity: Activity) {
        // Drops the activity scope and its instances; later lookups for this activity go to the
        // root scope.
        Toothpick.closeScope(activity)
    }

    @JvmStatic
    fun isAvailable(activity: Activity?): Boolean = activity != null && Toothpick.isScopeOpen(activity)

    private fun scopeOf(activity: Activity): Scope =
        if (Toothpick.isScopeOpen(activity)) Toothpick.openScope(activity) else getRootScope()
}
