/*
 * Thrown when a magic link lacks its token query parameter; the message is fixed.
 */
package chips

class MagicLinkMissingTokenException : IllegalArgumentException(
    "Magic link is missing 'token' query param."
)
