/*
 * Takes either a text message or an integer count to show.
 */
package app.search.input

interface MessageContract {
    fun showMessage(message: String)
    fun showCount(count: Int)
}
