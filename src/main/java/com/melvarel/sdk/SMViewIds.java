/*
 * Exposes five view ids from app.search.behavior.R as static constants, so lookups such as
 * findViewById in this package can go through one class.
 */
package com.melvarel.sdk;

import app.search.behavior.R;

/**
 * Holds view id resource ids, each equal to the R member of the same name.
 */
public final class SMViewIds {
    public static final int map = R.id.map;
    public static final int sm_action_navigation_back = R.id.sm_action_navigation_back;
    public static final int sm_action_navigation_forward = R.id.sm_action_navigation_forward;
    public static final int sm_action_url_navigation_group = R.id.sm_action_url_navigation_group;
    public static final int sm_view_container = R.id.sm_view_container;
}
