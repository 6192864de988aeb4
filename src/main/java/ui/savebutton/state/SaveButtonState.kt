/*
 * Shared base for SaveButton states: binding injects the state through ServiceLocator, and helpers
 * set a localized content description and a tinted heart icon, outline or filled, on an ImageView.
 * Subclasses implement onClick to choose the next state.
 */
package ui.savebutton.state

import android.view.View
import android.widget.ImageView
import androidx.annotation.StringRes
import com.stepstone.base.common.component.star.SaveButton
import icons.IconLoader
import locator.ServiceLocator
import resources.AttributeIds
import app.resources4.DrawableIds
import theme.ContextAttributes
import statemachine.ViewState

internal abstract class SaveButtonState : ViewState<SaveButton>(), View.OnClickListener {
    protected fun getLocalizedString(@StringRes stringId: Int): String = stateContext.context.getString(stringId)

    override fun bind(saveButton: SaveButton) {
        super.bind(saveButton)

        // Injection needs an activity, so without one the state is bound but not injected.
        stateContext.activity?.let { ServiceLocator.inject(this, it) }
    }

    protected fun setContentDescriptionRes(@StringRes stringId: Int) {
        stateContext.contentDescription = getLocalizedString(stringId)
    }

    protected fun setUnsavedIcon(view: ImageView) {
        view.setImageDrawable(
            view.context?.let {
                IconLoader.getTintedDrawable(
                    it,
                    DrawableIds.ic_heart_outline_24dp,
                    ContextAttributes.resolveColor(
                        view.context,
                        AttributeIds.brandSaveNotSelectedIconColor,
                        0
                    ),
                    false
                )
            }
        )
    }

    protected fun setSavedIcon(view: ImageView) {
        view.setImageDrawable(
            view.context?.let {
                IconLoader.getTintedDrawable(
                    it,
                    DrawableIds.ic_heart_filled_24dp,
                    ContextAttributes.resolveColor(
                        view.context,
                        AttributeIds.colorPrimary,
                        0
                    ),
                    false
                )
            }
        )
    }
}
