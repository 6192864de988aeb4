/*
 * Builds interface stubs from a map of method names to answers, using java.lang.reflect.Proxy.
 */
package com.stepstone.base.domain.interactor

import java.lang.reflect.Proxy

/**
 * An implementation of the interface [T] that answers only the named members, by their function,
 * and fails on any other call.
 */
inline fun <reified T : Any> stub(vararg answers: Pair<String, (Array<out Any?>) -> Any?>): T {
    val byName = answers.toMap()
    return Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
        val answer = byName[method.name] ?: throw UnsupportedOperationException(method.name)
        // Proxy passes null for methods with no arguments, hence the empty array.
        answer(args ?: emptyArray())
    } as T
}
