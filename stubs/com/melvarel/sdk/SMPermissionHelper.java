// Stand-in for the marketing push SDK (not served): asks for runtime permissions.
package com.melvarel.sdk;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;

public class SMPermissionHelper {

    /**
     * True when one of [permissions] is granted; else they are asked for (with [explanation] shown
     * on [view] where Android advises it) and the answer comes to the activity's
     * onRequestPermissionsResult.
     */
    public boolean requestPermissions(Activity activity, View view, int explanation, String[] permissions, int requestCode) {
        boolean rationale = false;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
                return true;
            }
            rationale |= ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
        }
        if (rationale && view != null) {
            Snackbar.make(view, explanation, Snackbar.LENGTH_LONG).show();
        }
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
        return false;
    }
}
