/*
 * Lists the ways a user can be logged in, each with the parameter value that analytics code
 * reports for it.
 */
package analytics2

enum class LoginState(val adobeAnalyticsParameterValue: String) {
    LOGGED_IN_PASSWORD("logged-in"),
    LOGGED_IN_SMART_LOCK("logged-in_smartlock"),
    @Suppress("unused")
    LOGGED_IN_MAGIC_LINK("logged-in_magiclink"),
    LOGGED_IN_FACEBOOK("logged-in_social_facebook"),
    LOGGED_IN_GOOGLE("logged-in_social_google"),
    ANONYMOUS("anonymous")
}
