/*
 * Two aliases for one view type.
 */
package mvp

/** The same view contract as app.mvp.BaseView, under the names these files import. */
typealias BaseView = app.mvp.BaseView

/**
 * Interchangeable with BaseView.
 */
typealias MvpBaseView = app.mvp.BaseView
