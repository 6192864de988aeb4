/*
 * Subclasses reach the screen through view, which only attachView and detachView can change, so
 * they check it for null before each use.
 */
package app.mvp

/**
 * Holds the attached view; it is null before attachView and after detachView, so callbacks that
 * arrive late reach no screen.
 */
abstract class BasePresenter<V> : MvpView<V> {

    var view: V? = null
        private set

    override fun attachView(mvpView: V) {
        view = mvpView
    }

    override fun detachView() {
        view = null
    }
}
