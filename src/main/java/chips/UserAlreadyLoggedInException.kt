/*
 * Illegal-argument exception with a fixed message that the user is already logged in.
 */
package chips

class UserAlreadyLoggedInException : IllegalArgumentException("User is already logged in!")
