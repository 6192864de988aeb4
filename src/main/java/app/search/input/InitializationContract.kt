package app.search.input

import app.configuration.ApplicationConfiguration
import io.reactivex.Completable

interface InitializationContract {
    /**
     * Callers may omit the configuration; a default ApplicationConfiguration is then built.
     */
    fun initializeApplication(configuration: ApplicationConfiguration = ApplicationConfiguration()): Completable
}
