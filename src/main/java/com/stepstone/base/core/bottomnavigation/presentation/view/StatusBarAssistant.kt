/*
 * Adjusts a window's status bar and system bar layout for bottom-navigation screens. attachWindow
 * must run first. It stores a weak reference to the window and remembers the window's original
 * status bar color. The other methods then switch between a restored look, a primary-colored look
 * and edge-to-edge layouts. If the window has been garbage collected, each of those methods
 * returns without doing anything.
 */
package com.stepstone.base.core.bottomnavigation.presentation.view

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import java.lang.ref.WeakReference
import resources.AttrIds
import app.resources11.DrawableIds
import theme.ThemeColors
import toothpick.InjectConstructor

@InjectConstructor
class StatusBarAssistant {

    /**
     * This is lateinit, so calling any other method before attachWindow throws
     * UninitializedPropertyAccessException. The weak reference keeps the assistant from holding
     * the window alive.
     */
    private lateinit var window: WeakReference<Window>
    /**
     * The color is captured at attach time so that restoreStatusBar can put it back. It is null
     * until attachWindow runs.
     */
    private var statusBarColor: Int? = null

    fun attachWindow(window: Window) {
        this.window = WeakReference(window)
        statusBarColor = window.statusBarColor
    }

    /**
     * Reapplies the captured color and the gray background. Setting isAppearanceLightStatusBars to
     * true asks for dark status bar icons.
     */
    fun restoreStatusBar() { with(window.get() ?: return) {
        this@StatusBarAssistant.statusBarColor?.let { this.statusBarColor = it }
        setBackgroundDrawableResource(DrawableIds.common_gray_background)
        WindowInsetsControllerCompat(this, decorView)
            .isAppearanceLightStatusBars = true
    } }

    @SuppressLint("ResourceAsColor")
    fun setPrimaryStatusBar() { with(window.get() ?: return) {
        statusBarColor = android.R.color.transparent
        setBackgroundDrawableResource(DrawableIds.search_result_list_background)
        WindowInsetsControllerCompat(this, decorView)
            .isAppearanceLightStatusBars = ThemeColors.isLightColor(context, AttrIds.colorPrimary)
    } }

    @SuppressLint("ResourceAsColor")
    fun enableEdgeToEdge(view: View) { with(window.get() ?: return) {
        // Setting this to false asks for light icons over the content drawn behind the status bar.
        WindowInsetsControllerCompat(this, decorView)
            .isAppearanceLightStatusBars = false
        addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        statusBarColor = android.R.color.transparent
        // With decor fitting disabled, content draws behind the system bars. The insets listener
        // below then pushes the view back inside them.
        WindowCompat.setDecorFitsSystemWindows(this, false)
        // The view must have MarginLayoutParams, or the listener's cast throws ClassCastException.
        ViewCompat.setOnApplyWindowInsetsListener(view, ::applyInsetsMargins)
    } }

    @SuppressLint("ResourceAsColor")
    fun enableEdgeToEdgeWithoutTop(view: View) { with(window.get() ?: return) {
        WindowInsetsControllerCompat(this, decorView)
            .isAppearanceLightStatusBars = false
        addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        statusBarColor = android.R.color.transparent
        WindowCompat.setDecorFitsSystemWindows(this, false)
        ViewCompat.setOnApplyWindowInsetsListener(view, ::applyInsetsMarginsWithoutTop)
    } }

    companion object {
        // Applies the system bar insets to the view as margins and consumes them.
        private fun applyInsetsMargins(view: View, windowInset: WindowInsetsCompat) = windowInset
            .getInsets(WindowInsetsCompat.Type.systemBars())
            .also { insets ->
                view.layoutParams = (view.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    // For example, a 24px status bar and a 48px navigation bar give topMargin 24
                    // and bottomMargin 48. Left and right margins are 0 unless the bars sit at the
                    // sides.
                    leftMargin = insets.left
                    bottomMargin = insets.bottom
                    rightMargin = insets.right
                    // The function returns CONSUMED, so the view's descendants receive no further
                    // system bar insets.
                    topMargin = insets.top
                }
            }.let { WindowInsetsCompat.CONSUMED }

        // Same as applyInsetsMargins, but keeps the top margin at zero.
        private fun applyInsetsMarginsWithoutTop(view: View, windowInset: WindowInsetsCompat) = windowInset
            .getInsets(WindowInsetsCompat.Type.systemBars())
            .also { insets ->
                view.layoutParams = (view.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    leftMargin = insets.left
                    bottomMargin = insets.bottom
                    rightMargin = insets.right
                    // A zero top margin lets the view draw under the status bar, while the side
                    // and bottom bars are still avoided.
                    topMargin = 0
                }
            }.let { WindowInsetsCompat.CONSUMED }
    }
}
