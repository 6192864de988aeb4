package app.core

interface Module {

    /**
     * ModuleManager keys modules by this name, so it should be unique.
     */
    fun getName(): String

    /** Enables or disables the module. */
    fun setEnabled(enabled: Boolean)

    /**
     * @return true if the module is currently enabled, false otherwise
     */
    fun isEnabled(): Boolean
}
