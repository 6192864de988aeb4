package repository

/** The settings store, under the name these files import. */
typealias PreferencesRepository = app.api.SettingsStore
