/*
 * Two outcomes: the Saved singleton, or ResolutionRequired holding the exception whose resolution
 * the caller starts to get the user's confirmation.
 */
package credentials

import com.google.android.gms.common.api.ResolvableApiException

/**
 * Outcome of keeping credentials on the device: kept, or the user has to confirm it first
 * through the resolution of the exception.
 */
sealed class CredentialsResult {

    object Saved : CredentialsResult()

    class ResolutionRequired(private val exception: ResolvableApiException) : CredentialsResult() {
        fun apiException(): ResolvableApiException = exception
    }
}
