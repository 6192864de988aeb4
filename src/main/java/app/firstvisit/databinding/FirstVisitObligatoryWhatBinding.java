/*
 * Holds typed references to ten views of one layout plus a slot for the view model, so screen code
 * can reach each view without looking it up. A subclass locates the views in the inflated tree and
 * passes them through the protected constructor, whose parameter order decides which field gets
 * which view. The subclass also implements setViewModel.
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
import com.stepstone.feature.firstvisit.presentation.viewmodel.FirstVisitObligatoryWhatViewModel;

public abstract class FirstVisitObligatoryWhatBinding extends ViewDataBinding {
  public final FrameLayout autosuggestContainer;

  public final MaterialButton continueButton;

  public final FrameLayout continueButtonContainer;

  public final ConstraintLayout rootLayout;

  public final MaterialButton skillsButton;

  public final TextView skillsTitleLabel;

  public final LinearLayout whatContainer;

  public final TextView whatSubtitleLabel;

  public final TextView whatTitleLabel;

  public final ChipGroup whatsChipGroup;

  /**
   * Set only through the subclass's setViewModel and null until then, so anything reading it must
   * handle a missing view model.
   */
  protected FirstVisitObligatoryWhatViewModel viewModel;

  protected FirstVisitObligatoryWhatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout autosuggestContainer, MaterialButton continueButton,
      FrameLayout continueButtonContainer, ConstraintLayout rootLayout,
      MaterialButton skillsButton, TextView skillsTitleLabel, LinearLayout whatContainer,
      TextView whatSubtitleLabel, TextView whatTitleLabel, ChipGroup whatsChipGroup) {
    // _localFieldCount sizes the base class's table of observed objects; the subclass in this
    // package passes 0, so nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.autosuggestContainer = autosuggestContainer;
    this.continueButton = continueButton;
    this.continueButtonContainer = continueButtonContainer;
    this.rootLayout = rootLayout;
    this.skillsButton = skillsButton;
    this.skillsTitleLabel = skillsTitleLabel;
    this.whatContainer = whatContainer;
    this.whatSubtitleLabel = whatSubtitleLabel;
    this.whatTitleLabel = whatTitleLabel;
    this.whatsChipGroup = whatsChipGroup;
  }

  /**
   * Abstract so each concrete binding decides what storing the view model triggers; the one in
   * this package only keeps the reference.
   */
  public abstract void setViewModel(FirstVisitObligatoryWhatViewModel viewModel);
}
