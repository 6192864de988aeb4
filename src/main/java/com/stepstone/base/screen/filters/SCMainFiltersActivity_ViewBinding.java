/*
 * Butter Knife binding that fills the filters activity's view fields from its layout and wires up
 * the apply button. The base class binds its own fields first. Each required view is then looked
 * up by id and cast to the field's type; a missing or mistyped view fails at once with a message
 * naming the field. Finally it reads the platform short animation time into the activity.
 */
package com.stepstone.base.screen.filters;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import cj.ViewIds;

import com.stepstone.base.common.activity.SCActivity_ViewBinding;
import com.stepstone.base.common.view.recyclerview.SCRecyclerView;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class SCMainFiltersActivity_ViewBinding extends SCActivity_ViewBinding {
  private SCMainFiltersActivity target;

  private View applyButtonView;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * when this binding is created.
   */
  public SCMainFiltersActivity_ViewBinding(SCMainFiltersActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SCMainFiltersActivity_ViewBinding(final SCMainFiltersActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.drawerLayout = butterknife.internal.Utils.findRequiredViewAsType(source, ViewIds.sc_activity_main_filters_drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.progressBar = butterknife.internal.Utils.findRequiredViewAsType(source, ViewIds.sc_filters_progress_bar, "field 'progressBar'", MaterialProgressBar.class);
    target.recyclerView = butterknife.internal.Utils.findRequiredViewAsType(source, ViewIds.sc_activity_main_filters_recycler_view, "field 'recyclerView'", SCRecyclerView.class);
    target.subHeader = butterknife.internal.Utils.findRequiredViewAsType(source, ViewIds.sc_activity_main_filters_sub_header, "field 'subHeader'", TextView.class);
    // The apply container is both a field and a click target. It is found once, then cast for the
    // field and given the listener.
    view = butterknife.internal.Utils.findRequiredView(source, ViewIds.sc_activity_main_filters_apply_button_container, "field 'applyButtonContainer' and method 'onApplyClick'");
    target.applyButtonContainer = butterknife.internal.Utils.castView(view, ViewIds.sc_activity_main_filters_apply_button_container, "field 'applyButtonContainer'", ViewGroup.class);
    applyButtonView = view;
    // The debouncing listener ignores a click that arrives before its reset runs on the main
    // thread, so a fast double tap calls onApplyClick once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onApplyClick();
      }
    });
    target.applyButtonResultsCount = butterknife.internal.Utils.findRequiredViewAsType(source, ViewIds.sc_activity_main_filters_apply_button_results_count, "field 'applyButtonResultsCount'", TextSwitcher.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    // Mirrors the @BindInt on defaultShortAnimationDuration, read from the source view's
    // resources.
    target.defaultShortAnimationDuration = res.getInteger(android.R.integer.config_shortAnimTime);
  }
}
