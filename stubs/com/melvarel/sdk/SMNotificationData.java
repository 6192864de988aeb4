// Stand-in for the marketing push SDK (not served): a push message as its worker receives it.
package com.melvarel.sdk;

import androidx.work.Data;

import java.util.Map;

public class SMNotificationData {

    public final String id;
    public final String title;
    public final String body;

    public SMNotificationData(Data data) {
        this.id = data.getString("id");
        this.title = data.getString("title");
        this.body = data.getString("body");
    }

    public static Map<String, Object> fromData(Data data) {
        return data.getKeyValueMap();
    }
}
