/*
 * State for an unsaved offer: it shows the heart outline and a save description, and a click
 * switches to SavedState.
 */
package ui.savebutton.state

import android.view.View
import com.stepstone.base.common.component.star.SaveButton
import locator.ServiceLocator
import app.resources4.StringResourceIds

internal class UnsavedState : SaveButtonState() {
    override fun onClick(v: View) {
        stateContext.setState(SavedState())
    }

    override fun bind(saveButton: SaveButton) {
        if (!ServiceLocator.isAvailable(saveButton.activity)) return

        // super.bind runs first so the state is bound and injected before the view is styled.
        super.bind(saveButton)

        stateContext.apply {
            isClickable = true
            setUnsavedIcon(saveButton)

            setContentDescriptionRes(StringResourceIds.sc_content_description_star_save_offer)
        }
    }
}
