package webviewerrors

/**
 * Why a page could not be shown in a web view.
 */
enum class WebViewErrorType {
    ERROR_NOT_FOUND,
    SERVER_ERROR,
    INTERNET_CONNECTION_LOST,
}
