// Stand-in for the material-popup-menu library (not served): its builder DSL shown through the platform PopupMenu.
package com.github.zawadz88.materialpopupmenu

import android.content.Context
import android.view.Gravity
import android.view.Menu
import android.view.View
import android.widget.PopupMenu
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.appcompat.view.ContextThemeWrapper

fun popupMenu(init: MaterialPopupMenuBuilder.() -> Unit): MaterialPopupMenu =
    MaterialPopupMenuBuilder().apply(init).build()

class MaterialPopupMenuBuilder {
    @StyleRes
    var style: Int = 0
    var dropdownGravity: Int = Gravity.NO_GRAVITY
    private val sections = ArrayList<SectionBuilder>()

    fun section(init: SectionBuilder.() -> Unit) {
        sections.add(SectionBuilder().apply(init))
    }

    fun build() = MaterialPopupMenu(style, dropdownGravity, sections.map { it.items.toList() })
}

class SectionBuilder {
    internal val items = ArrayList<ItemBuilder>()

    fun item(init: ItemBuilder.() -> Unit) {
        items.add(ItemBuilder().apply(init))
    }
}

class ItemBuilder {
    @StringRes
    var labelRes: Int = 0
    @DrawableRes
    var icon: Int = 0
    var callback: () -> Unit = {}
}

class MaterialPopupMenu internal constructor(
    private val style: Int,
    private val dropdownGravity: Int,
    private val sections: List<List<ItemBuilder>>
) {

    /** Shows the items below [anchor], one group a section; a tap runs the item's callback. */
    fun show(context: Context, anchor: View) {
        val themed = if (style != 0) ContextThemeWrapper(context, style) else context
        val popup = PopupMenu(themed, anchor, dropdownGravity)
        sections.forEachIndexed { group, items ->
            items.forEach { item ->
                popup.menu.add(group, Menu.NONE, Menu.NONE, item.labelRes).apply {
                    // Platform PopupMenu items show no icon by default, so this icon stays hidden,
                    // unlike the library's menu, which shows it.
                    if (item.icon != 0) setIcon(item.icon)
                    setOnMenuItemClickListener {
                        item.callback()
                        true
                    }
                }
            }
        }
        popup.show()
    }
}
