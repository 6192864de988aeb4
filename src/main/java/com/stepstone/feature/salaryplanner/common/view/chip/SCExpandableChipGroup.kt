/*
 * A vertical layout that holds a chip group and a show more / show less text toggle. The expand
 * state lives in a BehaviorSubject that starts Collapsed. The subscription is made on attach,
 * disposed on detach, and calls onStateChanged. Collapsed shows every selected chip plus the first
 * eight unselected chips. Expanded shows every chip. A click flips the label and pushes the
 * toggled state. setSelectedSkills stores the skills, sets whether the toggle is visible and
 * re-emits the current state, so the visible chips are worked out again.
 */
package com.stepstone.feature.salaryplanner.common.view.chip

import databinding.SCExpandableChipGroupBinding
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import res.R.string as AppString
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.stepstone.base.core.ui.utils.extensions.childViews
import com.stepstone.base.core.ui.utils.extensions.hide as hideView
import com.stepstone.base.core.ui.utils.extensions.show as showView
import ui.toSkill
import io.reactivex.subjects.BehaviorSubject
import jl.ExpandState
import io.reactivex.disposables.Disposable
import com.stepstone.feature.salaryplanner.domain.answers.model.SkillAnswer as Skill

class SCExpandableChipGroup(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs), View.OnClickListener {

  /**
   * A BehaviorSubject replays its latest value to new subscribers, so subscribing on attach
   * applies the current state at once, even if setSelectedSkills ran before the view was attached.
   */
  private val expandState = BehaviorSubject.createDefault<ExpandState>(ExpandState.Collapsed)

  private val binding = SCExpandableChipGroupBinding
    .inflate(LayoutInflater.from(context), this)

  val expandableChipGroup: ChipGroup
    get() = binding.expandableChipGroup

  private val expandableText: TextView
    get() = binding.expandableText

  private var selectedSkills: List<Skill> = emptyList()
  private var disposable: Disposable? = null

  init {
    orientation = VERTICAL
    expandableText.setOnClickListener(this)
  }

  /**
   * Hides every unselected chip, leaving only selected ones.
   */
  private fun hideUnselectedChips(selectedSkills: List<Skill>) {
    expandableChipGroup
      .childViews
      .map { it as Chip }
      .filterNot { selectedSkills.contains(it.toSkill()) }
      .forEach { it.hideView() }
  }

  /**
   * Used for Collapsed: shows the first 8 unselected chips and every selected chip, hiding all
   * other unselected chips.
   */
  private fun showSelectedChips(selectedSkills: List<Skill>) {
    // Every child is cast to Chip, so any other view type in the group throws ClassCastException.
    // Example: 12 chips with 2 selected leave 10 unselected, and dropping 8 hides the last 2; the
    // other 10 chips are shown.
    val chipsToHide = expandableChipGroup
      .childViews
      .map { it as Chip }
      .filterNot { selectedSkills.contains(it.toSkill()) }
      .drop(NUM_OF_VISIBLE_CHIPS)

    val chipsToShow = expandableChipGroup
      .childViews
      .map { it as Chip }
      .minus(chipsToHide)

    chipsToHide.forEach { it.hideView() }
    chipsToShow.forEach { it.showView() }
  }

  /**
   * Collapsed shows the selected chips plus the first unselected ones; Expanded shows every
   * chip.
   */
  private fun onStateChanged(expandState: ExpandState) {
    when (expandState) {
      ExpandState.Collapsed -> showSelectedChips(selectedSkills)
      ExpandState.Expanded -> expandableChipGroup.childViews.forEach { it.showView() }
    }
  }

  private fun toggleExpandText() {
    // The new label depends on the current text. Only an exact match with show more turns it into
    // show less; any other text, including whatever the layout first sets, becomes show more.
    expandableText.text = when {
      expandableText.text == resources.getString(AppString.salary_planner_survey_badges_show_more) ->
        resources.getString(AppString.salary_planner_survey_badges_show_less)
      else ->
        resources.getString(AppString.salary_planner_survey_badges_show_more)
    }
  }

  fun setSelectedSkills(selectedSkills: List<Skill>) {
    this.selectedSkills = selectedSkills
    expandableText.visibility = expandableVisibility()
    // The value is never null here, because the subject was created with a default.
    expandState.onNext(expandState.value!!)
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()

    disposable = expandState.subscribe(::onStateChanged)
  }

  override fun onClick(v: View?) {
    toggleExpandText()
    // The text and the state are flipped separately, so they stay in step only while every click
    // passes through this method.
    expandState.onNext(getCurrentState())
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    disposable?.dispose()
  }

  private fun getCurrentState(): ExpandState {
    return expandState.value!!.toggle()
  }

  private fun shouldHideExpandToggle(chips: List<View>): Boolean {
    // The toggle is hidden when collapsing would hide nothing. Example: 12 chips with 4 selected
    // gives 4 >= 12 - 8, so it is hidden. With 3 selected it shows, because one unselected chip is
    // hidden. An empty group also hides it.
    return selectedSkills.size >= chips.size - NUM_OF_VISIBLE_CHIPS || chips.isEmpty()
  }

  private fun expandableVisibility(): Int {
    return when {
      shouldHideExpandToggle(expandableChipGroup.childViews) -> View.GONE
      else -> View.VISIBLE
    }
  }

  companion object {
    /**
     * Number of unselected chips left visible in the Collapsed state.
     */
    private const val NUM_OF_VISIBLE_CHIPS = 8
  }
}
