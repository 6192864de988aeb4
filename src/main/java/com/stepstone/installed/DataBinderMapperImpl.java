/*
 * Acts as the data-binding mapper for this module, which maps no layouts or binding ids of its
 * own. Lookup is handed to the mappers of its dependencies instead. Both getDataBinder overloads
 * return null after an optional tag check, getLayoutId returns 0 and convertBrIdToString returns
 * null. Every real binding therefore comes from the list that collectDependencies builds.
 */
package com.stepstone.installed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * The array is created empty with capacity 0 and is never filled here. So get returns its
     * default of 0 for any layout id, and the tag checks below never throw.
     */
    private static final SparseIntArray tagRequiredLayouts = new SparseIntArray(0);

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {

        if ((tagRequiredLayouts.get(layoutId) > 0)) {
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Null means this mapper has no binding for the layout, which leaves the lookup to the
        // dependency mappers.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before views[0] is read, since reading it would
        // throw.
        if(views == null || views.length == 0) {
            return null;
        }
        if ((tagRequiredLayouts.get(layoutId) > 0)) {
            if (views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    // The module has no layouts of its own, so no tag maps to one of them.
    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // No binding ids are named in this module, so every id maps to null.
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 16 matches the sixteen mappers added below.
        List<DataBinderMapper> result = new ArrayList<>(16);
        // Mappers are listed in the order they are added. The androidx base adapters come first,
        // followed by the app's base and feature modules.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.stepstone.base.DataBinderMapperImpl());
        result.add(new com.stepstone.base.core.assistedlogin.DataBinderMapperImpl());
        result.add(new com.stepstone.base.core.autocomplete.DataBinderMapperImpl());
        result.add(new com.stepstone.feature.alerts.DataBinderMapperImpl());
        result.add(new com.stepstone.feature.apply.DataBinderMapperImpl());
        result.add(new com.stepstone.feature.coverletter.DataBinderMapperImpl());
        result.add(new com.stepstone.feature.discover.DataBinderMapperImpl());
        result.add(new com.stepstone.feature.firstvisit.DataBinderMapperImpl());
        result.add(new com.stepstone.feature.languagesui.DataBinderMapperImpl());
        result.add(new com.stepstone.feature.login.DataBinderMapperImpl());
        result.add(new com.stepstone.feature.profile.DataBinderMapperImpl());
        result.add(new com.stepstone.feature.resultlist.DataBinderMapperImpl());
        result.add(new com.stepstone.feature.salaryplanner.DataBinderMapperImpl());
        result.add(new com.stepstone.feature.workexperience.DataBinderMapperImpl());
        result.add(new com.stepstone.questionnaire.DataBinderMapperImpl());
        return result;
    }
}
