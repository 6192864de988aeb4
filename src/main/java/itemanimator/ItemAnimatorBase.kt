package itemanimator

import com.h6ah4i.android.widget.advrecyclerview.animator.BaseItemAnimator

/** advrecyclerview's item animator base, under the name these files import. */
typealias ItemAnimatorBase = BaseItemAnimator
