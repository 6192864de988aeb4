// Stand-in for the marketing push SDK (not served): keeps received messages by id.
package com.melvarel.sdk;

import android.content.Context;

public class SMNotificationStore {

    static final String PREFERENCES = "sm_notifications";

    public void save(Context context, SMNotificationData data) {
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
                .edit()
                .putString(data.id, data.title + "\n" + data.body)
                .apply();
    }
}
