/*
 * Abstract data binding for the introduction screen. It holds the info section, the start button
 * and the view model. FragmentIntroductionBinding2 fills the views from the mapped layout and
 * implements setViewModel.
 */
package app.firstvisit.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.stepstone.feature.firstvisit.presentation.view.welcome.headercomponent.NewInfoSectionComponent;
import com.stepstone.feature.firstvisit.presentation.viewmodel.FirstVisitIntroductionViewModel;

/**
 * Data binding of fragment_introduction: the greeting with the user's name and the start button.
 */
public abstract class FragmentIntroductionBinding extends ViewDataBinding {
  public final NewInfoSectionComponent newInfoSection;

  public final MaterialButton startButton;

  /**
   * The field is protected so a subclass's setViewModel can store the model. getViewModel returns
   * whatever was last set, and null before that.
   */
  protected FirstVisitIntroductionViewModel viewModel;

  protected FragmentIntroductionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NewInfoSectionComponent newInfoSection, MaterialButton startButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newInfoSection = newInfoSection;
    this.startButton = startButton;
  }

  public FirstVisitIntroductionViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(FirstVisitIntroductionViewModel viewModel);
}
