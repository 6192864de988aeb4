/*
 * Maps this module's six data-binding layouts between layout resource id, root-view tag and
 * binding class. A static table turns each layout resource id into a local code from 1 to 6.
 * getDataBinder looks the id up, checks the root view's tag and builds the matching binding, while
 * getLayoutId goes from a tag back to the resource id. Unknown ids and tags give null or 0, and
 * collectDependencies lists four other mappers.
 */
package com.stepstone.feature.firstvisit;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.firstvisit.databinding.FragmentIntroductionBinding2;
import app.firstvisit.databinding.FragmentJobAlertBinding;
import app.firstvisit.databinding.FirstVisitObligatoryWhatBindingImpl;
import app.firstvisit.databinding.FirstVisitSkillsBindingImpl;
import app.firstvisit.databinding.FirstVisitSummaryBindingImpl;
import app.firstvisit.databinding.FirstVisitWhatBindingImpl;

import java.util.ArrayList;
import java.util.List;

import app.resources21.LayoutIds;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as a layout not handled here. A new layout needs an unused positive
   * code, a put in the static block and a case in each switch.
   */
  private static final int LAYOUT_FRAGMENTINTRODUCTION = 1;


  private static final int LAYOUT_FRAGMENTJOBALERT = 2;


  private static final int LAYOUT_FRAGMENTOBLIGATORYWHAT = 3;


  private static final int LAYOUT_FRAGMENTSKILLS = 4;


  private static final int LAYOUT_FRAGMENTSUMMARY = 5;


  private static final int LAYOUT_FRAGMENTWHAT = 6;


  /**
   * Keyed by layout resource id and filled once by the static block, with an initial capacity of 6
   * for its six entries.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(6);

  static {
    layoutIds.put(LayoutIds.fragment_introduction, LAYOUT_FRAGMENTINTRODUCTION);
    layoutIds.put(LayoutIds.fragment_job_alert, LAYOUT_FRAGMENTJOBALERT);
    layoutIds.put(LayoutIds.fragment_obligatory_what, LAYOUT_FRAGMENTOBLIGATORYWHAT);
    layoutIds.put(LayoutIds.fragment_skills, LAYOUT_FRAGMENTSKILLS);
    layoutIds.put(LayoutIds.fragment_summary, LAYOUT_FRAGMENTSUMMARY);
    layoutIds.put(LayoutIds.fragment_what, LAYOUT_FRAGMENTWHAT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four mappers added below, each a new instance from another
    // package.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.stepstone.base.DataBinderMapperImpl());
    result.add(new com.stepstone.base.core.assistedlogin.DataBinderMapperImpl());
    result.add(new com.stepstone.base.core.autocomplete.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: LayoutIds.fragment_skills gives 4 and reaches the skills case, while an id not put
    // in the table gives 0, skips the block and returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // This is checked before the switch so that an untagged root of a known layout fails with
      // its own message instead of the invalid-tag exception below.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTINTRODUCTION: {
          // Only this exact tag, with the suffix _0, is accepted; any other tag throws
          // IllegalArgumentException naming the value received, and the five cases below work the
          // same way.
          if ("layout/fragment_introduction_0".equals(tag)) {
            return new FragmentIntroductionBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_introduction is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTJOBALERT: {
          if ("layout/fragment_job_alert_0".equals(tag)) {
            return new FragmentJobAlertBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_job_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOBLIGATORYWHAT: {
          if ("layout/fragment_obligatory_what_0".equals(tag)) {
            return new FirstVisitObligatoryWhatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_obligatory_what is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSKILLS: {
          if ("layout/fragment_skills_0".equals(tag)) {
            return new FirstVisitSkillsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_skills is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUMMARY: {
          if ("layout/fragment_summary_0".equals(tag)) {
            return new FirstVisitSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWHAT: {
          if ("layout/fragment_what_0".equals(tag)) {
            return new FirstVisitWhatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_what is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returning null for a null or empty array keeps the views[0] read below in bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }


  @Override
  public int getLayoutId(String tag) {
    // This is the reverse of the table: null and unlisted tags give 0. The guard is needed because
    // a switch on a null String throws NullPointerException.
    if (tag == null) {
      return 0;
    }
    switch (tag) {
      case "layout/fragment_introduction_0": return LayoutIds.fragment_introduction;
      case "layout/fragment_job_alert_0": return LayoutIds.fragment_job_alert;
      case "layout/fragment_obligatory_what_0": return LayoutIds.fragment_obligatory_what;
      case "layout/fragment_skills_0": return LayoutIds.fragment_skills;
      case "layout/fragment_summary_0": return LayoutIds.fragment_summary;
      case "layout/fragment_what_0": return LayoutIds.fragment_what;
      default: return 0;
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
