/*
 * Pairs a login flag with an email address as one immutable value.
 */
package app.email

data class EmailConfiguration(val isUserLoggedIn: Boolean, val email: String)
