package app.api

/** The settings store, under the name these files import. */
typealias PreferencesRepository = SettingsStore
