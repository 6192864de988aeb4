/*
 * Short names for four advrecyclerview animation records. Each alias is the very same type, so
 * values pass between the names freely.
 */
package animationinfo

import com.h6ah4i.android.widget.advrecyclerview.animator.impl.AddAnimationInfo
import com.h6ah4i.android.widget.advrecyclerview.animator.impl.ChangeAnimationInfo
import com.h6ah4i.android.widget.advrecyclerview.animator.impl.MoveAnimationInfo
import com.h6ah4i.android.widget.advrecyclerview.animator.impl.RemoveAnimationInfo

/** The advrecyclerview animation records, under the names these files import. */
typealias AddInfo = AddAnimationInfo

typealias ChangeInfo = ChangeAnimationInfo

typealias MoveInfo = MoveAnimationInfo

typealias RemoveInfo = RemoveAnimationInfo
