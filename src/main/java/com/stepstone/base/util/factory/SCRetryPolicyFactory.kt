/*
 * Creates NoRetryPolicy instances with the caller's initial timeout in milliseconds. The class is
 * marked @Singleton.
 */
package com.stepstone.base.util.factory

import com.stepstone.base.util.NoRetryPolicy
import javax.inject.Singleton

@Singleton
class SCRetryPolicyFactory {

    fun createRetryPolicy(initialTimeoutMs: Int): NoRetryPolicy =
        NoRetryPolicy(initialTimeoutMs)
}
