/*
 * Single-method interface; implementers receive the whole Settings object on every change.
 */
package app.callbacks

import app.settings.Settings

/**
 * Told each time the settings change.
 */
interface ModuleSettingsListener {
    fun onSettingsChanged(settings: Settings)
}
