/*
 * Sealed, so a when over it is exhaustive without an else branch.
 */
package loginmodel

import com.google.android.gms.common.api.ResolvableApiException

/**
 * What asking the device's password store (Smart Lock) for a saved credential gave: the
 * credential, a prompt the user must answer first, or nothing because the request was cancelled.
 */
sealed class CredentialRequestResult {

    class CredentialFound(val credential: Credential2) : CredentialRequestResult()

    /**
     * The caller must launch this exception's resolution (startResolutionForResult) to show the
     * prompt before a credential arrives.
     */
    class CredentialResolutionRequired(val resolution: ResolvableApiException) : CredentialRequestResult()

    object CredentialRequestCancelled : CredentialRequestResult()
}
