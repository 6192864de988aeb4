/*
 * Checks that ModuleManager finds its modules by their exact class or by an interface they share.
 * It also checks that a settings change flagging modules as disabled turns every module off, after
 * which a payload module's fetchPayload returns an empty map. runBlocking gives the test body a
 * coroutine scope for these calls.
 */
package app.core

import app.modules.CpuCoresLimitModule
import app.modules.InstanceModule
import app.settings.Settings
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class ModuleManagerTest {

    private val instance = InstanceModule("main")
    private val cores = CpuCoresLimitModule()
    /**
     * Both modules implement PayloadModule, so getModules(PayloadModule) returns them as a set.
     */
    private val manager = ModuleManager(listOf(instance, cores))

    @Test
    fun `modules are found by type, and settings that disable modules empty their payloads`() = runBlocking {
        assertSame(instance, manager.getModule(InstanceModule::class.java))
        assertEquals(setOf(instance, cores), manager.getModules(PayloadModule::class.java))
        assertEquals(mapOf("instance" to "main"), instance.fetchPayload())

        // Settings that do not disable modules leave them enabled. Checking this first shows that
        // the call below is what turns them off.
        manager.onSettingsChanged(settings(disablesModules = false))
        assertEquals(true, cores.isEnabled())

        manager.onSettingsChanged(settings(disablesModules = true))
        assertEquals(false, instance.isEnabled())
        assertEquals(false, cores.isEnabled())
        assertEquals(emptyMap<String, Any>(), instance.fetchPayload())
    }

    /**
     * A minimal Settings whose only answer is the given flag.
     */
    private fun settings(disablesModules: Boolean) = object : Settings {
        override fun disablesModules(): Boolean = disablesModules
    }
}
