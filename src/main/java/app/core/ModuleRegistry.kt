/*
 * Holds the fixed set of payload module factories. Each is a module class's companion object,
 * exposed statically to Java callers.
 */
package app.core

import app.modules.AppParamsModule
import app.modules.ConfigurationModule
import app.modules.CpuCoresLimitModule
import app.modules.InstanceModule

/**
 * Factories of the [PayloadModule]s.
 */
object ModuleRegistry {

    @JvmStatic
    val factories: Set<PayloadModuleFactory> = setOf(
            ConfigurationModule.Companion,
            InstanceModule.Companion,
            AppParamsModule.Companion,
            CpuCoresLimitModule.Companion
    )
}
