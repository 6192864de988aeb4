/*
 * Exposes one integer resource id from app.search.behavior.R through this package's own class.
 */
package com.melvarel.sdk;

import app.search.behavior.R;

/**
 * Holds integer resource ids, each equal to the R member of the same name.
 */
public final class SMIntegerIds {
    public static final int sm_permission_request_location = R.integer.sm_permission_request_location;
}
