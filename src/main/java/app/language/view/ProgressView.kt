/*
 * Declares a view contract that can hide a progress indicator.
 */
package app.language.view

import app.mvp.BaseView

interface ProgressView : BaseView {
    fun hideProgress()
}
