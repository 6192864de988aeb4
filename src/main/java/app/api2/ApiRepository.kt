/*
 * Passes a list payload to ApiService.postData and returns its response stream unchanged.
 */
package app.api2

import okhttp3.ResponseBody as HttpResponseBody
import io.reactivex.Observable

open class ApiRepository(
    private val apiService: ApiService
) {
    open fun postData(value: List<Any>): Observable<HttpResponseBody> {
        return apiService.postData(value)
    }
}
