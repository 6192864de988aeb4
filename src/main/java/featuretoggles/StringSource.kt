/*
 * Declares three label getters, each returning a non-null String.
 */
package featuretoggles

interface StringSource {
    fun getLabelOne(): String
    fun getLabelTwo(): String
    fun getLabelThree(): String
}
