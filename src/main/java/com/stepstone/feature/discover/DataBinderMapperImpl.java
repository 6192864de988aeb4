/*
 * Maps this module's two data-binding layouts to their binding classes. The static SparseIntArray
 * turns a layout resource id into a local code, 1 or 2. getDataBinder switches on that code and
 * checks the root view's tag before building the binding. getLayoutId goes the other way, from tag
 * string to resource id. collectDependencies names the mappers of other modules that are used
 * alongside this one.
 */
package com.stepstone.feature.discover;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.resources15.LayoutIds;

import ur.DiscoverSingleBinding;
import ur.DiscoverContentBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can mean
   * "not a layout of this module".
   */
  private static final int LAYOUT_FRAGMENTDISCOVERSINGLE = 1;

  private static final int LAYOUT_SCFRAGMENTDISCOVERCONTENT = 2;

  private static final SparseIntArray layoutIds = new SparseIntArray(2);

  static {
    layoutIds.put(LayoutIds.fragment_discover_single, LAYOUT_FRAGMENTDISCOVERSINGLE);
    layoutIds.put(LayoutIds.sc_fragment_discover_content, LAYOUT_SCFRAGMENTDISCOVERCONTENT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.stepstone.base.DataBinderMapperImpl());
    result.add(new com.stepstone.base.core.assistedlogin.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a layout id never put in the static block maps to 0, fails the > 0 test, and the
    // method returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout needs a tagged root view: a null tag throws RuntimeException, and any tag
      // other than the expected "layout/..._0" string throws IllegalArgumentException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTDISCOVERSINGLE: {
          if("layout/fragment_discover_single_0".equals(tag)) {
            return new DiscoverSingleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_discover_single is invalid. Received: " + tag);
        }
        case  LAYOUT_SCFRAGMENTDISCOVERCONTENT: {
          if("layout/sc_fragment_discover_content_0".equals(tag)) {
            return new DiscoverContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sc_fragment_discover_content is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null; for a known layout only the first view's tag is checked
    // for null, and no path here builds a binding.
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
    if (tag == null) {
      return 0;
    }
    // Null and unknown tags both give 0; a known tag gives its layout resource id, the reverse of
    // the lookup in getDataBinder.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  /**
   * Kept in a nested class so the map is filled only when getLayoutId first touches sKeys.
   */
  private static class InnerLayoutIdLookup {
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/fragment_discover_single_0", LayoutIds.fragment_discover_single);
      sKeys.put("layout/sc_fragment_discover_content_0", LayoutIds.sc_fragment_discover_content);
    }
  }
}
