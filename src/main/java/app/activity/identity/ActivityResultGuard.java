/*
 * Holds the request code, result code and intent exactly as received, fixed at construction,
 * beside the base identity of the SCActivity that got them. Only an SCActivity can be given,
 * unlike the plain lifecycle guards.
 */
package app.activity.identity;

import android.content.Intent;

import com.stepstone.base.common.activity.SCActivity;

/**
 * Ties an activity result to the activity that received it; posted on the event bus.
 */
public class ActivityResultGuard extends ActivityIdentity {
    private final int requestCode;
    private final int resultCode;
    private final Intent data;

    public ActivityResultGuard(final SCActivity activity, int requestCode, int resultCode, Intent data) {
        super(activity);
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public int getResultCode() {
        return resultCode;
    }

    public Intent getData() {
        return data;
    }
}
