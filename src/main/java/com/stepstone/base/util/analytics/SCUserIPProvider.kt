/*
 * Returns the address of the first network interface address that is not loopback, taking
 * interfaces and addresses in the order the enumerations give them, or null when there is none.
 * Interfaces come from androidObjectsFactory, and the wrapper only decides whether the address
 * text is returned as is or has everything from '%' on cut off first. A SocketException is caught
 * and also gives null.
 */
package com.stepstone.base.util.analytics

import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory
import com.stepstone.base.util.analytics.wrapper.SCInetAddressUtilsHC4Wrapper
import java.net.SocketException
import toothpick.InjectConstructor

@InjectConstructor
class SCUserIPProvider(
    private val androidObjectsFactory: SCAndroidObjectsFactory,
    private val inetAddressUtilsHC4Wrapper: SCInetAddressUtilsHC4Wrapper
) {

    fun getIpAddress(): String? {
        try {
            val interfaces = androidObjectsFactory.getNetworkInterfaces2()

            while (interfaces.hasMoreElements()) {
                val addrs = interfaces.nextElement().inetAddresses

                while (addrs.hasMoreElements()) {
                    val addr = addrs.nextElement()

                    if (!addr.isLoopbackAddress) {
                        // For example, "fe80::1%wlan0" is rejected by the wrapper and returned as
                        // "fe80::1".
                        var sas: String = addr.hostAddress
                        val isIPv4 = inetAddressUtilsHC4Wrapper.isValidInetAddress(sas)
                        if (isIPv4)
                            return sas

                        // Reached only when the wrapper rejected the text, so this branch returns
                        // the first such non-loopback address found.
                        if (!isIPv4) {
                            // drop the IPv6 zone suffix
                            val delim = sas.indexOf('%')
                            if (delim >= 0) {
                                sas = sas.substring(0, delim)
                            }
                            return sas
                        }
                    }
                }
            }
            // Also reached when there are no interfaces, or when every address is loopback.
            return null
        } catch (ex: SocketException) {
            // The exception is swallowed after printing, so callers cannot tell a failed
            // enumeration from a device with no usable address.
            ex.printStackTrace()
            return null
        }

    }
}
