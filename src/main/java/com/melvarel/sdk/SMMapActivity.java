/*
 * Shows a Google map for the current push message. onCreate picks a layout by API level and asks
 * the map fragment for the map asynchronously. onMapReady stores the map, requests location
 * permissions and adds the message's markers. The my-location layer is turned on either right
 * away, when the permission helper returns true, or later in onRequestPermissionsResult, which
 * matches the answer by the same integer resource used for the request.
 */
package com.melvarel.sdk;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;

public class SMMapActivity extends SMAbstractActivity implements
        OnMapReadyCallback {

    // FIELDS
    GoogleMap googleMap;

    // PUBLIC METHODS
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        int layoutId;
        // API level 23 (M) and above get activity_map and lower levels get activity_map_old; each
        // layout needs a fragment with id SMViewIds.map, or getMapFragment returns null.
        if(SMNetworkUtils.getSdkVersion() >= Build.VERSION_CODES.M) {
            layoutId = SMLayoutIds.activity_map;
        }
        else {
            layoutId = SMLayoutIds.activity_map_old;
        }
        this.setContentViewWithLayout(savedInstanceState, layoutId);
        // The map arrives later through onMapReady; until then googleMap stays null.
        this.getMapFragment().getMapAsync(this);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        int itemId = item.getItemId();

        // The up button only closes the screen and is not passed to trackMenuItem or
        // handleMenuItemSelected.
        if(itemId == android.R.id.home) {
            finish();
            return true;
        }

        this.trackMenuItem(itemId);

        return this.handleMenuItemSelected(item);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        SMPermissionHelper permHelper = this.createPermissionHelper();

        String[] permissions = {
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
        };

        // The map is stored before permissions are requested because onRequestPermissionsResult
        // uses this field to toggle the location layer.
        this.googleMap = googleMap;

        // The helper gets the map view, the explanation string and the request code. Only a true
        // result enables the location layer here; otherwise the user's answer arrives through
        // onRequestPermissionsResult.
        if(permHelper.requestPermissions(
                this, this.findViewById(SMViewIds.map), SMStringIds.sm_permission_explanation_location, permissions, getResources().getInteger(SMIntegerIds.sm_permission_request_location))) {
            this.googleMap.setMyLocationEnabled(true);
        }

        UiSettings settings = this.googleMap.getUiSettings();
        settings.setMyLocationButtonEnabled(true);

        // With no push message, or a message whose markers array is null, the map shows no
        // markers.
        if(this.pushMessage != null) {
            SMMapMarker[] markers = this.pushMessage.markers;

            if(markers != null) {
                LatLngBounds.Builder builder = new LatLngBounds.Builder();

                // Each marker is placed with its title as the marker title and its description as
                // the snippet, and its position is also added to the bounds builder.
                for (SMMapMarker marker : markers) {
                    LatLng position = new LatLng(marker.latitude,
                            marker.longitude);

                    builder.include(position);
                    this.googleMap.addMarker(new MarkerOptions()
                            .title(marker.title)
                            .snippet(marker.description)
                            .position(position));
                }
            }
        }
    }

    // INTERNAL METHODS
    MapFragment getMapFragment() {
        // The fragment is looked up through the framework fragment manager and cast, so the layout
        // must hold a framework MapFragment; any other fragment type fails the cast.
        return (MapFragment)this.getFragmentManager().
                findFragmentById(SMViewIds.map);
    }

    SMPermissionHelper createPermissionHelper() {
        return new SMPermissionHelper();
    }

    void setContentViewWithLayout(final Bundle savedInstanceState, int layoutId) {
        super.createWithLayout(savedInstanceState, layoutId);
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        return super.inflateMenuResource(menu, SMMenuIds.menu_map);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults)
    {
        // Indices follow the permissions array from onMapReady: 0 is coarse location, 1 is fine
        // location. If either is granted the layer is enabled. Another request code, an empty
        // result or two denials all disable it.
        if(requestCode == getResources().getInteger(SMIntegerIds.sm_permission_request_location) &&
                grantResults.length > 0 &&
                (grantResults[0] == PackageManager.PERMISSION_GRANTED ||
                        grantResults[1] == PackageManager.PERMISSION_GRANTED)) {
            // permission granted
            googleMap.setMyLocationEnabled(true);
        }
        else {
            // permission denied
            googleMap.setMyLocationEnabled(false);
        }
    }
}
