/*
 * One no-argument call per login or registration milestone. Implementers choose where each event
 * goes, and the calls carry no details such as failure reasons.
 */
package loginevents

/**
 * Analytics of the login and registration flows.
 */
interface LoginEventBus {

    fun trackLoginScreen()

    fun trackLoginSuccess()

    fun trackLoginFailure()

    fun trackMagicLinkLoginFailure()

    fun trackRegistrationSuccess()

    fun trackRegistrationFailure()

    fun trackForgotPassword()

    fun trackLogout()

    fun trackGoogleDisconnected()

    fun trackFacebookDisconnected()

    fun trackMailboxOpened()

    fun trackPasswordLoginChosen()
}
