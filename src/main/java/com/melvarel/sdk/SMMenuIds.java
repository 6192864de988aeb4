/*
 * Exposes three menu ids from app.search.behavior.R as static constants for inflating those menus.
 */
package com.melvarel.sdk;

import app.search.behavior.R;

/**
 * Holds menu resource ids, each equal to the R member of the same name.
 */
public final class SMMenuIds {
    public static final int menu_map = R.menu.menu_map;
    public static final int menu_sell_base = R.menu.menu_sell_base;
    public static final int menu_view = R.menu.menu_view;
}
