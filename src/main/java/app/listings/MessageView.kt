package app.listings

/**
 * Shows one text message to the user.
 */
interface MessageView {
    fun showMessage(message: String)

}
