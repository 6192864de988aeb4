package app.extensions

import androidx.fragment.app.Fragment

/**
 * @param key key to retrieve the value for
 * @return the value of key [key] from the fragment's arguments, or [defaultValue] if it is missing or not a Boolean
 *
 * WARNING: This method is lazy and will perform computation at the first invocation.
 */
internal fun Fragment.lazyBooleanArgument(key: String, defaultValue: Boolean = false): Lazy<Boolean> =
        lazy { requireNotNull(arguments?.get(key) as? Boolean ?: defaultValue) { "Value for key '$key' was null. Key present: '${arguments?.containsKey(key)}'. Arguments: ${arguments.dumpBundle()}" } }
