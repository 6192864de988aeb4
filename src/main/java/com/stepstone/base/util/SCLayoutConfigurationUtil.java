/*
 * Reads two boolean configuration resources through the Activity's Resources. Resource qualifiers
 * therefore decide whether empty lists show a logo and whether a description appears while an
 * action banner is visible. The class is annotated ActivityScope, so instances belong to an
 * activity's scope.
 */
package com.stepstone.base.util;

import android.app.Activity;
import android.content.res.Resources;

import di.ActivityScope;

import javax.inject.Inject;

import resources.BooleanResourceIds;

@ActivityScope
public class SCLayoutConfigurationUtil {

    private final Resources resources;

    @Inject
    public SCLayoutConfigurationUtil(Activity activity) {
        // Resources are taken from the Activity at construction and reused for every later read.
        resources = activity.getResources();
    }

    public boolean shouldShowDescriptionWithActionBanner() {
        return resources.getBoolean(BooleanResourceIds.sc_configuration_show_description_on_my_jobs_empty_list_with_action_banner_visible);
    }

    public boolean shouldShowLogoOnEmptyList() {
        return resources.getBoolean(BooleanResourceIds.sc_configuration_show_logo_on_empty_list);
    }
}
