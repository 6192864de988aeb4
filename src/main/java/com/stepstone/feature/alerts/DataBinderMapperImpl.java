/*
 * Lets the data binding library turn an inflated alert layout into its binding object.
 * getDataBinder maps the layout resource id to a local code through layoutIds. It then checks the
 * root view's tag against the tag expected for that layout before constructing the binding.
 * getLayoutId does the reverse lookup, from tag to resource id, through InnerLayoutIdLookup.
 * Layouts this mapper does not know yield null, and collectDependencies adds the base adapters
 * mapper so that its bindings are found too.
 */
package com.stepstone.feature.alerts;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resource.ids.LayoutIds;

import databinding.AlertListBindingImpl;
import databinding.FragmentEmptyAlertListBindingImpl;

import qp.NotificationSettingsActivityBindingImpl;

import alertbinding.JobAlertFrequencyBindingImpl;

import databinding.ActivityCreateAlertBinding;
import databinding.ActivityEditAlertBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds the alert layouts to their generated binding classes by layout id and view tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as a layout it does not handle.
   */
  private static final int LAYOUT_FRAGMENTALERTLIST = 1;

  private static final int LAYOUT_FRAGMENTEMPTYALERTLIST = 2;

  private static final int LAYOUT_NOTIFICATIONSETTINGSACTIVITY = 3;

  private static final int LAYOUT_VIEWJOBALERTFREQUENCY = 4;

  private static final int LAYOUT_ACTIVITYCREATEALERT = 5;

  private static final int LAYOUT_ACTIVITYEDITALERT = 6;

  /**
   * Sized for six layouts. Adding a layout needs a code here, a case in getDataBinder and a tag in
   * InnerLayoutIdLookup, all kept in step.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(6);

  static {
    layoutIds.put(LayoutIds.fragment_alert_list, LAYOUT_FRAGMENTALERTLIST);
    layoutIds.put(LayoutIds.fragment_empty_alert_list, LAYOUT_FRAGMENTEMPTYALERTLIST);
    // This layout's id comes from R.layout while the others come from LayoutIds; both tables use
    // the same source for it.
    layoutIds.put(R.layout.notification_settings_activity, LAYOUT_NOTIFICATIONSETTINGSACTIVITY);
    layoutIds.put(LayoutIds.view_job_alert_frequency, LAYOUT_VIEWJOBALERTFREQUENCY);
    layoutIds.put(LayoutIds.activity_create_alert, LAYOUT_ACTIVITYCREATEALERT);
    layoutIds.put(LayoutIds.activity_edit_alert, LAYOUT_ACTIVITYEDITALERT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id gives 0 and falls straight through to return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Every layout handled here must be inflated with its tag, so a view without one is an error
      // rather than a miss.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTALERTLIST: {
          // Tags have the form layout/<name>_0. Any other tag on a known layout throws, so a
          // mismatched view never receives the wrong binding class.
          if ("layout/fragment_alert_list_0".equals(tag)) {
            return new AlertListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_alert_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEMPTYALERTLIST: {
          if ("layout/fragment_empty_alert_list_0".equals(tag)) {
            return new FragmentEmptyAlertListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_empty_alert_list is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONSETTINGSACTIVITY: {
          if ("layout/notification_settings_activity_0".equals(tag)) {
            return new NotificationSettingsActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_settings_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWJOBALERTFREQUENCY: {
          if ("layout/view_job_alert_frequency_0".equals(tag)) {
            return new JobAlertFrequencyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_job_alert_frequency is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEALERT: {
          if ("layout/activity_create_alert_0".equals(tag)) {
            return new ActivityCreateAlertBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITALERT: {
          if ("layout/activity_edit_alert_0".equals(tag)) {
            return new ActivityEditAlertBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_alert is invalid. Received: " + tag);
        }
      }
    }
    // Null means the layout is not one of these, which leaves it to the other mappers.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returns null for any input, including a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null or unknown tag gives 0. For example, layout/fragment_alert_list_0 gives
    // LayoutIds.fragment_alert_list.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  /**
   * The map sits in a nested class, so it is built on the first getLayoutId call rather than when
   * the mapper class is loaded.
   */
  private static class InnerLayoutIdLookup {
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/fragment_alert_list_0", LayoutIds.fragment_alert_list);
      sKeys.put("layout/fragment_empty_alert_list_0", LayoutIds.fragment_empty_alert_list);
      sKeys.put("layout/notification_settings_activity_0", R.layout.notification_settings_activity);
      sKeys.put("layout/view_job_alert_frequency_0", LayoutIds.view_job_alert_frequency);
      sKeys.put("layout/activity_create_alert_0", LayoutIds.activity_create_alert);
      sKeys.put("layout/activity_edit_alert_0", LayoutIds.activity_edit_alert);
    }
  }
}
