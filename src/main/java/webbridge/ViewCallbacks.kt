package webbridge

/**
 * What a web page tells its screen through the native bridge besides opening a URL.
 */
interface ViewCallbacks {

    /** The page's application form was sent; screens that show no such form ignore it. */
    fun submitApplication() = Unit
}
