/*
 * Declares an MvpView bound to SettingsOptionView, adding no members of its own.
 */
package settings.view

import app.mvp.MvpView

interface SettingsTextPresenterHolder : MvpView<SettingsOptionView>
