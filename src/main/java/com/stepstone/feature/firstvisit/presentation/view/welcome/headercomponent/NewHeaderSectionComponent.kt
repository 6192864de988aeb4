/*
 * Base for welcome-header views that show a styled user name; each subclass decides where the
 * spannable text is displayed.
 */
package com.stepstone.feature.firstvisit.presentation.view.welcome.headercomponent

import android.content.Context
import android.text.Spannable
import android.util.AttributeSet
import android.widget.LinearLayout

abstract class NewHeaderSectionComponent(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    abstract fun setUserName(spannableText: Spannable)
}
