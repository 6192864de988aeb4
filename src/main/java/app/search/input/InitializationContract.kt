package app.search.input

import initialization.InitializationParams
import io.reactivex.Completable

interface InitializationContract {
    /**
     * Callers may omit the configuration; a default InitializationParams is then built.
     */
    fun initializeApplication(configuration: InitializationParams = InitializationParams()): Completable
}
