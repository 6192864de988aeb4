/*
 * The type parameter V is the screen's view interface that the presenter drives.
 */
package app.mvp

/**
 * Presenter side of a screen: the view is attached when the screen shows it and detached when it
 * goes away.
 */
interface MvpView<V> {
    fun attachView(mvpView: V)
    fun detachView()
}
