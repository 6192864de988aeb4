/*
 * Illegal-argument exception whose given message is used exactly as passed.
 */
package chips

class InvalidChipArgumentException(message: String) : IllegalArgumentException(message)
