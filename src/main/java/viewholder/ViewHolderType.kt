/*
 * Two autocomplete row kinds with no state; SERVER_SUGGESTIONS is declared first.
 */
package viewholder

/**
 * Which list an autocomplete row belongs to: the suggestions that the server gave, or the row that
 * only echoes the query when the server gave none.
 */
enum class ViewHolderType {
    SERVER_SUGGESTIONS,
    NO_SERVER_SUGGESTIONS
}
