/*
 * Retrofit interface with one POST to the relative path "ssa", sending the list as the request
 * body.
 */
package app.api2

import retrofit2.http.Body as Payload
import retrofit2.http.POST as Post
import okhttp3.ResponseBody as HttpResponseBody
import io.reactivex.Observable

interface ApiService {
    @Post("ssa")
    fun postData(@Payload data: List<@JvmSuppressWildcards Any>): Observable<HttpResponseBody>
}
