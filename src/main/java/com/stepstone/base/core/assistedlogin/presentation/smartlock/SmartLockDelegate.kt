/*
 * Declares the callbacks SCSmartLockDelegateImpl uses to report resolution, cancellation, progress
 * and login outcome.
 */
package com.stepstone.base.core.assistedlogin.presentation.smartlock

import com.google.android.gms.common.api.ResolvableApiException

interface SmartLockDelegate {

    interface SmartLockListener {
        fun onResolutionRequired(resolution: ResolvableApiException)

        fun onCredentialRequestCancelled()

        fun showProgress()

        fun onLoginSucceeded()

        fun onLoginFailed(credentialId: String)
    }
}
