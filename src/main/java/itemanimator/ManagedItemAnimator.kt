/*
 * A subclass extends the nested managers and installs them through the four protected setters; the
 * animator then schedules them by the library's default rule. Each manager follows one cycle.
 * First, addPendingAnimation ends whatever runs on the holder, prepares the view and queues an
 * info object. Next, the subclass builds a ViewPropertyAnimatorCompat and hands it to
 * startAnimation. Finally, an end or cancel hook restores the view. Change and move compute their
 * start offsets from the view's current translation, so an interrupted animation continues from
 * where the view is drawn.
 */
package itemanimator

import androidx.core.view.ViewCompat
import androidx.core.view.ViewPropertyAnimatorCompat
import androidx.recyclerview.widget.RecyclerView
import com.h6ah4i.android.widget.advrecyclerview.animator.BaseItemAnimator
import com.h6ah4i.android.widget.advrecyclerview.animator.GeneralItemAnimator
import com.h6ah4i.android.widget.advrecyclerview.animator.impl.AddAnimationInfo
import com.h6ah4i.android.widget.advrecyclerview.animator.impl.ChangeAnimationInfo
import com.h6ah4i.android.widget.advrecyclerview.animator.impl.ItemAddAnimationManager
import com.h6ah4i.android.widget.advrecyclerview.animator.impl.ItemChangeAnimationManager
import com.h6ah4i.android.widget.advrecyclerview.animator.impl.ItemMoveAnimationManager
import com.h6ah4i.android.widget.advrecyclerview.animator.impl.ItemRemoveAnimationManager
import com.h6ah4i.android.widget.advrecyclerview.animator.impl.MoveAnimationInfo
import com.h6ah4i.android.widget.advrecyclerview.animator.impl.RemoveAnimationInfo

/**
 * An item animator whose add, remove, change and move animations are each run by a manager that a
 * subclass installs in onSetup. The managers below queue the pending animations and put the item
 * views back into their resting state (opaque, not translated) when an animation ends or is
 * cancelled, so a subclass only describes the animation itself.
 */
abstract class ManagedItemAnimator : GeneralItemAnimator() {

    /**
     * The typed setters only accept managers built on the bases below, so every installed manager
     * keeps their reset rules.
     */
    protected fun setAddAnimationManager(manager: AddAnimationManager) = setItemAddAnimationsManager(manager)

    protected fun setRemoveAnimationManager(manager: RemoveAnimationManager) = setItemRemoveAnimationManager(manager)

    protected fun setChangeAnimationManager(manager: ChangeAnimationManager) = setItemChangeAnimationsManager(manager)

    protected fun setMoveAnimationManager(manager: MoveAnimationManager) = setItemMoveAnimationsManager(manager)

    /**
     * Leaves the ordering and timing of queued animations to the library's default rule.
     */
    override fun onSchedulePendingAnimations() {
        schedulePendingAnimationsByDefaultRule()
    }

    /**
     * Adds keep the library's own queuing; only the end hooks are changed here.
     */
    abstract class AddAnimationManager(itemAnimator: BaseItemAnimator) : ItemAddAnimationManager(itemAnimator) {

        /**
         * Hands the animation to the base, so it is tracked as active and one of the end hooks
         * below runs when it stops.
         */
        protected fun startAnimation(info: AddAnimationInfo, holder: RecyclerView.ViewHolder, animation: ViewPropertyAnimatorCompat) =
            startActiveItemAnimation(info, holder, animation)

        /**
         * Nothing is reset after a completed add, so the subclass animation must itself end fully
         * opaque.
         */
        override fun onAnimationEndedSuccessfully(info: AddAnimationInfo, item: RecyclerView.ViewHolder) {}

        override fun onAnimationEndedBeforeStarted(info: AddAnimationInfo, item: RecyclerView.ViewHolder) {
            // An add ended before it began leaves the view at its start alpha, so it is made
            // opaque here.
            item.itemView.alpha = 1f
        }

        override fun onAnimationCancel(info: AddAnimationInfo, item: RecyclerView.ViewHolder) {
            // A cancelled add is made opaque too, so the item is never left hidden.
            item.itemView.alpha = 1f
        }
    }

