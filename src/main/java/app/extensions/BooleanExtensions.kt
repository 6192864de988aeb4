/*
 * Maps a Boolean to a View visibility constant for showing or hiding.
 */
package app.extensions

import android.view.View

internal fun Boolean.toVisibility() = if (this) View.VISIBLE else View.GONE
internal fun Boolean.toVisibilityOrInvisible() = if (this) View.VISIBLE else View.INVISIBLE
