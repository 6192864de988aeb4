package app.settings

/**
 * The settings that modules follow.
 */
interface Settings {

    /**
     * True when the settings turn every module off.
     */
    fun disablesModules(): Boolean
}
