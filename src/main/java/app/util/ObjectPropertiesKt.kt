package app.util

import kotlin.reflect.KProperty1

/**
 * Returns the object's member properties as a map of property name to string value.
 */
fun Any.toPropertyMap() = this::class
    .members
    .filterIsInstance<KProperty1<*, *>>()
    .associate { property -> property.name to "${property.call(this)}" }
