/*
 * Exposes one string id from app.search.behavior.R as a static constant.
 */
package com.melvarel.sdk;

import app.search.behavior.R;

/**
 * Holds string resource ids, each equal to the R member of the same name.
 */
public final class SMStringIds {
    public static final int sm_permission_explanation_location = R.string.sm_permission_explanation_location;
}
