/*
 * Each module turns one source into a key–value map: the configuration map as given, the instance
 * name, the package name with its version when found, or the processor count. A companion
 * PayloadModuleFactory builds each module from a ModuleContext. PayloadModuleBase keeps the on/off
 * switch the modules share and answers fetchPayload with an empty map while it is off, so
 * subclasses only write payload().
 */
package app.modules

import android.content.pm.PackageManager
import app.core.ModuleContext
import app.core.PayloadModule
import app.core.PayloadModuleFactory

/**
 * A payload module that can be switched off; a disabled module adds nothing.
 */
abstract class PayloadModuleBase(private val name: String) : PayloadModule {

    /**
     * Volatile so that a setEnabled on one thread is seen by a fetchPayload on another; every
     * module starts enabled.
     */
    @Volatile
    private var enabled = true

    override fun getName(): String = name

    override fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    override fun isEnabled(): Boolean = enabled

    /**
     * The flag is read once, before payload() runs, so turning a module off mid-call still returns
     * its full map, never a partial one.
     */
    override suspend fun fetchPayload(): Map<String, Any> = if (enabled) payload() else emptyMap()

    protected abstract fun payload(): Map<String, Any>
}

/** Adds the configuration that the instance was set up with. */
class ConfigurationModule(private val configuration: Map<String, Any>) : PayloadModuleBase("Configuration") {

    override fun payload(): Map<String, Any> = configuration

    companion object : PayloadModuleFactory {
        override fun create(context: ModuleContext): PayloadModule = ConfigurationModule(context.configuration)
    }
}

/** Adds the name of the tracking instance. */
class InstanceModule(private val instanceName: String) : PayloadModuleBase("Instance") {

    override fun payload(): Map<String, Any> = mapOf("instance" to instanceName)

    companion object : PayloadModuleFactory {
        override fun create(context: ModuleContext): PayloadModule = InstanceModule(context.instanceName)
    }
}

/** Adds the app's id and version. */
class AppParamsModule(private val context: ModuleContext) : PayloadModuleBase("AppParams") {

    override fun payload(): Map<String, Any> {
        val application = context.application
        // app_id is always set. app_version is added only if getPackageInfo finds the package and
        // versionName is non-null; otherwise the map holds app_id alone.
        val params = mutableMapOf<String, Any>("app_id" to application.packageName)
        try {
            application.packageManager.getPackageInfo(application.packageName, 0).versionName
                ?.let { params["app_version"] = it }
        } catch (e: PackageManager.NameNotFoundException) {
            // the version stays out of the payload
        }
        return params
    }

    companion object : PayloadModuleFactory {
        override fun create(context: ModuleContext): PayloadModule = AppParamsModule(context)
    }
}

/** Adds how many processor cores the device offers, the limit of work that runs in parallel. */
class CpuCoresLimitModule : PayloadModuleBase("CpuCoresLimit") {

    /**
     * The count is read again on every fetch, so two fetches can report different numbers if the
     * runtime's count changes.
     */
    override fun payload(): Map<String, Any> = mapOf("cpu_cores" to Runtime.getRuntime().availableProcessors())

    companion object : PayloadModuleFactory {
        override fun create(context: ModuleContext): PayloadModule = CpuCoresLimitModule()
    }
}
