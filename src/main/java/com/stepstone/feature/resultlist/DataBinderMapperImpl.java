/*
 * Maps layout resource ids and layout tags to the generated data-binding classes for the
 * result-list module's five layouts. getDataBinder converts a layout id into a local index 1 to 5,
 * checks that the inflated root view carries the exact tag expected for that layout, and builds
 * the matching binding. getLayoutId goes the other way, from tag to layout id. collectDependencies
 * names two further mappers, so layouts not handled here can be resolved through them.
 */
package com.stepstone.feature.resultlist;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

import databinding.JobSearchResultBinding;
import databinding.QuickFiltersBinding;
import databinding.RecentSearchBinding;
import databinding.ResultListAppBarShimmerBinding;
import databinding.ResultListShimmerBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keyed by layout resource id, not view id; values are local case numbers 1 to 5 used by the
   * switches in both getDataBinder methods.
   */
  private static final SparseIntArray layoutIdsByViewId = new SparseIntArray(5);

  static {
    layoutIdsByViewId.put(LayoutIds.component_quick_filters, 1);
    layoutIdsByViewId.put(LayoutIds.component_recent_search, 2);
    layoutIdsByViewId.put(LayoutIds.fragment_job_search_result, 3);
    layoutIdsByViewId.put(LayoutIds.layout_result_list_app_bar_shimmer, 4);
    layoutIdsByViewId.put(LayoutIds.layout_result_list_shimmer, 5);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> mappers = new ArrayList<DataBinderMapper>(2);
    // Listing these mappers lets layouts from the base data-binding adapters and the base module
    // be resolved alongside the ones mapped here.
    mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    mappers.add(new com.stepstone.base.DataBinderMapperImpl());
    return mappers;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, which is why 0 is never used as a case
    // number; a layout id from another module yields 0 and ends in the null return.
    int localizedLayoutId = layoutIdsByViewId.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root view without a tag cannot be matched to a generated binding, so this fails hard
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: a layoutId equal to LayoutIds.fragment_job_search_result maps to 3, the tag must
      // equal "layout/fragment_job_search_result_0", and a JobSearchResultBinding is built; any
      // other tag raises IllegalArgumentException.
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/component_quick_filters_0".equals(tag)) {
            return new QuickFiltersBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for component_quick_filters is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/component_recent_search_0".equals(tag)) {
            return new RecentSearchBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for component_recent_search is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/fragment_job_search_result_0".equals(tag)) {
            return new JobSearchResultBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_job_search_result is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/layout_result_list_app_bar_shimmer_0".equals(tag)) {
            // The two shimmer bindings are constructed from a View array, so the single root view
            // is wrapped in a one-element array here.
            return new ResultListAppBarShimmerBinding(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_result_list_app_bar_shimmer is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/layout_result_list_shimmer_0".equals(tag)) {
            return new ResultListShimmerBinding(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_result_list_shimmer is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array has no first view to read a tag from, so null is returned before any
    // lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdsByViewId.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the remaining views are passed to the binding
      // without inspection.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only the two shimmer layouts take multiple root views; local indexes 1 to 3 fall through
      // the switch and reach the null return.
      switch(localizedLayoutId) {
        case  4: {
          if ("layout/layout_result_list_app_bar_shimmer_0".equals(tag)) {
            return new ResultListAppBarShimmerBinding(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for layout_result_list_app_bar_shimmer is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/layout_result_list_shimmer_0".equals(tag)) {
            return new ResultListShimmerBinding(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for layout_result_list_shimmer is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Referencing the nested class here is what triggers its static initializer, so the tag table
    // is built on the first call to getLayoutId.
    Integer layoutId = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag gives 0 instead of a null unboxing failure, matching the null-tag result
    // above.
    return layoutId == null ? 0 : layoutId;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // No binding-variable names are mapped, so every id converts to null.
    return null;
  }

  private static class InnerLayoutIdLookup {
    /**
     * Each key is the tag a layout's root view is expected to carry, and each value is the layout
     * id used as a key in layoutIdsByViewId, so the two tables describe the same five layouts in
     * opposite directions.
     */
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/component_quick_filters_0", LayoutIds.component_quick_filters);
      sKeys.put("layout/component_recent_search_0", LayoutIds.component_recent_search);
      sKeys.put("layout/fragment_job_search_result_0", LayoutIds.fragment_job_search_result);
      sKeys.put("layout/layout_result_list_app_bar_shimmer_0", LayoutIds.layout_result_list_app_bar_shimmer);
      sKeys.put("layout/layout_result_list_shimmer_0", LayoutIds.layout_result_list_shimmer);
    }
  }
}
