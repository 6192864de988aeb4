/*
 * A value type for one country row, with a lookup that turns a code into a list position.
 */
package app.chip

/**
 * A country the app can be set to: its code and its name as shown to the user.
 */
data class CountryCode(
    val code: String,
    val displayName: String
) {
    /**
     * For example, "de" in [FR, DE] gives 1, while "xx", null or an empty list give 0.
     */
    companion object {

        /**
         * The position of the country with the given code in the list; 0 when it is not there,
         * so a list always has a row to select.
         */
        @JvmStatic
        fun indexOf(code: String?, countryCodes: List<CountryCode>): Int =
            countryCodes.indexOfFirst { it.code.equals(code, ignoreCase = true) }.coerceAtLeast(0)
    }
}
