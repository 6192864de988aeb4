/*
 * The four display states a chip can be in.
 */
package app.chip

enum class ChipStatus {
    DEFAULT,
    LOADING,
    ERROR,
    CLOSABLE
}
