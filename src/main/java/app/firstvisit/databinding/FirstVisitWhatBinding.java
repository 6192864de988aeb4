/*
 * Holds final references to eight views of one layout, including a continue button and a progress
 * bar, plus a slot for the view model. The subclass supplies the located views to the protected
 * constructor in its parameter order and implements setViewModel.
 */
package app.firstvisit.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.stepstone.feature.firstvisit.presentation.viewmodel.FirstVisitWhatViewModel;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public abstract class FirstVisitWhatBinding extends ViewDataBinding {
  public final FrameLayout autosuggestContainer;

  public final ConstraintLayout rootLayout;

  public final MaterialButton continueButton;

  public final MaterialProgressBar progressBar;

  public final TextView scFragmentSkillsTitle;

  public final LinearLayout skillContainer;

  public final ChipGroup skillsGroup;

  public final TextView whatHint;

  /**
   * Read by the subclass on each binding pass to set the continue button and the progress bar;
   * null leaves both flags false.
   */
  protected FirstVisitWhatViewModel viewModel;

  protected FirstVisitWhatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout autosuggestContainer, ConstraintLayout rootLayout,
      MaterialButton continueButton, MaterialProgressBar progressBar,
      TextView scFragmentSkillsTitle, LinearLayout skillContainer, ChipGroup skillsGroup,
      TextView whatHint) {
    // The subclass passes 1 here: one observed slot for the screen-state LiveData.
    super(_bindingComponent, _root, _localFieldCount);
    this.autosuggestContainer = autosuggestContainer;
    this.rootLayout = rootLayout;
    this.continueButton = continueButton;
    this.progressBar = progressBar;
    this.scFragmentSkillsTitle = scFragmentSkillsTitle;
    this.skillContainer = skillContainer;
    this.skillsGroup = skillsGroup;
    this.whatHint = whatHint;
  }

  /**
   * The subclass's implementation marks the binding dirty and schedules a rebind.
   */
  public abstract void setViewModel(FirstVisitWhatViewModel viewModel);
}
