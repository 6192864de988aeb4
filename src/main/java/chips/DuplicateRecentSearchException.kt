/*
 * Thrown when duplicate recent search entries are found in the database.
 */
package chips

class DuplicateRecentSearchException :
    IllegalStateException("Duplicated database 'recent search' entries spotted")
