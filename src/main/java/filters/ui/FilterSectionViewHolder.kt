/*
 * Renders the header row of an expandable filter section, with a title, an optional subtitle and
 * an expand indicator. setExpanded updates the indicator, then resizes and repads the row. The
 * height comes from dimension resources, and the padding comes from two card drawables that are
 * read once in init. setSubtitle starts a delayed transition on the header container before it
 * changes the subtitle, so an expanded section animates the change. Child views are looked up
 * lazily on first use.
 */
package filters.ui

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.transition.ChangeBounds
import androidx.transition.Fade
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.stepstone.feature.filters.presentation.view.SCExpandableItemIndicator
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemViewHolder as BaseViewHolder
import res2.DimenIds
import app.res2.DrawableIds
import app.res2.Layouts
import app.res2.ResourceIds
import app.search.tracking2.lazyFindViewHolderView

class FilterSectionViewHolder internal constructor(itemView: View) : BaseViewHolder(itemView) {

  companion object {
    fun create(parentView: ViewGroup): FilterSectionViewHolder {
      // attachToRoot is false, so the parent only supplies the layout params and the row is not
      // added to it here.
      val v = LayoutInflater.from(parentView.context).inflate(Layouts.item_filter_section, parentView, false)
      return FilterSectionViewHolder(v)
    }
  }

  private val titleView: Lazy<TextView> = lazyFindViewHolderView(ResourceIds.item_filter_section_title)
  private val subtitleView: Lazy<TextView> = lazyFindViewHolderView(ResourceIds.item_filter_section_subtitle)
  private val indicatorView: Lazy<SCExpandableItemIndicator> = lazyFindViewHolderView(ResourceIds.item_filter_section_indicator)
  private val headerContainer: Lazy<ViewGroup> = lazyFindViewHolderView(ResourceIds.item_filter_section_header_container)
  /**
   * These hold paddings copied from the expanded and collapsed backgrounds. A rect stays all zero
   * if its drawable fails to load, which gives the row no padding in that state.
   */
  private val expandedPadding = Rect()
  private val collapsedPadding = Rect()
  /**
   * The platform short animation time in milliseconds, read the first time a transition is built.
   */
  private val animationDuration by lazy {
    itemView.resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
  }

  init {
    val expandedBackground = ResourcesCompat.getDrawable(itemView.resources, DrawableIds.sc_card_item_title, null)
    val collapsedBackground = ResourcesCompat.getDrawable(itemView.resources, DrawableIds.sc_card_item_collapsed, null)

    expandedBackground?.getPadding(expandedPadding)
    collapsedBackground?.getPadding(collapsedPadding)
  }

  /**
   * An empty update hides the view without clearing its text, so this can still return the old,
   * hidden subtitle.
   */
  val subtitle: CharSequence
    get() = getSubtitleView().text

  fun setSubtitle(subtitle: CharSequence, isExpanded: Boolean) {
    val isSubtitleEmpty = subtitle.isEmpty()
    // The transition must start before the visibility and text change so it captures the old
    // layout as its start state. An empty subtitle is hidden rather than set.
    animateSection(isExpanded, isSubtitleEmpty)
    if (isSubtitleEmpty) {
      getSubtitleView().visibility = View.GONE
    } else {
      getSubtitleView().text = subtitle
      getSubtitleView().visibility = View.VISIBLE
    }
  }

  fun setTitle(title: CharSequence) {
    getTitleView().text = title
  }

  private fun animateSection(isExpanded: Boolean, isSubtitleEmpty: Boolean) {
    // Only an expanded section animates. A collapsed one gets its subtitle change at once.
    if (isExpanded) {
      val transitionSet = TransitionSet()
        .apply {
          if (isSubtitleEmpty) {
            // Fade the subtitle out while the header resizes
            setOrdering(TransitionSet.ORDERING_TOGETHER)

            addTransition(Fade(Fade.OUT)
              .setDuration(animationDuration)
              .addTarget(getSubtitleView()))

            addTransition(ChangeBounds()
              .setDuration(animationDuration))
          } else {
            // Resize the header first, then fade the subtitle in
            setOrdering(TransitionSet.ORDERING_SEQUENTIAL)

            addTransition(ChangeBounds()
              .setDuration(animationDuration))

            addTransition(Fade(Fade.IN)
              .setDuration(animationDuration)
              .addTarget(getSubtitleView()))
          }
        }
      TransitionManager.beginDelayedTransition(getHeaderContainer(), transitionSet)
    }
  }

  private fun applyExpandedState(isExpanded: Boolean) {
    // Height, padding and the selected state all follow isExpanded. Assigning layoutParams back to
    // itemView makes the new height take effect.
    val layoutParams = itemView.layoutParams.apply {
      height = itemView.resources.getDimensionPixelOffset(
        if (isExpanded) {
          DimenIds.sc_filter_item_section_expanded_height
        } else {
          DimenIds.sc_filter_item_section_collapsed_height
        }
      )
    }
    itemView.layoutParams = layoutParams

    val padding = if (isExpanded) {
      expandedPadding
    } else {
      collapsedPadding
    }
    itemView.isSelected = isExpanded
    itemView.setPadding(padding.left, padding.top, padding.right, padding.bottom)
  }

  private fun getSubtitleView(): TextView {
    return subtitleView.value
  }
  private fun getTitleView(): TextView {
    return titleView.value
  }
  private fun getHeaderContainer(): ViewGroup {
    return headerContainer.value
  }
  private fun getIndicatorView(): SCExpandableItemIndicator {
    return indicatorView.value
  }

  /**
   * Call this whenever the section's expanded state changes. animate only affects the indicator,
   * while the height and padding switch at once.
   */
  internal fun setExpanded(isExpanded: Boolean, animate: Boolean) {
    getIndicatorView().setExpanded(isExpanded, animate)
    applyExpandedState(isExpanded)
  }
}
