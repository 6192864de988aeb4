/*
 * Data binding adapters keyed by XML attribute names. Each one is @JvmStatic, so the generated
 * Java binding code can call it without going through the object instance.
 */
package bindingadapters

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter
import com.stepstone.base.common.component.loaderbutton.SCLoaderButton

/**
 * The app's binding adapters for progress and visibility: a hidden view takes no space (GONE).
 */
object ProgressBarBindings {

    @JvmStatic
    @BindingAdapter("progressVisible")
    fun setProgressVisible(progressBar: ProgressBar, visible: Boolean) {
        // Hands off to setVisible, so progressVisible false also hides the bar with GONE.
        setVisible(progressBar, visible)
    }

    @JvmStatic
    @BindingAdapter("visible")
    fun setVisible(view: View, visible: Boolean) {
        // Every false maps to GONE; no adapter here ever yields INVISIBLE.
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * A 0 resource clears the image.
     */
    @JvmStatic
    @BindingAdapter("imageResource")
    fun setImage(imageView: ImageView, @DrawableRes imageResId: Int) {
        imageView.setImageResource(imageResId)
    }

    @JvmStatic
    @BindingAdapter("buttonEnabled")
    fun setButtonEnabled(button: SCLoaderButton, enabled: Boolean) {
        button.isEnabled = enabled
    }

    /**
     * A loading button shows its progress in place of its text.
     */
    @JvmStatic
    @BindingAdapter("buttonLoading")
    fun setButtonLoading(button: SCLoaderButton, loading: Boolean) {
        // Showing and hiding are separate calls, so each change of loading makes exactly one of
        // them.
        if (loading) button.showProgress() else button.hideProgress()
    }
}
