package localization

/** The same repository as app.localization.LocalizationRepository, under the name these files import. */
typealias LocalizationRepository = app.localization.LocalizationRepository
