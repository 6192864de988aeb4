/*
 * Lets a view holder report whether it can animate now and then run that animation.
 */
package scrolling

interface AnimatableViewHolder {

    fun canAnimate(): Boolean

    fun animate()

}
