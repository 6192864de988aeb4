/*
 * State for a saved offer: it shows the filled heart and a remove description, and a click
 * switches to UnsavedState.
 */
package ui.savebutton.state

import android.view.View
import android.widget.ImageView
import com.stepstone.base.common.component.star.SaveButton
import locator.ServiceLocator
import app.resources4.StringResourceIds

internal class SavedState : SaveButtonState() {
    override fun onClick(v: View) {
        stateContext.setState(UnsavedState())
    }

    override fun bind(saveButton: SaveButton) {
        // Binding stops here, leaving the view untouched, when ServiceLocator is unavailable for
        // the button's activity.
        if (!ServiceLocator.isAvailable(saveButton.activity)) return

        super.bind(saveButton)

        stateContext.apply {
            isClickable = true
            setSavedIcon(this as ImageView)

            setContentDescriptionRes(StringResourceIds.sc_content_description_star_remove_offer)
        }
    }
}
