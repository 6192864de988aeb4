/*
 * Four exclusive cases: only Error carries data, the throwable of the failed load, while Loading
 * and Loaded are singletons.
 */
package state

/**
 * Where the loading of a list stands: a page is loading, the pages asked for are loaded, or the
 * last load failed for want of a connection or for another reason.
 */
sealed class LoadingState {
    object Loading : LoadingState()
    object Loaded : LoadingState()
    object NoInternetConnection : LoadingState()
    data class Error(val throwable: Throwable) : LoadingState()
}
