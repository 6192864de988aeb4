package consentdata

/** The same repository as app.consent.ConsentRepository, under the name these files import. */
typealias ConsentRepository = app.consent.ConsentRepository
