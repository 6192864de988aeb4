// Stand-in for toothpick-ktp's binding DSL: Kotlin forms of toothpick-runtime's Module bindings.
package toothpick.ktp.binding

import javax.inject.Provider
import kotlin.reflect.KClass
import toothpick.config.Binding
import toothpick.config.Module

inline fun <reified T : Any> Module.bind(): CanBeNamed<T> = CanBeNamed(bind(T::class.java))

fun <T : Any> Module.bind(key: KClass<T>): CanBeNamed<T> = CanBeNamed(bind(key.java))

open class CanBeBound<T : Any>(val delegate: Binding<T>.CanBeBound) {

    fun singleton(): Binding<T>.CanBeReleasable = delegate.singleton()

    fun toInstance(instance: T) = delegate.toInstance(instance)

    fun toClass(implementation: KClass<out T>): Binding<T>.CanBeSingleton = delegate.to(implementation.java)

    inline fun <reified P : T> toClass(): Binding<T>.CanBeSingleton = delegate.to(P::class.java)

    inline fun <reified P : T> to(): Binding<T>.CanBeSingleton = delegate.to(P::class.java)

    fun toProviderInstance(provider: Provider<out T>): Binding<T>.CanProvideSingleton =
        delegate.toProviderInstance(provider)

    fun toProvider(provider: KClass<out Provider<out T>>): Binding<T>.CanProvideSingletonOrSingleton =
        delegate.toProvider(provider.java)
}

class CanBeNamed<T : Any>(private val named: Binding<T>.CanBeNamed) : CanBeBound<T>(named) {

    fun withName(name: String): CanBeBound<T> = CanBeBound(named.withName(name))

    fun withName(annotation: KClass<out Annotation>): CanBeBound<T> = CanBeBound(named.withName(annotation.java))
}