    /**
     * Removals queue through their own addPendingAnimation, and the view is made visible again
     * once the removal completes or is ended before starting.
     */
    abstract class RemoveAnimationManager(itemAnimator: BaseItemAnimator) : ItemRemoveAnimationManager(itemAnimator) {

        protected fun startAnimation(info: RemoveAnimationInfo, holder: RecyclerView.ViewHolder, animation: ViewPropertyAnimatorCompat) =
            startActiveItemAnimation(info, holder, animation)

        override fun addPendingAnimation(holder: RecyclerView.ViewHolder): Boolean {
            // Ending any running animation first lets its hooks restore the view, so the removal
            // starts from the resting state.
            endAnimation(holder)
            enqueuePendingAnimationInfo(RemoveAnimationInfo(holder))
            // True tells RecyclerView that the pending animations must be run later.
            return true
        }

        override fun onAnimationEndedSuccessfully(info: RemoveAnimationInfo, item: RecyclerView.ViewHolder) {
            // The removed view may be recycled, so it must be visible again.
            item.itemView.alpha = 1f
        }

        override fun onAnimationEndedBeforeStarted(info: RemoveAnimationInfo, item: RecyclerView.ViewHolder) {
            // The same restore applies when the removal never started.
            item.itemView.alpha = 1f
        }

        /**
         * A cancelled removal keeps whatever alpha the view had reached.
         */
        override fun onAnimationCancel(info: RemoveAnimationInfo, item: RecyclerView.ViewHolder) {}
    }

    /**
     * A change pairs an old view with a new one; a subclass animates the old view and may replace
     * the new view's animation.
     */
    abstract class ChangeAnimationManager(itemAnimator: BaseItemAnimator) : ItemChangeAnimationManager(itemAnimator) {

        protected fun startAnimation(info: ChangeAnimationInfo, holder: RecyclerView.ViewHolder, animation: ViewPropertyAnimatorCompat) =
            startActiveItemAnimation(info, holder, animation)

        /** Animates the view that shows the item before the change. */
        protected abstract fun onCreateOldItemAnimation(info: ChangeAnimationInfo)

        /** Animates the view that shows the item after the change: it slides into place and fades in. */
        protected open fun onCreateNewItemAnimation(info: ChangeAnimationInfo) {
            // Targets zero translation, which undoes the offset set in addPendingAnimation, and
            // full opacity from the 0 the view started at.
            val animation = ViewCompat.animate(info.newHolder.itemView)
            animation.translationX(0f)
            animation.translationY(0f)
            // Uses the manager's duration, so changes follow the animator's timing.
            animation.setDuration(duration)
            animation.alpha(1f)
            startAnimation(info, info.newHolder, animation)
        }

        /**
         * The library's two change hooks are routed to the methods a subclass writes.
         */
        override fun onCreateChangeAnimationForOldItem(info: ChangeAnimationInfo) = onCreateOldItemAnimation(info)

        override fun onCreateChangeAnimationForNewItem(info: ChangeAnimationInfo) = onCreateNewItemAnimation(info)

        /**
         * The new view starts where the old one stood, transparent; the old view keeps its place.
         */
        override fun addPendingAnimation(
            oldHolder: RecyclerView.ViewHolder,
            newHolder: RecyclerView.ViewHolder?,
            fromX: Int,
            fromY: Int,
            toX: Int,
            toY: Int,
        ): Boolean {
            val oldView = oldHolder.itemView
            // Read before endAnimation, because ending may reset them through the cancel hooks;
            // they are written back below so the change starts where the old view stood
            // mid-animation.
            val oldTranslationX = oldView.translationX
            val oldTranslationY = oldView.translationY
            val oldAlpha = oldView.alpha
            endAnimation(oldHolder)
            // Going from (0,100) to (0,300) with the old view translated by 50 gives deltaY 150;
            // toInt drops fractions of a pixel.
            val deltaX = (toX - fromX - oldTranslationX).toInt()
            val deltaY = (toY - fromY - oldTranslationY).toInt()
            oldView.translationX = oldTranslationX
            oldView.translationY = oldTranslationY
            oldView.alpha = oldAlpha
            // Without a new holder, only the old view is queued for animation.
            if (newHolder != null) {
                endAnimation(newHolder)
                // The new view, laid out at the target, is shifted back by the delta: translationY
                // -150 draws it at 150, where the old view was.
                newHolder.itemView.translationX = -deltaX.toFloat()
                newHolder.itemView.translationY = -deltaY.toFloat()
                newHolder.itemView.alpha = 0f
            }
            // Queued with both holders, so each view gets its own animation and end hooks.
            enqueuePendingAnimationInfo(ChangeAnimationInfo(oldHolder, newHolder, fromX, fromY, toX, toY))
            // True asks RecyclerView to run the pending animations later.
            return true
        }

