package app.result

import app.error.GenericApiError
import com.android.volley.NoConnectionError

sealed class Result {

    companion object {

        /**
         * Only a GenericApiError whose inner error is a NoConnectionError maps to NoConnection; null and every
         * other throwable become Error.
         */
        fun fromThrowable(error: Throwable?): Result =
            if (error.isNetworkError()) NoConnection else Error(error)

        private fun Throwable?.isNetworkError(): Boolean =
            this != null && this is GenericApiError && this.volleyError is NoConnectionError
    }

    data class Error(val message: Throwable? = null) : Result()
    object NoConnection : Result()
    object Loading : Result()
    object Empty : Result()
}
