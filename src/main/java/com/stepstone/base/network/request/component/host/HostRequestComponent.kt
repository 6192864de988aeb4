/*
 * The three host components in this package implement this interface, each reading a different
 * HostProvider value.
 */
package com.stepstone.base.network.request.component.host

/**
 * Names the base address that a request is sent to.
 */
interface HostRequestComponent {
    fun getHost(): String
}
