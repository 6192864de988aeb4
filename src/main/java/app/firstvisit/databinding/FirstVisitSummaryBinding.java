/*
 * Holds final references to eleven views of one layout, among them a progress bar, a text input
 * with its enclosing layout and a listing counter view, plus a slot for the view model. The
 * subclass passes the located views through the protected constructor in declaration order and
 * implements setViewModel.
 */
package app.firstvisit.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.stepstone.feature.firstvisit.presentation.view.welcome.headercomponent.ListingCounterComponent;
import com.stepstone.feature.firstvisit.presentation.viewmodel.FirstVisitSummaryViewModel;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public abstract class FirstVisitSummaryBinding extends ViewDataBinding {
  /**
   * A Guideline is never drawn and only serves as an anchor that other views are constrained to.
   */
  public final Guideline bottomGuideline;

  public final ImageView brandLogo;

  public final ConstraintLayout firstVisitSummaryFragment;

  public final ListingCounterComponent listingCounter;

  public final MaterialButton nextButton;

  public final MaterialProgressBar progressBar;

  public final LinearLayout radiusContainer;

  public final CardView summaryContainer;

  public final TextInputEditText summaryFieldInput;

  public final TextInputLayout summaryFieldLayout;

  public final TextView summaryHint;

  /**
   * Read by the subclass on each binding pass; a null value makes the bound progress flag fall
   * back to false.
   */
  protected FirstVisitSummaryViewModel viewModel;

  protected FirstVisitSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline bottomGuideline, ImageView brandLogo, ConstraintLayout firstVisitSummaryFragment,
      ListingCounterComponent listingCounter, MaterialButton nextButton,
      MaterialProgressBar progressBar, LinearLayout radiusContainer, CardView summaryContainer,
      TextInputEditText summaryFieldInput, TextInputLayout summaryFieldLayout,
      TextView summaryHint) {
    // The subclass passes 1 for _localFieldCount, reserving one observed slot for the view model's
    // LiveData.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomGuideline = bottomGuideline;
    this.brandLogo = brandLogo;
    this.firstVisitSummaryFragment = firstVisitSummaryFragment;
    this.listingCounter = listingCounter;
    this.nextButton = nextButton;
    this.progressBar = progressBar;
    this.radiusContainer = radiusContainer;
    this.summaryContainer = summaryContainer;
    this.summaryFieldInput = summaryFieldInput;
    this.summaryFieldLayout = summaryFieldLayout;
    this.summaryHint = summaryHint;
  }

  /**
   * The subclass's implementation schedules a rebind, so the progress bar follows the new view
   * model on the next pass.
   */
  public abstract void setViewModel(FirstVisitSummaryViewModel viewModel);
}
