package com.stepstone.base.util.analytics.wrapper

import b70.a_2
import toothpick.InjectConstructor

/**
 * Passes the check straight to a_2.a, so the result is whatever that returns.
 */
@InjectConstructor
class SCInetAddressUtilsHC4Wrapper {
    fun isValidInetAddress(sAddr: String): Boolean {
        return a_2.a(sAddr)
    }
}
