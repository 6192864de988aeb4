package com.stepstone.base.util;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import app.api.AppVersionUtil;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SCAppVersionUtil implements AppVersionUtil {
    private final PackageInfo packageInfo;

    @Inject
    public SCAppVersionUtil(Application application) {
        try {
            // The app's own package is looked up; flags 0 means only basic info is requested.
            packageInfo = application.getPackageManager().getPackageInfo(application.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // Not finding its own package is treated as unrecoverable and fails construction.
            throw new RuntimeException(e);
        }
    }

    public String getVersionName() {
        return packageInfo.versionName;
    }
}
