/*
 * Binding for the CV skills list: inflate finds three views by id, and setViewModel stores the
 * view model and wires the add button to it directly. The data-binding hooks do nothing, since no
 * expression or observed field is bound.
 */
package cvbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.stepstone.feature.login.cvverification.presentation.viewmodel.CvSkillsViewModel;

import loginfeature.R;

/**
 * Data binding of fragment_cv_skills_list: the skills count, the chips of the skills and the add
 * button, whose click goes to the view model.
 */
public class CvSkillsListBinding extends ViewDataBinding {
  public final TextView skillsCount;

  public final ChipGroup skillsGroup;

  public final View addSkillButton;

  protected CvSkillsViewModel viewModel;

  protected CvSkillsListBinding(View root, TextView skillsCount, ChipGroup skillsGroup, View addSkillButton) {
    // No binding component and zero observed fields, which matches the empty binding hooks below.
    super(null, root, 0);
    this.skillsCount = skillsCount;
    this.skillsGroup = skillsGroup;
    this.addSkillButton = addSkillButton;
  }

  public static CvSkillsListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching still gives the root the parent's layout params; parent must not
    // be null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_cv_skills_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new CvSkillsListBinding(root, root.findViewById(R.id.skillsCount), root.findViewById(R.id.skillsGroup),
        root.findViewById(R.id.addSkillButton));
  }

  public CvSkillsViewModel getViewModel() {
    return viewModel;
  }

  public void setViewModel(CvSkillsViewModel viewModel) {
    this.viewModel = viewModel;
    // A null view model removes the listener, so a click then does nothing.
    addSkillButton.setOnClickListener(viewModel == null ? null : v -> viewModel.onAddSkillClicked());
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The view model can only be set through setViewModel; every variable id is refused.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }
}
