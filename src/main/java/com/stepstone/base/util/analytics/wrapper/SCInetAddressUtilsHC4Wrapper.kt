package com.stepstone.base.util.analytics.wrapper

import org.apache.http.conn.util.InetAddressUtilsHC4
import toothpick.InjectConstructor

/**
 * Passes the check straight to InetAddressUtilsHC4.isIPv4Address, so the result is whatever that returns.
 */
@InjectConstructor
class SCInetAddressUtilsHC4Wrapper {
    fun isValidInetAddress(sAddr: String): Boolean {
        return InetAddressUtilsHC4.isIPv4Address(sAddr)
    }
}
