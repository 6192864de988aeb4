/*
 * Illegal-argument exception for invalid input; the message is used verbatim.
 */
package chips

class InvalidInputException(message: String) : IllegalArgumentException(message)
