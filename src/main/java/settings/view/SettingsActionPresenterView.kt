/*
 * Declares an MvpView bound to SettingsActionView that is also told of resumes.
 */
package settings.view

import app.mvp.MvpView

interface SettingsActionPresenterView : MvpView<SettingsActionView> {

    fun onResume()
}
