/*
 * Shows a popup menu at the bottom end of an anchor view, with a delete item and an edit item
 * added only for the callbacks supplied. Edit runs its callback directly, while delete is wrapped
 * so that a tap asks the navigator for a delete dialog, and the dialog receives the original
 * action.
 */
package com.stepstone.feature.alerts.screen.list.fragment

import android.view.Gravity
import android.view.View
import com.stepstone.feature.alerts.presentation.navigator.AlertNavigator
import injection.ActivityScope
import com.github.zawadz88.materialpopupmenu.popupMenu
import resources.R
import toothpick.InjectConstructor

@ActivityScope
@InjectConstructor
class AlertListItemOverflowMenu(
    private val alertNavigator: AlertNavigator
) {

    /**
     * Delete is added before edit, so it is listed first. When both actions are null, the section
     * gets no items.
     */
    fun showPopupMenu(anchor: View, editAction: (() -> Unit)? = null, deleteAction: (() -> Unit)? = null) {
        popupMenu {
            dropdownGravity = Gravity.BOTTOM or Gravity.END
            style = R.style.AlertManager_MaterialPopupMenu
            section {
                deleteAction?.let {
                    item {
                        labelRes = R.string.generic_delete
                        callback = buildDeleteAction(it)
                    }
                }
                editAction?.let {
                    item {
                        labelRes = R.string.alert_item_popup_edit
                        callback = it
                    }
                }
            }
        }.show(anchor.context, anchor)
    }

    /**
     * This returns a new lambda and calls nothing yet. deleteAction reaches showDeleteDialog only
     * when the item is tapped.
     */
    private fun buildDeleteAction(deleteAction: () -> Unit) = {
        alertNavigator.showDeleteDialog(deleteAction)
    }
}
