/*
 * Gives questionnaire fields a LinearLayoutCompat base. Only the context-only constructor sets
 * layout params: full width, wrapped height, and the default screen content spacing as left and
 * right margins, truncated to whole pixels; the attribute constructors leave layout params to
 * inflation.
 */
package com.stepstone.questionnaire.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup

import androidx.appcompat.widget.LinearLayoutCompat

import res.DimenIds

open class QuestionnaireFieldParentView : LinearLayoutCompat {
  constructor(context: Context) : super(context) {
    val margin = resources.getDimension(DimenIds.sc_space_screen_content_default).toInt()
    layoutParams = MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
      leftMargin = margin
      rightMargin = margin
    }
  }

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
