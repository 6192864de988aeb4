/*
 * Resolves data binding classes for the salary planner's ten layouts. The layoutIds table turns a
 * layout resource id into a local index from 1 to 10. getDataBinder checks the root view's tag
 * against that layout's expected "layout/<name>_0" string and constructs the matching binding,
 * while getLayoutId runs the other way, from tag to resource id. Layouts outside the table give
 * null or 0, and collectDependencies names two further mappers, one from the base adapters library
 * and one from the base module.
 */
package com.stepstone.feature.salaryplanner;

import salaryplannerbinding.FragmentSalaryPlannerCurrentJobBindingImpl;
import salaryplannerbinding.FragmentSalaryPlannerExperienceBindingImpl;
import salaryplannerbinding.FragmentSalaryPlannerSalaryBindingImpl;
import salaryplannerbinding.FragmentSalaryPlannerSummaryBindingImpl;
import salaryplannerbinding.ScFragmentSalaryPlannerAboutYouBindingImpl;
import salaryplannerbinding.ScFragmentSalaryPlannerTrainingBindingImpl;
import salaryplannerbinding.ScFragmentSalaryPlannerWelcomeBindingImpl;
import salaryplannerbinding.ScLayoutExperienceAnswerFooterBindingImpl;
import salaryplannerbinding.ScLayoutExperienceAnswerItemBindingImpl;
import salaryplannerbinding.ScLayoutSpinnerItemBindingImpl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import salaryplannerresources.SalaryPlannerLayouts;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource ids to the local binding index used in the switch below
  private static final SparseIntArray layoutIds = new SparseIntArray(10);

  static {
    // Each index put here must equal a case label in getDataBinder, and each layout also needs a
    // tag case in getLayoutId; adding a layout means changing all three places.
    layoutIds.put(SalaryPlannerLayouts.fragment_salary_planner_current_job, 1);
    layoutIds.put(SalaryPlannerLayouts.fragment_salary_planner_experience, 2);
    layoutIds.put(SalaryPlannerLayouts.fragment_salary_planner_salary, 3);
    layoutIds.put(SalaryPlannerLayouts.fragment_salary_planner_summary, 4);
    layoutIds.put(SalaryPlannerLayouts.sc_fragment_salary_planner_about_you, 5);
    layoutIds.put(SalaryPlannerLayouts.sc_fragment_salary_planner_training, 6);
    layoutIds.put(SalaryPlannerLayouts.sc_fragment_salary_planner_welcome, 7);
    layoutIds.put(SalaryPlannerLayouts.sc_layout_experience_answer_footer, 8);
    layoutIds.put(SalaryPlannerLayouts.sc_layout_experience_answer_item, 9);
    layoutIds.put(SalaryPlannerLayouts.sc_layout_spinner_item, 10);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below; the list is built anew on each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.stepstone.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolution runs in three steps: map the layout id to a local index, require a tag on the view,
   * then compare the tag with the one expected for that index.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, and the local indexes start at 1, so 0 means
    // the layout does not belong to this module.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = view.getTag();
      // Without a tag the layout cannot be checked, so this fails with RuntimeException instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: for sc_layout_spinner_item the table gives 10, and the view is bound only if its
      // tag is exactly "layout/sc_layout_spinner_item_0"; any other tag throws
      // IllegalArgumentException naming the layout and the tag received.
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/fragment_salary_planner_current_job_0".equals(tag)) {
            return new FragmentSalaryPlannerCurrentJobBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_salary_planner_current_job is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/fragment_salary_planner_experience_0".equals(tag)) {
            return new FragmentSalaryPlannerExperienceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_salary_planner_experience is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/fragment_salary_planner_salary_0".equals(tag)) {
            return new FragmentSalaryPlannerSalaryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_salary_planner_salary is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/fragment_salary_planner_summary_0".equals(tag)) {
            return new FragmentSalaryPlannerSummaryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_salary_planner_summary is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/sc_fragment_salary_planner_about_you_0".equals(tag)) {
            return new ScFragmentSalaryPlannerAboutYouBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for sc_fragment_salary_planner_about_you is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/sc_fragment_salary_planner_training_0".equals(tag)) {
            return new ScFragmentSalaryPlannerTrainingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for sc_fragment_salary_planner_training is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/sc_fragment_salary_planner_welcome_0".equals(tag)) {
            return new ScFragmentSalaryPlannerWelcomeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for sc_fragment_salary_planner_welcome is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/sc_layout_experience_answer_footer_0".equals(tag)) {
            return new ScLayoutExperienceAnswerFooterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for sc_layout_experience_answer_footer is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/sc_layout_experience_answer_item_0".equals(tag)) {
            return new ScLayoutExperienceAnswerItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for sc_layout_experience_answer_item is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/sc_layout_spinner_item_0".equals(tag)) {
            return new ScLayoutSpinnerItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for sc_layout_spinner_item is invalid. Received: " + tag);
        }
      }
    }
    // Unknown layout ids fall through to null, which lets the data binding lookup try other
    // mappers.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; for a known layout a missing tag throws, otherwise
      // the method still returns null because no case here builds a binding from several root
      // views.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag, like any string not listed below, yields 0, the same value the layout table uses
    // for "not found".
    if (tag == null) {
      return 0;
    }
    // Each case is the inverse of a getDataBinder case: the same tag string maps back to its
    // layout resource id.
    switch (tag) {
      case "layout/fragment_salary_planner_current_job_0": return SalaryPlannerLayouts.fragment_salary_planner_current_job;
      case "layout/fragment_salary_planner_experience_0": return SalaryPlannerLayouts.fragment_salary_planner_experience;
      case "layout/fragment_salary_planner_salary_0": return SalaryPlannerLayouts.fragment_salary_planner_salary;
      case "layout/fragment_salary_planner_summary_0": return SalaryPlannerLayouts.fragment_salary_planner_summary;
      case "layout/sc_fragment_salary_planner_about_you_0": return SalaryPlannerLayouts.sc_fragment_salary_planner_about_you;
      case "layout/sc_fragment_salary_planner_training_0": return SalaryPlannerLayouts.sc_fragment_salary_planner_training;
      case "layout/sc_fragment_salary_planner_welcome_0": return SalaryPlannerLayouts.sc_fragment_salary_planner_welcome;
      case "layout/sc_layout_experience_answer_footer_0": return SalaryPlannerLayouts.sc_layout_experience_answer_footer;
      case "layout/sc_layout_experience_answer_item_0": return SalaryPlannerLayouts.sc_layout_experience_answer_item;
      case "layout/sc_layout_spinner_item_0": return SalaryPlannerLayouts.sc_layout_spinner_item;
    }
    return 0;
  }

  /**
   * Any id other than the view model's variable id yields null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The welcome layout binds one variable, the view model.
    return localId == app.resources21.BR.viewModel ? "viewModel" : null;
  }
}
