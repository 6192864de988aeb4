/*
 * A FavouritesSyncedEvent has no fields, so each emission only marks that a sync happened;
 * observeEvents streams these events and unregister stops them.
 */
package app.search.input;

import io.reactivex.Observable;

/**
 * Reports each time the saved jobs were synchronised with the server, from the first
 * observeEvents until unregister.
 */
public interface FavouritesSyncEventListener {

    Observable<FavouritesSyncedEvent> observeEvents();

    void unregister();

    final class FavouritesSyncedEvent {
    }
}
