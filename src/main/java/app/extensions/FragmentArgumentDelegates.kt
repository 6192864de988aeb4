/*
 * Property delegates that read a fragment's arguments on every access: one required, one with a
 * default.
 */
package app.extensions

import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty

/**
 * A fragment argument that must be there: reading it without the key in the arguments throws.
 */
@Suppress("DEPRECATION", "UNCHECKED_CAST")
fun <T> Fragment.requireArgument(key: String): ReadOnlyProperty<Fragment, T> = ReadOnlyProperty { fragment, _ ->
    val arguments = fragment.requireArguments()
    // requireArguments already throws when there is no bundle; this check covers a bundle without
    // the key.
    check(arguments.containsKey(key)) { "Fragment ${fragment.javaClass.simpleName} needs the argument $key" }
    arguments.get(key) as T
}

/**
 * A fragment argument with [defaultValue] when the arguments do not hold [key].
 */
@Suppress("DEPRECATION", "UNCHECKED_CAST")
fun <T> Fragment.optionalArgument(key: String, defaultValue: T): ReadOnlyProperty<Fragment, T> = ReadOnlyProperty { fragment, _ ->
    val arguments = fragment.arguments
    // Null arguments or a missing key give defaultValue. A key stored with null returns null, not
    // the default.
    if (arguments != null && arguments.containsKey(key)) arguments.get(key) as T else defaultValue
}
