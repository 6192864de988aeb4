/*
 * Supplies a RecyclerView item animator whose four managers, registered in onSetup, build the
 * animation for each kind of item change. Added items fade in from transparent, removed items fade
 * out, a changed item's old view slides by the change in position while fading out, and moved
 * items have the translation on each axis that changed reset to zero. Each manager sets up a
 * ViewCompat animator and hands it with the change info to startAnimation, taking its timing from
 * getDuration.
 */
package ui.recycler.animation

import android.view.View
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import animationinfo.AddInfo
import animationinfo.ChangeInfo
import animationinfo.MoveInfo
import animationinfo.RemoveInfo
import itemanimator.ItemAnimatorBase
import itemanimator.ManagedItemAnimator

class RecyclerItemAnimator : ManagedItemAnimator() {

    override fun onSetup() {
        setAddAnimationManager(FadeAddAnimation(this))
        setRemoveAnimationManager(RemoveAnimation(this))
        setChangeAnimationManager(ChangeAnimation(this))
        setMoveAnimationManager(MoveAnimation(this))
    }

    private class FadeAddAnimation(itemAnimator: ItemAnimatorBase) :
        ManagedItemAnimator.AddAnimationManager(itemAnimator) {
        override fun onCreateAnimation(info: AddInfo) {
            val animation = ViewCompat.animate(info.holder.itemView)
            startAnimation(info, info.holder, animation)
        }

        /**
         * The fade starts here, as soon as the item is queued: alpha is set to 0 first so the item
         * stays hidden until the animation, delayed by 100 ms, brings it to 1; the AddInfo is then
         * enqueued and true returned.
         */
        override fun addPendingAnimation(item: RecyclerView.ViewHolder): Boolean {
            item.itemView.alpha = 0f
            val animation = ViewCompat.animate(item.itemView)
            animation.alpha(1f)
            animation.setDuration(getDuration())
            animation.setStartDelay(100)
            animation.start()
            enqueuePendingAnimationInfo(AddInfo(item))
            return true
        }

        companion object FadeAddCompanion
    }

    private class ChangeAnimation(itemAnimator: ItemAnimatorBase) :
        ManagedItemAnimator.ChangeAnimationManager(itemAnimator) {
        override fun onCreateOldItemAnimation(info: ChangeInfo) {
            val animation = ViewCompat.animate(info.oldHolder.itemView)
            animation.setDuration(getDuration())
            animation.setStartDelay(0)
            // The old view shifts by the change in position, so fromX 10 and toX 30 give a 20 px
            // shift, while it fades to transparent.
            animation.translationX(info.toX.toFloat() - info.fromX)
            animation.translationY(info.toY.toFloat() - info.fromY)
            animation.alpha(0f)
            startAnimation(info, info.oldHolder, animation)
        }
    }

    private class MoveAnimation(itemAnimator: ItemAnimatorBase) :
        ManagedItemAnimator.MoveAnimationManager(itemAnimator) {
        override fun onCreateAnimation(info: MoveInfo) {
            val view: View = info.holder.itemView

            val dX = info.toX - info.fromX
            val dY = info.toY - info.fromY

            // Only axes that moved are reset: when fromY equals toY, dY is 0 and translationY is
            // left as it is.
            if (dX != 0) {
                ViewCompat.animate(view).translationX(0f)
            }
            if (dY != 0) {
                ViewCompat.animate(view).translationY(0f)
            }

            val animation = ViewCompat.animate(view)
            animation.setStartDelay(0)
            animation.setDuration(getDuration())
            startAnimation(info, info.holder, animation)
        }
    }

    private class RemoveAnimation(itemAnimator: ItemAnimatorBase) :
        ManagedItemAnimator.RemoveAnimationManager(itemAnimator) {
        override fun onCreateAnimation(info: RemoveInfo) {
            val animation = ViewCompat.animate(info.holder.itemView)
            animation.setDuration(getDuration())
            animation.setStartDelay(0)
            animation.alpha(0f)
            startAnimation(info, info.holder, animation)

        }
    }
}
