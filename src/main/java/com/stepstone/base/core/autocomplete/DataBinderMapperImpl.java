/*
 * Maps data binding lookups for this module. getDataBinder builds FragmentRadiusBinding for the
 * fragment_radius layout when the root view carries its tag, and getLayoutId maps that tag back to
 * the id. collectDependencies hands everything else to the base adapters mapper.
 */
package com.stepstone.base.core.autocomplete;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import ag.FragmentRadiusBinding;
import app.resources20.LayoutIds;

/**
 * Data binding mapper for this module: the radius step (fragment_radius) is its one data-binding
 * layout; lookups of other layouts go on to the base adapters mapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * This map is empty, so get() returns 0 for every id and neither tag check below can throw.
     */
    private static final SparseIntArray tagRequiredLayouts = new SparseIntArray(0);

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if ((tagRequiredLayouts.get(layoutId) > 0)) {
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        if (layoutId == LayoutIds.fragment_radius) {
            Object tag = view.getTag();
            // equals is called on the literal, so a null tag or any other tag goes to the
            // IllegalArgumentException below.
            if ("layout/fragment_radius_0".equals(tag)) {
                return new FragmentRadiusBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_radius is invalid. Received: " + tag);
        }
        // Null for other ids means this mapper has no binding for them.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty view array gives null. The only layout here is handled by the
        // single-view form, so this form never builds a binding.
        if (views == null || views.length == 0) {
            return null;
        }
        if ((tagRequiredLayouts.get(layoutId) > 0)) {
            if (views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // The inverse of the tag check above: any other tag, including null, gives 0.
        return "layout/fragment_radius_0".equals(tag) ? LayoutIds.fragment_radius : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // No binding variable ids are named here.
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
