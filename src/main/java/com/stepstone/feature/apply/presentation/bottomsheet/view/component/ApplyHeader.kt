/*
 * A header row for the apply bottom sheet that shows a title, a back arrow and a menu button, and
 * sends their clicks to the activity's ApplySharedViewModel. Back clicks go to a screen's own
 * listener when one is set. Menu clicks either show a popup menu whose cancel item cancels the
 * application, or, after setOnMarkAsAppliedClick, show a mark-as-applied dialog. That dialog
 * passes through a SingleLiveEvent and is cleared from it on dismiss.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.view.component

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.lifecycle.ViewModelProvider
import app.extensions.toVisibilityOrInvisible
import app.resources12.Layouts
import app.resources12.Menus
import res.Styles
import app.resources12.ViewIds
import app.search.tracking2.lazyFindChildView
import app.search.tracking2.setClickAction
import app.search.tracking2.setClickHandler
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.feature.apply.presentation.bottomsheet.viewmodel.ApplySharedViewModel
import dialog.AlertDialogs
import di.ServiceLocator
import livedata.SingleLiveEvent

class ApplyHeader @JvmOverloads constructor(context: Context,
                                            attrs: AttributeSet? = null,
                                            defStyle: Int = 0,
                                            defStyleRes: Int = 0) : LinearLayout(context, attrs, defStyle, defStyleRes) {

    private val dialogs = SingleLiveEvent<Dialog>()
    /**
     * The model is scoped to the activity, so every view in the same SCActivity shares it; a host
     * of any other type throws on first use.
     */
    private val applySharedViewModel: ApplySharedViewModel by lazy {
        ViewModelProvider(context as SCActivity, ServiceLocator.get(ViewModelFactory::class.java)).get(ApplySharedViewModel::class.java)
    }
    /**
     * Found lazily, so these are valid only after init has inflated the header layout into this
     * view.
     */
    private val title: TextView by lazyFindChildView(ViewIds.sc_component_apply_now_bottom_sheet_web_view_url_address)
    private val menuButton: View by lazyFindChildView(ViewIds.sc_component_apply_now_bottom_sheet_web_view_menu_icon)
    private val backArrow: View by lazyFindChildView(ViewIds.sc_component_apply_now_bottom_sheet_web_view_close_arrow_icon)

    /**
     * The layout must be inflated before menuButton and backArrow are read, or their lookup finds
     * nothing.
     */
    init {
        LayoutInflater.from(context).inflate(Layouts.sc_component_apply_now_bottom_sheet_header, this, true)
        orientation = VERTICAL
        menuButton.setClickHandler(::onMenuButtonClicked)
        backArrow.setClickAction(::onBackClicked)
    }

    private var backClickListener: (() -> Unit)? = null

    /**
     * A screen that handles the back arrow itself; without one the shared apply model hears of it.
     */
    fun setBackClickListener(listener: () -> Unit) {
        backClickListener = listener
    }

    private fun onBackClicked() {
        // When a listener is set, invoke returns Unit, which is non-null, so the model is reached
        // only when no listener exists.
        backClickListener?.invoke() ?: applySharedViewModel.onBackArrowClicked()
    }

    private fun onMenuButtonClicked(view: View) {
        // The wrapper gives the popup its own style without changing this view's context.
        val wrapper = ContextThemeWrapper(context, Styles.StepstoneCore_PopupMenu)
        val popup = PopupMenu(wrapper, view)
        popup.inflate(Menus.sc_activity_apply)
        popup.setOnMenuItemClickListener(::onMenuItemClicked)
        popup.show()
        applySharedViewModel.onMenuShown()
    }

    private fun onMenuItemClicked(item: MenuItem): Boolean {
        if (item.itemId == ViewIds.sc_menu_cancel_application) {
            applySharedViewModel.cancelApplication();
        }
        // Returning true marks every item as handled, including ones that do nothing here.
        return true
    }

    fun setBackArrowVisible(isVisible: Boolean) {
        backArrow.visibility = isVisible.toVisibilityOrInvisible()
    }

    fun setMenuButtonVisible(isVisible: Boolean) {
        menuButton.visibility = isVisible.toVisibilityOrInvisible()
    }

    fun setTitle(text: String) {
        title.text = text
    }

    fun setOnMarkAsAppliedClick(callback: () -> Unit) {
        // The menu button then shows the mark-as-applied dialog for this callback.
        menuButton.setClickAction { setMarkAsAppliedPopupBehaviour(callback) }
    }

    private fun setMarkAsAppliedPopupBehaviour(onMarkAsAppliedAction: () -> Unit) {
        // Dialogs need an Activity context, so any other host context throws here.
        val activity = context as Activity
        val markAsAppliedDialog = AlertDialogs.createMarkAsAppliedDialog(
                activity,
                primaryDialogAction = onMarkAsAppliedAction,
                negativeDialogAction = { applySharedViewModel.cancelApplication() },
                dismissDialogAction = { dialogs.clear() }
        )

        dialogs.emit(markAsAppliedDialog)
        // The dialog is emitted and consumed right away, so it is shown at once.
        dialogs.consume { it.show() }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Only the menu button follows the enabled state; the back arrow stays clickable.
        menuButton.isEnabled = enabled
    }
}
