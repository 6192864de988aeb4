/*
 * Exposes four layout ids from app.search.behavior.R as static constants, so code in this package
 * can inflate those layouts by referring to a single class.
 */
package com.melvarel.sdk;

import app.search.behavior.R;

/**
 * Holds layout resource ids, each equal to the R member of the same name.
 */
public final class SMLayoutIds {
    public static final int activity_map = R.layout.activity_map;
    public static final int activity_map_old = R.layout.activity_map_old;
    public static final int activity_sell_base = R.layout.activity_sell_base;
    public static final int activity_view = R.layout.activity_view;
}
