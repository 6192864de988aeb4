// Stand-in for the marketing push SDK (not served): the base of its message screens. The message
// to show comes in the intent (SMMessage.KEY); menu clicks become events.
package com.melvarel.sdk;

import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import java.util.Hashtable;

public abstract class SMAbstractActivity extends SMBaseActivity {

    SMMessage pushMessage;
    Menu optionsMenu;
    int enabledColor = Color.WHITE;
    int disabledColor = Color.GRAY;

    void createWithLayout(Bundle savedInstanceState, int layoutId) {
        super.onCreate(savedInstanceState);
        this.pushMessage = (SMMessage) getIntent().getSerializableExtra(SMMessage.KEY);
        this.setContentView(layoutId);
        this.setupViews();
    }

    void setupViews() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    void applyConfiguration(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    boolean inflateMenuResource(Menu menu, int menuResource) {
        getMenuInflater().inflate(menuResource, menu);
        this.optionsMenu = menu;
        return true;
    }

    void trackMenuItem(int itemId) {
        Hashtable<String, String> properties = new Hashtable<>();
        properties.put("MenuItem", getResources().getResourceEntryName(itemId));
        new SMEventManager().sendEvent(this, new SMEvent(pushMessage != null ? pushMessage.id : null,
                SMEventCategory.SMEventSource.push, properties));
    }

    boolean handleMenuItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }
}
