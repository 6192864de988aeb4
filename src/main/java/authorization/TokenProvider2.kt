/*
 * Contract for synchronously supplying a token as a non-null string.
 */
package authorization

interface TokenProvider2 {
    fun token(): String
}
