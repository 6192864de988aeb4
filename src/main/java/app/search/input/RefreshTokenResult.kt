/*
 * Models a token refresh as a success, which may hold a SearchApiService, or as an error.
 */
package app.search.input

import app.api3.SearchApiService

sealed class RefreshTokenResult {

    data class RefreshTokenSuccessEvent(val data: SearchApiService? = null) : RefreshTokenResult()

    data class Error(val error: Throwable?) : RefreshTokenResult()
}
