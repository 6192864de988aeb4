/*
 * Takes its view through attachView and receives the screen's lifecycle events, menu selections,
 * activity results and cancellation.
 */
package contract

import app.profile.menu.ProfileMenuOption

/**
 * Presenter of the options (settings menu) screen.
 */
interface OptionsPresenter {
    fun attachView(view: OptionsView)
    fun onOptionSelected(option: ProfileMenuOption)
    fun handleActivityResult(requestCode: Int, resultCode: Int)
    fun onViewResumed()
    fun onResumedWithoutRotation()
    fun cancelWork()
}
