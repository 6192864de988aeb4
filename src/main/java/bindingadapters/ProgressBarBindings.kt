package bindingadapters

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter

/**
 * The app's binding adapters for progress and visibility: a hidden view takes no space (GONE).
 */
object ProgressBarBindings {

    @JvmStatic
    @BindingAdapter("progressVisible")
    fun setProgressVisible(progressBar: ProgressBar, visible: Boolean) {
        setVisible(progressBar, visible)
    }

    @JvmStatic
    @BindingAdapter("visible")
    fun setVisible(view: View, visible: Boolean) {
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
}
