/*
 * Maps in both directions between one layout id and the tag on that layout's root view.
 * getDataBinder builds the binding from a view whose tag matches, and getLayoutId turns the tag
 * back into the id.
 */
package com.stepstone.feature.profile;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lu.WorkPreferencesBinding;

import app.resources10.LayoutIds;

import java.util.ArrayList;
import java.util.List;

/**
 * Data binding mapper of the profile module: binds the work preferences section layout to its
 * binding class by layout id and view tag, and hands other lookups to the mappers it depends on.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The base adapters mapper and the base module's mapper, which data binding consults for
    // layouts this one does not know.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.stepstone.base.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId == LayoutIds.fragment_profile_work_preferences) {
      final Object tag = view.getTag();
      // A view without a tag throws instead of returning null.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/fragment_profile_work_preferences_0".equals(tag)) {
        return new WorkPreferencesBinding(component, view);
      }
      // Any other tag on this layout's view also throws, naming the tag received.
      throw new IllegalArgumentException("The tag for fragment_profile_work_preferences is invalid. Received: " + tag);
    }
    // Null means this mapper has no binding for the layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout here is bound from several root views.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // The known tag gives the layout id; any other tag, including null, gives 0.
    return "layout/fragment_profile_work_preferences_0".equals(tag) ? LayoutIds.fragment_profile_work_preferences : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // This module names no BR ids.
    return null;
  }
}
