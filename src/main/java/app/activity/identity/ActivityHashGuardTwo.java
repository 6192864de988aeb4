package app.activity.identity;

import android.app.Activity;

/**
 * Adds nothing to the base class; only its type sets it apart from the other guards.
 */
public class ActivityHashGuardTwo extends ActivityIdentity {

    public ActivityHashGuardTwo(final Activity activity) {
        super(activity);
    }
}
