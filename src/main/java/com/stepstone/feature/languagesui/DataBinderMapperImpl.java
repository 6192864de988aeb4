/*
 * Lets data binding build this module's one binding class. getDataBinder turns a layout id into
 * the local constant, checks the inflated root's tag and constructs
 * ActivityBuildLanguageBindingImpl; getLayoutId does the reverse lookup from tag to layout id.
 * Layouts it does not know give null or 0, leaving them to the mappers returned by
 * collectDependencies.
 */
package com.stepstone.feature.languagesui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.layouts.LayoutIds;

import languages.databinding.ActivityBuildLanguageBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds the language form layout of this module to its generated binding class by layout id and
 * view tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_ACTIVITYBUILDLANGUAGE = 1;

  /**
   * Maps the resource layout id to the local constant. SparseIntArray.get returns 0 for ids that
   * are not present, and the checks below treat 0 as an unknown layout.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    layoutIds.put(LayoutIds.activity_build_language, LAYOUT_ACTIVITYBUILDLANGUAGE);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.stepstone.base.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        // A root view without a tag cannot be matched to a layout variant, so binding stops here
        // with an exception instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/activity_build_language_0".equals(tag)) {
        return new ActivityBuildLanguageBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_build_language is invalid. Received: " + tag);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Binding several root views is never handled by this mapper; both branches return null.
    if (views == null || views.length == 0) {
      return null;
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    return "layout/activity_build_language_0".equals(tag) ? LayoutIds.activity_build_language : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
