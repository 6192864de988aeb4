/*
 * Data binding mapper for the login module. The view-type table is never filled, so any layout id
 * looks up 0. Neither getDataBinder overload therefore reaches its tag check, and both return
 * null. The data binding framework consults the five mappers from collectDependencies for layouts
 * this one does not map.
 */
package com.stepstone.feature.login;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Created empty and never written. SparseIntArray.get returns its default of 0 for any key not
   * present.
   */
  private static final SparseIntArray viewTypes = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Lists the base adapters library and four other modules' mappers, so bindings for their
    // layouts can be resolved through this module.
    List<DataBinderMapper> av = new ArrayList<DataBinderMapper>(5);
    av.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    av.add(new com.stepstone.base.DataBinderMapperImpl());
    av.add(new com.stepstone.base.core.assistedlogin.DataBinderMapperImpl());
    av.add(new com.stepstone.feature.languagesui.DataBinderMapperImpl());
    av.add(new com.stepstone.feature.workexperience.DataBinderMapperImpl());
    return av;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = viewTypes.get(layoutId);
    // Only positive ids enter the check. With the empty table, the method falls straight through
    // to return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Returns early for a null or empty array so that views[0] below is never read out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = viewTypes.get(layoutId);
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
    // No layout of this module is bound by a generated class.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id, since no binding variable ids are mapped in this module.
    return null;
  }
}
