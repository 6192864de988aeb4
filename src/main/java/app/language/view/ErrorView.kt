/*
 * Declares a view contract that can show a loading indicator.
 */
package app.language.view

import app.mvp.MvpView

interface ErrorView : MvpView<Any> {
    fun showLoading()
}
