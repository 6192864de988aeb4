package mvp

/** The same presenter base as app.mvp.BasePresenter, under the name these files import. */
typealias BasePresenter<V> = app.mvp.BasePresenter<V>
