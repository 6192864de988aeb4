/*
 * Streams favourites-sync events from a FavouritesSyncEventListener and ties the listener's
 * registration to the use case's lifetime. Building the observable reads observeEvents, and
 * dispose unregisters the listener before delegating to the base class.
 */
package com.stepstone.feature.myjobs.domain.interactor

import app.search.input.FavouritesSyncEventListener
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import app.usecase.ObservableUseCase
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Observable
import q20.a0_2
import toothpick.InjectConstructor

@InjectConstructor
internal class SCListenForFavouritesSyncEventUseCase(
        threadExecutor: BackgroundExecutor,
        postExecutionThread: SchedulerProvider,
        rxFactory: SCRxFactory,
        private val favouritesSyncEventListener: FavouritesSyncEventListener
) : ObservableUseCase<FavouritesSyncEventListener.FavouritesSyncedEvent, a0_2>(threadExecutor,
        postExecutionThread,
        rxFactory) {

    // Releases the listener before the base class cleans up its subscriptions
    override fun dispose() {
        favouritesSyncEventListener.unregister()
        super.dispose()
    }

    /**
     * The a0_2 parameter is never read; in this class dispose is the only place that unregisters
     * the listener, so the event stream stays tied to the listener until then.
     */
    override fun buildUseCaseObservable(params: a0_2?): Observable<FavouritesSyncEventListener.FavouritesSyncedEvent> =
            favouritesSyncEventListener.observeEvents()
}
