/*
 * Base for welcome-header views that display a job count: subclasses render the count, and
 * formatCount turns it into a decimal string for the device's default locale.
 */
package com.stepstone.feature.firstvisit.presentation.view.welcome.headercomponent

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.stepstone.base.util.NumberFormatUtils
import java.util.Locale

abstract class HeaderSectionComponent(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    abstract fun setCount(count: Int)

    fun formatCount(count: Int): String =
        NumberFormatUtils.convertToLocaleDecimalFormat(Locale.getDefault(), count)
}
