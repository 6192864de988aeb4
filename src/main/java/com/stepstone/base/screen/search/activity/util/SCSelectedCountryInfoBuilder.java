/*
 * Singleton that takes the Application through its constructor and gets the locale helper and
 * settings store by field injection after construction, so both fields are null inside the
 * constructor.
 */
package com.stepstone.base.screen.search.activity.util;

import android.app.Application;

import app.api.SettingsStore;

import com.stepstone.base.util.SCLocaleUtil;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SCSelectedCountryInfoBuilder {

    @Inject
    SCLocaleUtil localeUtil;
    @Inject
    SettingsStore preferencesRepository;

    private final Application application;

    @Inject
    public SCSelectedCountryInfoBuilder( final Application application ) {

        this.application = application;
    }
}
