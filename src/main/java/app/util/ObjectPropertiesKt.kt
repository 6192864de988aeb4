package app.util

import kotlin.reflect.KProperty1
import kotlin.reflect.jvm.isAccessible

/**
 * Returns the object's member properties as a map of property name to string value.
 */
fun Any.toPropertyMap() = this::class
    .members
    .filterIsInstance<KProperty1<*, *>>()
    .onEach { it.isAccessible = true }
    .associate { property -> property.name to "${property.call(this)}" }
