/*
 * Captures one permission request's outcome as a request code, permission names and grant results.
 * The superclass ties it to the given activity, so a receiver can call isSameActivity on a context
 * before acting on it.
 */
package app.activity.identity;

import com.stepstone.base.common.activity.SCActivity;

public class PermissionResult extends ActivityIdentity {
    private final int requestCode;
    private final String[] permissions;
    private final int[] grantResults;

    public PermissionResult(final SCActivity activity,
                            int requestCode,
                            String[] permissions,
                            int[] grantResults) {
        super(activity);
        this.requestCode = requestCode;
        this.permissions = permissions;
        // Arrays are stored by reference, so later changes the caller makes show through
        // getGrantResults.
        this.grantResults = grantResults;
    }

    public int[] getGrantResults() {
        return this.grantResults;
    }

    public int getRequestCode() {
        return this.requestCode;
    }
}
