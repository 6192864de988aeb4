// Stand-in for the marketing push SDK (not served): the device's connectivity and API level.
package com.melvarel.sdk;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

public class SMNetworkUtils {

    public boolean isConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager != null ? manager.getActiveNetworkInfo() : null;
        return network != null && network.isConnected();
    }

    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }
}
