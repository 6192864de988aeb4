/*
 * An exception with no message or cause, so its type alone signals the failure.
 */
package error

class ProfileException : Exception()