        override fun onAnimationEndedSuccessfully(info: ChangeAnimationInfo, item: RecyclerView.ViewHolder) {
            // A completed change and a change ended before it started both put the view back at
            // rest.
            resetView(item)
        }

        override fun onAnimationEndedBeforeStarted(info: ChangeAnimationInfo, item: RecyclerView.ViewHolder) {
            resetView(item)
        }

        /**
         * A cancelled change leaves the view as it was.
         */
        override fun onAnimationCancel(info: ChangeAnimationInfo, item: RecyclerView.ViewHolder) {}

        private fun resetView(item: RecyclerView.ViewHolder) {
            // The resting state is opaque and untranslated, as a recycled view expects.
            item.itemView.alpha = 1f
            item.itemView.translationX = 0f
            item.itemView.translationY = 0f
        }
    }

    /**
     * Moves start from the view's drawn position, including any translation left by an interrupted
     * move.
     */
    abstract class MoveAnimationManager(itemAnimator: BaseItemAnimator) : ItemMoveAnimationManager(itemAnimator) {

        protected fun startAnimation(info: MoveAnimationInfo, holder: RecyclerView.ViewHolder, animation: ViewPropertyAnimatorCompat) =
            startActiveItemAnimation(info, holder, animation)

        /**
         * The view is shifted back to where it stood before the layout, so the animation can slide it
         * to its new place; an item that did not move needs no animation.
         */
        override fun addPendingAnimation(holder: RecyclerView.ViewHolder, fromX: Int, fromY: Int, toX: Int, toY: Int): Boolean {
            val view = holder.itemView
            // fromY 100 with translationY -20 gives a start of 80.
            val startX = fromX + view.translationX.toInt()
            val startY = fromY + view.translationY.toInt()
            // Ended only after the translation is read, because this manager's cancel hook resets
            // it to 0.
            endAnimation(holder)
            val deltaX = toX - startX
            val deltaY = toY - startY
            // With no distance, the item is reported finished at once, and false tells
            // RecyclerView there is nothing to run.
            if (deltaX == 0 && deltaY == 0) {
                dispatchFinished(MoveAnimationInfo(holder, startX, startY, toX, toY), holder)
                return false
            }
            // Only a moving axis is offset: going from startY 80 to toY 200 sets translationY
            // -120, which keeps the view drawn at 80.
            if (deltaX != 0) view.translationX = -deltaX.toFloat()
            if (deltaY != 0) view.translationY = -deltaY.toFloat()
            enqueuePendingAnimationInfo(MoveAnimationInfo(holder, startX, startY, toX, toY))
            return true
        }

        /**
         * Nothing is reset after a completed move, so the subclass animation must itself end at
         * zero translation.
         */
        override fun onAnimationEndedSuccessfully(info: MoveAnimationInfo, item: RecyclerView.ViewHolder) {}

        override fun onAnimationEndedBeforeStarted(info: MoveAnimationInfo, item: RecyclerView.ViewHolder) {
            // A move ended before it started is put straight at its layout position.
            item.itemView.translationX = 0f
            item.itemView.translationY = 0f
        }

        override fun onAnimationCancel(info: MoveAnimationInfo, item: RecyclerView.ViewHolder) {
            // A cancelled move also drops its offset, which is why addPendingAnimation reads the
            // translation before ending.
            item.itemView.translationX = 0f
            item.itemView.translationY = 0f
        }
    }
}
