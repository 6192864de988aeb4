/*
 * Each LoginChangeEvent carries one flag, fixed in its constructor and read through isLoggedIn:
 * true after a login and false after a logout. observeEvents streams these events and unregister
 * ends the stream.
 */
package app.search.input;

import io.reactivex.Observable;

/**
 * Reports when the user logs in or out anywhere in the app, from the first observeEvents until
 * unregister.
 */
public interface LoginChangeListener {

    Observable<LoginChangeEvent> observeEvents();

    void unregister();

    final class LoginChangeEvent {
        private final boolean loggedIn;

        public LoginChangeEvent(boolean loggedIn) {
            this.loggedIn = loggedIn;
        }

        public boolean isLoggedIn() {
            return loggedIn;
        }
    }
}
