/*
 * Wraps a Retrofit Call so that results and failures both reach callers as a successful Response
 * holding a Kotlin Result. enqueue and execute send delegate responses through parseResponse and
 * map thrown errors to NetworkError; the other methods forward to the delegate.
 */
package app.network.result

import errors.WrappedIOException
import failures.ApiError
import failures.AuthenticatorException
import failures.HttpFailure
import failures.NetworkError
import failures.UnknownFailure
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import java.lang.reflect.Type

class ResultCall<R>(
    private val delegate: Call<R>,
    private val successType: Type
) : Call<Result<R>> {

    /**
     * The delegate is cloned as well, because a Retrofit Call runs only once.
     */
    override fun clone(): Call<Result<R>> = ResultCall(delegate.clone(), successType)

    override fun isExecuted(): Boolean = delegate.isExecuted

    override fun enqueue(newCallback: Callback<Result<R>>) {
        delegate.enqueue(object : Callback<R> {
            override fun onResponse(call: Call<R>, response: Response<R>) {
                newCallback.onResponse(this@ResultCall, Response.success(parseResponse(response)))
            }

            override fun onFailure(call: Call<R>, t: Throwable) {
                // Failures also go through onResponse, so newCallback.onFailure is never called.
                newCallback.onResponse(this@ResultCall, Response.success(Result.failure(t.toNetworkError())))
            }
        })
    }

    override fun cancel() = delegate.cancel()

    override fun isCanceled(): Boolean = delegate.isCanceled

    override fun timeout(): Timeout = delegate.timeout()

    override fun execute() = Response.success(
        try {
            parseResponse(delegate.execute())
        } catch(exception: Exception) {
            Result.failure(exception.toNetworkError())
        }
    )

    override fun request(): Request = delegate.request()

    /**
     * WrappedIOException becomes AuthenticatorException, HttpException becomes HttpFailure, and
     * anything else becomes UnknownFailure.
     */
    private fun Throwable.toNetworkError(): NetworkError = when(this) {
        is WrappedIOException -> AuthenticatorException(this)
        is HttpException -> HttpFailure(this)
        else -> UnknownFailure(this)
    }

    private fun <T> parseResponse(response: Response<T>): Result<T> {
        // A non-2xx response becomes ApiError with its code and error body text, which is empty
        // when there is no error body.
        if(!response.isSuccessful) {
            return Result.failure(ApiError(response.code(), response.errorBody()?.string()?: ""))
        }
        val body = response.body()
        if(body != null){
            return Result.success(body)
        }
        // A null body is a success only when the declared type is Unit; otherwise it fails with
        // UnknownError.
        if(successType == Unit::class.java){
            @Suppress("UNCHECKED_CAST")
            return Result.success(Unit as T)
        }

        return Result.failure(UnknownError("Response body was null"))
    }
}
