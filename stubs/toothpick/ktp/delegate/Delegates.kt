// Stand-in for toothpick-ktp's property delegates (`by inject()`, EagerDelegateProvider), resolved by KTP.inject.
package toothpick.ktp.delegate

import java.util.WeakHashMap
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import toothpick.Scope
import toothpick.ktp.KTP

/** A property whose value is taken from the scope that its owner is injected with. */
class InjectDelegate<T : Any>(private val clazz: Class<T>, private val name: String?) : ReadOnlyProperty<Any, T> {

    private var instance: T? = null

    fun onEntryPointInjected(scope: Scope) {
        instance = if (name == null) scope.getInstance(clazz) else scope.getInstance(clazz, name)
    }

    override fun getValue(thisRef: Any, property: KProperty<*>): T =
        instance ?: throw IllegalStateException("${property.name} of ${thisRef.javaClass.name} is read before injection")
}

/** Registers each delegate with its owner, so that KTP.inject fills it. */
open class EagerDelegateProvider<T : Any>(private val clazz: Class<T>, private val name: String? = null) {

    operator fun provideDelegate(thisRef: Any, property: KProperty<*>): InjectDelegate<T> =
        InjectDelegate(clazz, name).also { KTP.delegateNotifier.registerDelegate(thisRef, it) }
}

/** The delegates of each object not yet injected. */
class DelegateNotifier {

    private val delegates = WeakHashMap<Any, MutableList<InjectDelegate<*>>>()

    @Synchronized
    fun registerDelegate(container: Any, delegate: InjectDelegate<*>) {
        delegates.getOrPut(container) { mutableListOf() }.add(delegate)
    }

    fun notifyDelegates(container: Any, scope: Scope) {
        val pending = synchronized(this) { delegates.remove(container) } ?: return
        pending.forEach { it.onEntryPointInjected(scope) }
    }
}

inline fun <reified T : Any> inject(name: String? = null): EagerDelegateProvider<T> =
    EagerDelegateProvider(T::class.java, name)

inline fun <reified T : Any> eagerInject(name: String? = null): EagerDelegateProvider<T> =
    EagerDelegateProvider(T::class.java, name)
