/*
 * Base activity that passes its launch and later intents to the shared SMSdkCore instance and
 * records its own class in SMSdkCore.currentActivity, keeping the value it replaced in
 * previousActivity. onCreate sets the layout and handles the launch intent. onStart registers a
 * lazily built connectivity receiver and repeats the intent handling and tracking. onStop
 * unregisters that same receiver instance, so start and stop calls must stay paired.
 */
package com.melvarel.sdk;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Activity base class. <br />
 * It is in charge of updating the <code>SMSdkCore.currentActivity</code> variable in the <code>onCreate</code> and
 * <code>onStart</code> callbacks, and of passing the received intents to <code>SMSdkCore.handleIntent</code>.<br />
 * While started, it also listens to internet connectivity changes.
 */

public class SMBaseActivity extends AppCompatActivity {

    // FIELDS
    private SMForegroundGcmBroadcastReceiver foregroundReceiver;
    /**
     * The class SMSdkCore.currentActivity held just before this activity replaced it; it is
     * overwritten again on each create and start.
     */
    Class previousActivity;

    void handleIntentAndTrack() {
        SMSdkCore sdk = getSdk();
        sdk.handleIntent(getIntent(), this);

        // The old value is read before currentActivity is overwritten; reversing the two lines
        // would make previousActivity always equal this class.
        previousActivity = SMSdkCore.currentActivity;
        SMSdkCore.currentActivity = this.getClass();
    }

    void registerReceiverAndTrack() {
        this.registerReceiver(this.getForegroundReceiver(),
                this.foregroundReceiver.createConnectivityFilter());

        SMSdkCore sdk = getSdk();
        sdk.handleIntent(getIntent(), this);

        previousActivity = SMSdkCore.currentActivity;
        SMSdkCore.currentActivity = this.getClass();
    }

    // PUBLIC METHODS
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(SMLayoutIds.activity_sell_base);
        this.handleIntentAndTrack();
    }

    @Override
    public void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        // Only the new intent goes to the SDK here and tracking is not updated; getIntent() keeps
        // returning the launch intent unless setIntent is called, so onStart will handle that one
        // again.
        getSdk().handleIntent(intent, this);
    }

    @Override
    public void onStart() {
        super.onStart();
        this.registerReceiverAndTrack();
    }

    @Override
    public void onStop() {
        super.onStop();
        this.unregisterForegroundReceiver();
    }

    // INTERNAL METHODS
    SMForegroundGcmBroadcastReceiver getForegroundReceiver()
    {
        // The receiver is built once and reused, so onStop unregisters the exact instance that
        // onStart registered; Android throws when asked to unregister a receiver that was never
        // registered.
        if(this.foregroundReceiver == null)
        {
            this.foregroundReceiver = new SMForegroundGcmBroadcastReceiver(this);
        }

        return this.foregroundReceiver;
    }

    void unregisterForegroundReceiver() {
        this.unregisterReceiver(getForegroundReceiver());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(SMMenuIds.menu_sell_base, menu);

        return true;
    }

    SMSdkCore getSdk() {
        return SMSdkCore.getInstance();
    }
}
