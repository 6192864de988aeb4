/*
 * Holds final references to fourteen views of one layout together with a view model slot, giving
 * screen code direct typed access to each view. A subclass finds the views in the inflated tree
 * and passes them through the protected constructor in the order declared there; that argument
 * order, not the names, decides which field gets which view. setViewModel is left to the subclass.
 */
package app.firstvisit.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.stepstone.feature.firstvisit.presentation.viewmodel.FirstVisitSkillsViewModel;

public abstract class FirstVisitSkillsBinding extends ViewDataBinding {
  public final LinearLayout categoriesContainer;

  public final ChipGroup categoriesGroup;

  public final TextView categoriesSubtitleLabel;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so one call can
   * show or hide several views at once.
   */
  public final Group categoriesVisibilityGroup;

  public final TextView categoriesTitleLabel;

  public final MaterialButton continueButton;

  public final FrameLayout continueButtonContainer;

  public final ConstraintLayout rootLayout;

  public final TextView orTextView;

  public final FrameLayout skillsAutoSuggestContainer;

  public final LinearLayout skillsContainer;

  public final ChipGroup skillsGroup;

  public final TextView skillsSubtitleLabel;

  public final TextView skillsTitleLabel;

  /**
   * Null until the subclass's setViewModel stores a value.
   */
  protected FirstVisitSkillsViewModel viewModel;

  protected FirstVisitSkillsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout categoriesContainer, ChipGroup categoriesGroup,
      TextView categoriesSubtitleLabel, Group categoriesVisibilityGroup,
      TextView categoriesTitleLabel, MaterialButton continueButton,
      FrameLayout continueButtonContainer, ConstraintLayout rootLayout, TextView orTextView,
      FrameLayout skillsAutoSuggestContainer, LinearLayout skillsContainer,
      ChipGroup skillsGroup, TextView skillsSubtitleLabel, TextView skillsTitleLabel) {
    // The local field count reserves observed-object slots in the base class; the subclass in this
    // package passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.categoriesContainer = categoriesContainer;
    this.categoriesGroup = categoriesGroup;
    this.categoriesSubtitleLabel = categoriesSubtitleLabel;
    this.categoriesVisibilityGroup = categoriesVisibilityGroup;
    this.categoriesTitleLabel = categoriesTitleLabel;
    this.continueButton = continueButton;
    this.continueButtonContainer = continueButtonContainer;
    this.rootLayout = rootLayout;
    this.orTextView = orTextView;
    this.skillsAutoSuggestContainer = skillsAutoSuggestContainer;
    this.skillsContainer = skillsContainer;
    this.skillsGroup = skillsGroup;
    this.skillsSubtitleLabel = skillsSubtitleLabel;
    this.skillsTitleLabel = skillsTitleLabel;
  }

  /**
   * Abstract so each concrete binding decides whether storing the view model schedules a rebind.
   */
  public abstract void setViewModel(FirstVisitSkillsViewModel viewModel);
}
