/*
 * Thrown when a magic link's domain differs from the app's selected country.
 */
package chips

class MagicLinkDomainMismatchException : IllegalArgumentException(
    "Magic link has a different domain than the currently " +
            "selected country in the app."
)
