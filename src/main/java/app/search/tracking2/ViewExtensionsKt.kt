/*
 * Kotlin helpers for views: visibility shortcuts, click listeners, a top-margin setter and lazy
 * view lookups. Each click helper wraps the given action in a ClickGuard subclass whose onClicked
 * forwards to it, so whatever ClickGuard does before calling onClicked applies before the action
 * runs. The lazy lookups defer findViewById until first access and throw at that point if the id
 * is absent.
 */
package app.search.tracking2

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView
import app.click.ClickGuard

/**
 * Builds a snapshot list in index order, so children added or removed later are not reflected.
 */
fun ViewGroup.children(): List<View> = (0 until childCount).map { getChildAt(it) }

fun View.gone() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.hasWindowFocus() = windowId.isFocused

fun View.setClickListener(listener: View.OnClickListener) =
    setOnClickListener(
        object : ClickGuard() {
            override fun onClicked(v: View) {
                listener.onClick(v)
            }
        }
    )

inline fun View.setClickAction(crossinline listener: () -> Unit) =
    setOnClickListener(
        object : ClickGuard() {
            override fun onClicked(v: View) {
                listener()
            }
        }
    )

inline fun View.setClickHandler(crossinline listener: View.() -> Unit) =
    setOnClickListener(
        object : ClickGuard() {
            override fun onClicked(v: View) {
                listener(v)
            }
        }
    )

/**
 * Skipped silently when the layout params are null or carry no margins.
 */
fun View.setTopMargin(value: Int) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
        topMargin = value
    }
}

fun <T : View> View.lazyFindView(@IdRes id: Int): Lazy<T> = lazy { findViewById<T>(id)!! }

fun <T : View> Activity.lazyFindActivityView(@IdRes id: Int): Lazy<T> = lazy { findViewById<T>(id)!! }

fun <T : View> View.lazyFindChildView(@IdRes id: Int): Lazy<T> = lazy { findViewById<T>(id)!! }

fun <T : View> RecyclerView.ViewHolder.lazyFindViewHolderView(@IdRes id: Int): Lazy<T> =
    lazy { itemView.findViewById<T>(id)!! }

/**
 * The view is looked up in the item view on first read; an id missing from the layout fails then.
 */
fun <T : View> RecyclerView.ViewHolder.bindView(@IdRes id: Int): Lazy<T> =
    lazy { requireNotNull(itemView.findViewById<T>(id)) { "View ID $id not found in ${javaClass.simpleName}" } }

fun View.show() {
    visibility = View.VISIBLE
}
