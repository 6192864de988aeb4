package app.api2

import endpoint.Payload
import endpoint.Post
import httpclient.HttpResponseBody
import rx.Observable

/**
 * The path is relative, so it is resolved against the base URL set on the builder.
 */
interface ApiService {
    @Post("ssa")
    fun postData(@Payload data: List<Any>): Observable<HttpResponseBody>
}
