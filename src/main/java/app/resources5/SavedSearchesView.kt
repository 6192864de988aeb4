/*
 * Adds explicit show and hide loading calls on top of LoadingView.
 */
package app.resources5

import app.mvp.LoadingView

interface SavedSearchesView : LoadingView {
    fun showLoading()
    fun hideLoading()
}
