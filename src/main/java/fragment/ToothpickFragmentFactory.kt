/*
 * Fragment factory that builds classes annotated with InjectConstructor through ServiceLocator,
 * passing it the activity. Any other class falls back to default no-argument instantiation and
 * logs a warning. Injection failures are logged and rethrown as RuntimeException, so creation
 * fails outright rather than returning a fragment.
 */
package fragment

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import injection.ServiceLocator
import logging.Logger
import toothpick.InjectConstructor

/**
 * Allows to inject constructor parameters into Fragments
 */
class ToothpickFragmentFactory(private val activity: Activity) : FragmentFactory() {

    private fun hasInjectConstructor(clazz: Class<out Fragment>) =
        clazz.isAnnotationPresent(InjectConstructor::class.java)

    private fun instantiateDefault(
        classLoader: ClassLoader,
        className: String
    ): Fragment {
        Logger.warn("No registered fragment found for class: $className. Using default constructor")
        return super.instantiate(classLoader, className)
    }

    override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
        // Resolves the name to a Fragment class before a path is chosen, so an unknown name fails
        // here.
        val clazz = loadFragmentClass(classLoader, className)

        return if (!hasInjectConstructor(clazz)) instantiateDefault(classLoader, className)
        else {
            try {
                ServiceLocator.getInstance(clazz, activity) as Fragment
            } catch (e: Exception) {
                Logger.error(e, "Couldn't create a Fragment for class '$className'")
                throw RuntimeException(e)
            }
        }
    }
}
