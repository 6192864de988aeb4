/*
 * Reads fragment arguments through property delegates and Fragment extensions. Nothing is cached,
 * so each read sees the bundle as it is at that moment. A read made before arguments are set sees
 * only defaults, or fails. The variants differ only in what an absent key means: the default,
 * null, or an IllegalStateException that names the fragment and the key. All casts to T are
 * unchecked, so a value of another type does not fail here but where the caller uses it as T.
 */
package extensions

import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty

/**
 * A fragment argument read on each access: the value stored under [key], or [defaultValue] when
 * the arguments hold no such key. The value's type is the property's (a null default would
 * otherwise make it Nothing).
 */
@Suppress("DEPRECATION", "UNCHECKED_CAST")
fun <T> defaultArgument(key: String, defaultValue: Any?): ReadOnlyProperty<Fragment, T> =
    ReadOnlyProperty { fragment, _ ->
        val arguments = fragment.arguments
        (if (arguments != null && arguments.containsKey(key)) arguments.get(key) else defaultValue) as T
    }

/**
 * A fragment argument read on each access: the value stored under [key], else [defaultValue]; with
 * no stored value and no default the argument is required, and reading it throws.
 */
@Suppress("DEPRECATION", "UNCHECKED_CAST")
fun <T> fragmentArguments(key: String, defaultValue: T?): ReadOnlyProperty<Fragment, T> =
    ReadOnlyProperty { fragment, _ ->
        val arguments = fragment.arguments
        // A key stored with a null value counts as present, so the default is skipped and the read
        // throws; only a missing key falls back to defaultValue.
        val value = if (arguments != null && arguments.containsKey(key)) arguments.get(key) else defaultValue
        (value ?: throw IllegalStateException("Fragment ${fragment.javaClass.simpleName} needs the argument $key")) as T
    }

/**
 * As [fragmentArguments], but a missing argument without a default reads as null.
 */
@Suppress("DEPRECATION", "UNCHECKED_CAST")
fun <T> optionalFragmentArguments(key: String, defaultValue: T?): ReadOnlyProperty<Fragment, T?> =
    ReadOnlyProperty { fragment, _ ->
        val arguments = fragment.arguments
        (if (arguments != null && arguments.containsKey(key)) arguments.get(key) else defaultValue) as T?
    }

/**
 * The argument stored under [key]; one that was never stored reads as a failure
 * (IllegalStateException).
 */
@Suppress("DEPRECATION", "UNCHECKED_CAST")
fun <T> Fragment.argument(key: String): T =
    (arguments?.get(key) ?: throw IllegalStateException("Fragment ${javaClass.simpleName} needs the argument $key")) as T

/**
 * The argument stored under [key], or null when none is.
 */
@Suppress("DEPRECATION", "UNCHECKED_CAST")
fun <T> Fragment.argumentOptional(key: String): T? = arguments?.get(key) as T?
