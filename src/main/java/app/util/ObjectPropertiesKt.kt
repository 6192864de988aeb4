package app.util

import j30.o_2

/**
 * Returns the object's member properties as a map of property name to string value.
 */
fun Any.toPropertyMap() = this::class
    .members
    .filterIsInstance<o_2<*, *>>()
    .associate { property -> property.name to "${property.call(this)}" }
