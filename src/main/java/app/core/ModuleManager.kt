/*
 * Indexes a fixed list of modules by name, looks modules up by class, and disables every one of
 * them when changed settings ask for it. Modules that share a name collapse to the last one in the
 * list. toString groups the modules under three interface types and marks each as enabled or
 * disabled.
 */
package app.core

import app.callbackmodules.ModuleWithCallbacks
import app.callbacks.ModuleSettingsListener
import app.settings.Settings
import battery.dispatch.DispatchPolicy
import org.json.JSONObject

class ModuleManager(moduleList: List<Module>) : ModuleSettingsListener {

    private val modulesByName = moduleList.associateBy { it.getName() }

    fun <T : Module> getModule(clazz: Class<T>): T {
        // Throws NoSuchElementException when no module has the requested type. When several match,
        // it returns the first in name-map order.
        return getModules(clazz).first()
    }

    fun <T : Module> getModules(clazz: Class<T>): Set<T> {
        return modulesByName.values
                .filterIsInstance(clazz)
                .toSet()
    }

    /**
     * Disables modules if needed. Does not enable any modules.
     */
    override fun onSettingsChanged(settings: Settings) {
        if (settings.disablesModules()) {
            for ((_, module) in modulesByName) {
                module.setEnabled(false)
            }
        }
    }

    override fun toString(): String {
        val json = JSONObject()
        val classes = listOf(
                PayloadModule::class.java,
                DispatchPolicy::class.java,
                ModuleWithCallbacks::class.java
        )
        // Any exception from a module's name or state ends the report early, keeping the sections
        // already written.
        try {
            for (c in classes) {
                val modules = getModules(c)
                val modulesJson = JSONObject()
                for (module in modules) {
                    modulesJson.put(
                            module.getName(),
                            if (module.isEnabled()) "enabled" else "disabled"
                    )
                }
                json.put(c.simpleName, modulesJson)
            }
        } catch (e: Exception) {}
        return json.toString(4)
    }
}
