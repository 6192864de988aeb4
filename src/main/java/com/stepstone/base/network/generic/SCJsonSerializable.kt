/*
 * Serializes the subclass instance to JSON bytes with the ObjectMapper fetched from ServiceLocator
 * on each call.
 */
package com.stepstone.base.network.generic

import com.fasterxml.jackson.databind.ObjectMapper
import injection.ServiceLocator

abstract class SCJsonSerializable {

    open fun toJsonBytes() : ByteArray {
        val objectMapper = ServiceLocator.get(ObjectMapper::class.java)
        return objectMapper.writeValueAsBytes(this)
    }
}
