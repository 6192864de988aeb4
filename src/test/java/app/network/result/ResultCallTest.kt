/*
 * Tests the adapter that turns a Retrofit Call into a Call whose body is a Result.
 * ResultCallAdapterFactory gives an adapter only for service methods returning Call<Result<T>>.
 * The ResultCall it produces delivers a response whose body is always a Result. A success holds
 * the body, and an error status becomes an ApiError with the code and the error text. A null body
 * succeeds only when the expected type is Unit, and thrown failures become HttpFailure or
 * UnknownFailure. Both execute and enqueue are checked, so failures arrive inside the result and
 * are not thrown.
 */
package app.network.result

import failures.ApiError
import failures.HttpFailure
import failures.UnknownFailure
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Timeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit

class ResultCallTest {

    /** A call whose answer is fixed: a response, or a failure thrown by execute. */
    private class FixedCall<T>(private val response: Response<T>?, private val failure: Exception? = null) : Call<T> {
        /**
         * A failure takes precedence. Otherwise the response must be non-null, so the tests pass
         * null only together with a failure.
         */
        override fun execute(): Response<T> = failure?.let { throw it } ?: response!!
        override fun enqueue(callback: Callback<T>) {
            // The callback runs at once on the calling thread, so received is set before the
            // assertion that reads it.
            failure?.let { callback.onFailure(this, it) } ?: callback.onResponse(this, response!!)
        }
        override fun isExecuted() = false
        override fun cancel() {}
        override fun isCanceled() = false
        /**
         * The clone answers the same way as the original.
         */
        override fun clone(): Call<T> = FixedCall(response, failure)
        override fun request(): Request = Request.Builder().url("https://example.org/").build()
        override fun timeout(): Timeout = Timeout.NONE
    }

    private val json = "application/json".toMediaType()

    @Test
    fun `a service method returning Call of Result gets a ResultCall that wraps the body`() {
        // The builder requires a base URL, but no request is sent because the fixed calls answer
        // directly.
        val retrofit = Retrofit.Builder().baseUrl("https://example.org/").build()
        val method = Service::class.java.getMethod("load")
        // The factory inspects the generic return type Call<Result<String>> of Service.load; no
        // annotations are passed.
        val adapter = ResultCallAdapterFactory().get(method.genericReturnType, emptyArray(), retrofit)!!
        @Suppress("UNCHECKED_CAST")
        val call = (adapter as retrofit2.CallAdapter<Any, Call<Result<Any>>>).adapt(FixedCall<Any>(Response.success("body")))

        assertEquals("body", call.execute().body()!!.getOrNull())
        // A plain Call<String> gets null, which leaves that method to Retrofit's other adapters.
        assertNull(ResultCallAdapterFactory().get(Service::class.java.getMethod("plain").genericReturnType, emptyArray(), retrofit))
    }

    @Test
    fun `an error status becomes an ApiError with its body, and a missing body counts only for Unit`() {
        // The second argument is the expected body class, which decides whether a missing body is
        // accepted.
        val error = ResultCall(FixedCall<String>(Response.error(404, "not here".toResponseBody(json))), String::class.java)
            .execute().body()!!.exceptionOrNull() as ApiError
        assertEquals(404, error.code)
        // The error body's text becomes the message.
        assertEquals("not here", error.message)

        assertEquals(Unit, ResultCall(FixedCall<Unit>(Response.success(null)), Unit::class.java).execute().body()!!.getOrNull())
        // A null body for a String call is a failure, not a success holding null.
        assertTrue(ResultCall(FixedCall<String>(Response.success(null)), String::class.java).execute().body()!!.isFailure)
    }

    @Test
    fun `failures of the call are handed back inside the result, also through enqueue`() {
        val httpError = HttpException(Response.error<String>(500, "".toResponseBody(json)))
        // An HttpException thrown by execute comes back wrapped as an HttpFailure.
        assertTrue(ResultCall(FixedCall<String>(null, httpError), String::class.java).execute().body()!!.exceptionOrNull() is HttpFailure)

        var received: Result<String>? = null
        ResultCall(FixedCall<String>(null, IllegalStateException("boom")), String::class.java).enqueue(object : Callback<Result<String>> {
            override fun onResponse(call: Call<Result<String>>, response: Response<Result<String>>) {
                received = response.body()
            }
            override fun onFailure(call: Call<Result<String>>, t: Throwable) {}
        })
        // Any other exception becomes an UnknownFailure and is delivered through onResponse.
        assertTrue(received!!.exceptionOrNull() is UnknownFailure)
    }

    private interface Service {
        fun load(): Call<Result<String>>
        fun plain(): Call<String>
    }
}
