/*
 * Built from any Activity, not only an SCActivity, and passed straight to the base constructor.
 */
package app.activity.identity;

import android.app.Activity;

/**
 * Adds nothing to the base class; only its type sets it apart from the other guards.
 */
public class ActivityDestroyedEvent extends ActivityIdentity {

    public ActivityDestroyedEvent(final Activity activity) {
        super(activity);
    }
}
