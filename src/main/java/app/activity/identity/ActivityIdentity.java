package app.activity.identity;

import android.app.Activity;
import android.content.Context;

/**
 * Remembers an activity by its hash code so a later context can be checked
 * against it.
 */

public abstract class ActivityIdentity {
    /**
     * Only the hash is kept, never the activity, so this object holds no reference to it.
     */
    private final int activityHash;

    ActivityIdentity(final Activity activity) {
        this.activityHash = activity.hashCode();
    }

    public boolean isSameActivity(Context context) {
        // A null context never matches; two distinct objects with equal hash codes would also
        // match.
        return context != null && activityHash == context.hashCode();
    }
}
