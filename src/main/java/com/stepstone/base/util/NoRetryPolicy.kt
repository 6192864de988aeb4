/*
 * Volley retry policy that keeps the given timeout and reports that no attempt remains.
 */
package com.stepstone.base.util

import com.android.volley.DefaultRetryPolicy

class NoRetryPolicy(initialTimeoutMs: Int) : DefaultRetryPolicy(initialTimeoutMs, 1, 1.0f) {
    // never allows a retry
    override fun hasAttemptRemaining(): Boolean = false
}
