/*
 * Base receiver that injects dependencies on every broadcast; subclasses overriding onReceive must
 * call super first, or their injected fields stay null.
 */
package com.stepstone.base.common.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import injection.ServiceLocator;

public abstract class SCBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        ServiceLocator.inject(this);
    }
}
