/*
 * Maps this module's layouts to their data binding classes. A layout resource ID is translated to
 * a local index through layoutIds, then the root view's tag, which names the resource folder and
 * file, chooses the binding class; getLayoutId goes the other way, from tag to resource ID.
 */
package com.stepstone.feature.coverletter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import app.resources9.LayoutResources;

import coverletter.CoverLetterManagementBinding;
import coverletter.FragmentCoverLetterGeneratorAltBindingImpl;
import coverletter.FragmentCoverLetterGeneratorBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * A SparseIntArray returns 0 for unknown keys, so an index above 0 means the layout belongs to
   * this module.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(2);

  static {
    layoutIds.put(LayoutResources.fragment_cover_letter_generator, 1);;
    layoutIds.put(LayoutResources.fragment_cover_letter_management, 2);;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Mappers of the modules this one builds on, so their layouts can be resolved as well.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.stepstone.base.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Example: fragment_cover_letter_generator maps to 1; a root tag of
    // "layout-w600dp/fragment_cover_letter_generator_0" then builds the Alt binding, while the
    // "layout/" tag builds the default one.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/fragment_cover_letter_generator_0".equals(tag)) {
            return new FragmentCoverLetterGeneratorBindingImpl(bindingComponent, view);
          }
          if ("layout-w600dp/fragment_cover_letter_generator_0".equals(tag)) {
            return new FragmentCoverLetterGeneratorAltBindingImpl(bindingComponent, view);
          }
          // A known layout whose tag matches no variant is rejected instead of falling through to
          // null.
          throw new IllegalArgumentException("The tag for fragment_cover_letter_generator is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/fragment_cover_letter_management_0".equals(tag)) {
            return new CoverLetterManagementBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cover_letter_management is invalid. Received: " + tag);
        }
      }
    }
    // Null signals that this mapper does not own the layout ID.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // Only the first view's tag is checked, and past that check the method returns null.
    if (localizedLayoutId > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Both generator tags return one resource ID, as they are variants of the same layout.
    switch (tag) {
      case "layout/fragment_cover_letter_generator_0":
      case "layout-w600dp/fragment_cover_letter_generator_0":
        return LayoutResources.fragment_cover_letter_generator;
      case "layout/fragment_cover_letter_management_0":
        return LayoutResources.fragment_cover_letter_management;
      default:
        return 0;
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The layouts of this module bind one variable, the view model.
    return localId == app.resources9.ConstantValues.LIMIT_VALUE ? "viewModel" : null;
  }
}
