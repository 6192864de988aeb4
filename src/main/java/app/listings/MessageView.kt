package app.listings

/**
 * The file manager's page views, one for each attachment type.
 */
interface MessageView {
    fun trackPageView(attachmentType: String)

}
